/*
 * Robolectric tests that drive SellerShippingRateActivity against the ShopServer stub: setUp seeds
 * two rates for store 1 and this test's token, open() builds the screen, and each test waits until
 * the binding holds rate data and loading is false before it acts. Rows are read by laying the
 * list out at a fixed size and taking each child's data binding, and taps are real touch events
 * sent through the list. A CSV reaches the screen either as a file URI in the cache directory or
 * through StreamOnlyProvider, which answers only a display name and a type while the stream itself
 * is registered with the shadow content resolver. The order of calls matters: setUp comes before
 * open, open before rows or tap, and pick grants the permission before it returns the picker's
 * result.
 */
package com.lorvilia.mobikulmp.activities

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.OpenableColumns
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.seller.databinding.SellerShipRateItemBinding
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor
import java.io.File

/**
 * The seller's shipping rates: listed from the server, selected and deleted, replaced by an
 * uploaded CSV, and the CSV template saved to the device.
 */
@RunWith(RobolectricTestRunner::class)
class SellerShippingRateActivityTest {

    /**
     * Set by open(), so each test must call open() before it touches the screen or the rows.
     */
    private lateinit var activity: SellerShippingRateActivity

    // A token of its own for each test: the client keeps ETags by URL for as long as the JVM runs,
    // and a URL another test already fetched unchanged would answer HTTP 304.
    private val token = "tok${System.nanoTime()}"

    @Before
    fun setUp() {
        // Resetting clears what earlier tests left in the stub, and it has to run before shipRates
        // is seeded.
        ShopServer.start().reset()
        // commit() writes at once, so the store id and token are in place before open() builds the
        // activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("storeId", "1").putString("customerToken", token).commit()
        // The key joins the store id and the token stored above. Rate 11 has weight 0 to 5 and
        // cost 40, rate 12 has weight 5 to 10 and cost 65, and both have distance 0 to 10.
        ShopServer.shipRates["1:$token"] = mutableListOf(
                mapOf("id" to "11", "weightFrom" to "0", "weightTo" to "5", "distanceFrom" to "0", "distanceTo" to "10", "cost" to "40"),
                mapOf("id" to "12", "weightFrom" to "5", "weightTo" to "10", "distanceFrom" to "0", "distanceTo" to "10", "cost" to "65"))
    }

    private fun open() {
        // setup() takes the activity through create and resume, which starts the first load;
        // callers then wait for loaded().
        activity = Robolectric.buildActivity(SellerShippingRateActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), SellerShippingRateActivity::class.java)).setup().get()
    }

    private fun rows(): List<SellerShipRateItemBinding> {
        val rv = activity.contentBinding.shipRateRv
        // The RecyclerView only binds children after an exact measure and layout, so each call
        // reflects the current adapter data. Only rows that fit in 1920 pixels are returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // The !! requires every child to have been inflated through data binding.
        return (0 until rv.childCount).map { DataBindingUtil.getBinding<SellerShipRateItemBinding>(rv.getChildAt(it))!! }
    }

    private fun tap(row: SellerShipRateItemBinding) {
        val rv = activity.contentBinding.shipRateRv
        // A row's left and top are relative to the list, so x and y give the row's centre in the
        // list's own coordinates.
        val x = row.root.left + row.root.width / 2f
        val y = row.root.top + row.root.height / 2f
        val time = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at one point reach whatever handles the touch, just as a
        // finger would.
        rv.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // A View posts its click on ACTION_UP, so the looper has to run before the selection
        // shows.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Comparing loading with false means a null flag still counts as not loaded.
     */
    private fun loaded(): Boolean = activity.contentBinding.rateData != null && activity.contentBinding.loading == false

    /** The user answers the permission request the screen made, as Android then calls back. */
    private fun grant(permission: String, requestCode: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        // This checks that the screen asked for exactly this one permission under this code.
        assertEquals(requestCode, request.requestCode)
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        // The shadow grant makes later permission checks pass. The result callback is then
        // delivered by hand, because nothing else calls it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        activity.onRequestPermissionsResult(requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
    }

    @Test
    fun listsTheRates() {
        open()
        waitFor { loaded() }
        val rows = rows()
        assertEquals(2, rows.size)
        // Row 0 is rate 11, so it shows cost 40 and distance 0 to 10, while row 1 is rate 12 with
        // weight 5 to 10.
        assertEquals("Cost: 40", rows[0].titleText.text.toString())
        assertEquals("Distance: 0 to 10", rows[0].priceText.text.toString())
        assertEquals("Weight: 5 to 10", rows[1].weightText.text.toString())
        // With nothing selected, the checkboxes stay hidden.
        assertEquals(View.GONE, rows[0].enabledCheckBox.visibility)
    }

    @Test
    fun selectedRatesAreDeletedAndTheListReloads() {
        open()
        waitFor { loaded() }
        val first = rows()[0]
        tap(first)
        // A tap selects the row, shows Delete, and turns on the checkboxes of the other rows as
        // well.
        assertTrue(first.mShipRateItem.isEnabled)
        assertTrue(activity.deleteMenuItem!!.isVisible)
        assertEquals(View.VISIBLE, rows()[1].enabledCheckBox.visibility)

        // This takes the list request, so the next request taken is the one the delete sends.
        ShopServer.takeRequest()
        shadowOf(activity).clickMenuItem(R.id.menu_item_delete)
        // Reading a copy keeps the recorded body intact. The last form field carries the selected
        // ids, each followed by a comma and URL-encoded, so id 11 becomes "11%2C".
        assertEquals("ids=11%2C", ShopServer.takeRequest().body.clone().readUtf8().substringAfterLast("&"))
        // After the delete the screen reloads, and only rate 12 is left on the stub.
        waitFor { activity.contentBinding.rateData!!.rateList.size == 1 }
        assertEquals("12", activity.contentBinding.rateData!!.rateList[0].id)
        assertFalse(activity.deleteMenuItem!!.isVisible)
        assertEquals("Rates deleted.", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Browse, allow reading the storage, and pick a file holding text in the picker; a served one
     * comes from StreamOnlyProvider, which gives a name and a stream but no path.
     */
    private fun pick(text: String, served: Boolean = false) {
        // Both sources use the name rates.csv, so the screen shows the same file name whichever
        // one is used.
        val csv = File(RuntimeEnvironment.getApplication().cacheDir, "rates.csv")
        val uri = if (served) Uri.parse("content://${StreamOnlyProvider.AUTHORITY}/rates.csv") else Uri.fromFile(csv)
        if (served) {
            shadowOf(activity.contentResolver).registerInputStream(uri, text.byteInputStream())
        } else {
            csv.writeText(text)
        }
        activity.contentBinding.browseButton.performClick()
        // The screen uses 1016 both for the read permission and for the picker request.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, 1016)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals(1016, picker.requestCode)
        // This hands back the URI as if the user had picked it in the picker.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals("rates.csv", activity.contentBinding.fileSelectedTV.text.toString())
        assertTrue(activity.saveMenuItem!!.isVisible)
    }

    @Test
    fun uploadedCsvRatesAreListed() {
        // Clearing the stub means only the uploaded rates can appear in the list.
        ShopServer.shipRates.clear()
        open()
        waitFor { loaded() }
        // A header and two rows become cost 30 with distance 0 to 5 and cost 55 with distance 5 to
        // 15.
        pick("weightFrom,weightTo,distanceFrom,distanceTo,cost\n0,2,0,5,30\n2,8,5,15,55\n")

        shadowOf(activity).clickMenuItem(R.id.menu_item_save)
        // The progress bar shows as soon as Save is pressed, before the upload answers.
        assertEquals(View.VISIBLE, activity.contentBinding.progressBar1.visibility)
        waitFor { activity.contentBinding.rateData!!.rateList.size == 2 }
        val rows = rows()
        assertEquals("Cost: 30", rows[0].titleText.text.toString())
        assertEquals("Distance: 5 to 15", rows[1].priceText.text.toString())
        assertEquals("2 rates saved.", ShadowToast.getTextOfLatestToast())
        // The chosen file is forgotten, so Save is hidden again.
        assertNull(activity.contentBinding.handler!!.fileUri)
        assertFalse(activity.saveMenuItem!!.isVisible)
        assertEquals(activity.getString(R.string.no_file_selected), activity.contentBinding.fileSelectedTV.text.toString())
        assertEquals(View.GONE, activity.contentBinding.progressBar1.visibility)
    }

    @Test
    fun csvThatAProviderServesWithoutAPathIsUploaded() {
        ShopServer.shipRates.clear()
        // Registering under AUTHORITY lets the resolver's name query for the served URI reach the
        // provider.
        Robolectric.setupContentProvider(StreamOnlyProvider::class.java, StreamOnlyProvider.AUTHORITY)
        open()
        waitFor { loaded() }
        pick("weightFrom,weightTo,distanceFrom,distanceTo,cost\n0,2,0,5,30\n", served = true)

        shadowOf(activity).clickMenuItem(R.id.menu_item_save)
        waitFor { activity.contentBinding.rateData!!.rateList.size == 1 }
        assertEquals("Cost: 30", rows()[0].titleText.text.toString())
    }

    @Test
    fun rejectedCsvKeepsTheChosenFile() {
        open()
        waitFor { loaded() }
        // A file with only a cost column is refused, so the file stays chosen and the stub keeps
        // both seeded rates.
        pick("cost\n30\n")
        shadowOf(activity).clickMenuItem(R.id.menu_item_save)
        waitFor { ShadowToast.getTextOfLatestToast() == "The file holds no rates." }
        assertEquals(View.GONE, activity.contentBinding.progressBar1.visibility)
        assertTrue(activity.saveMenuItem!!.isVisible)
        assertEquals("rates.csv", activity.contentBinding.fileSelectedTV.text.toString())
        assertEquals(2, ShopServer.shipRates["1:$token"]!!.size)
    }

    @Test
    fun saveWithNoFileSaysSoAndSendsNothing() {
        open()
        waitFor { loaded() }
        // This takes the list request, so the next request taken is whatever the screen sends
        // after Save.
        ShopServer.takeRequest()
        shadowOf(activity).clickMenuItem(R.id.menu_item_save)
        assertEquals(activity.getString(R.string.no_file_selected), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.contentBinding.progressBar1.visibility)
        // If Save had sent anything, that request would come next; finding the reload's GET
        // instead shows that nothing was sent.
        activity.loadShippingRates()
        assertEquals("GET", ShopServer.takeRequest().method)
    }

    @Test
    fun templateIsSavedToDownloads() {
        open()
        waitFor { loaded() }
        activity.contentBinding.downloadCsvTV.performClick()
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1003)
        // The expected file is template.csv in the public Downloads folder.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "template.csv")
        // The toast comes only after the file is written, so the test waits for it.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.file_saved_to_x, saved.path), ShadowToast.getTextOfLatestToast())
        // The written file must match the stub's template text exactly.
        assertEquals(ShopServer.SHIP_RATE_CSV_TEMPLATE, saved.readText())
    }

    @Test
    fun failedLoadOffersRetry() {
        // Only the first load fails. The retry button in the dialog starts a second load, which
        // returns the two seeded rates.
        ShopServer.failNextRequest()
        open()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertNull(activity.contentBinding.rateData)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { loaded() }
        assertEquals(2, rows().size)
    }
}

/**
 * A document provider as the system picker's are: a name and a type, and no file path (the test
 * registers the stream with the content resolver).
 */
class StreamOnlyProvider : ContentProvider() {
    /**
     * AUTHORITY is used both in the test's content URIs and when the provider is registered.
     */
    companion object {
        const val AUTHORITY = "rates.documents"
    }

    override fun onCreate() = true

    /**
     * The query ignores the projection and returns one row with one column, the display name,
     * taken from the URI's last segment. There is no path column.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }

    override fun getType(uri: Uri) = "text/csv"

    /**
     * The provider is read-only: insert returns null, and delete and update report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
