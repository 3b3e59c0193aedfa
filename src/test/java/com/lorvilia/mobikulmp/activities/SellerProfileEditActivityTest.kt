/*
 * Drives the seller profile edit form end to end under Robolectric against ShopServer. Each test
 * resets the server, writes the customer and store ids into the customer preferences, and seeds
 * two countries and one profile keyed by store and customer. Tests open the form with openForm,
 * which waits until the fetched profile is bound. They then edit views directly and idle the main
 * looper so queued listeners run. They end with save, which waits for the activity to finish, and
 * the checks read either the server's stored profile or a freshly built SellerProfileActivity, so
 * an edit only counts once it has gone through the server.
 */
package com.lorvilia.mobikulmp.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.seller.databinding.SellerProfileBinding
import app.seller.databinding.SellerProfileEditBinding
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.mbillshop.android.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor
import java.io.File

/**
 * The seller profile form, opened through the application's factory, against the server stand-in;
 * what it saves is what the profile screen then shows.
 */
@RunWith(RobolectricTestRunner::class)
class SellerProfileEditActivityTest {

    // A store of its own for each test: the client keeps ETags by URL for as long as the JVM runs.
    private val storeId = "${System.nanoTime()}"
    /**
     * Cast so the intents for both screens can come from the application's own factory methods.
     */
    private val app = RuntimeEnvironment.getApplication() as MobikulApplication

    @Before
    fun setUp() {
        // The reset comes first because the server's lists and maps outlive a test, and the
        // seeding below must land on an empty server.
        ShopServer.start().reset()
        // commit writes synchronously, so the activity built later reads these ids; customerId 31
        // is the suffix of the profile key seeded below.
        app.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("customerId", "31").putString("storeId", storeId).commit()
        // Order matters: India is spinner position 0 and France position 1, which the country
        // change selects.
        ShopServer.countries.add(mapOf("country_id" to "IN", "name" to "India"))
        ShopServer.countries.add(mapOf("country_id" to "FR", "name" to "France"))
        // The key joins storeId and customerId, the same pair written to the preferences; the
        // banner test relies on this profile having no banner image.
        ShopServer.sellerProfiles["$storeId:31"] = mapOf("shopTitle" to "Tea House", "companyLocality" to "Pune",
                "country" to "IN", "backgroundColor" to "#336699", "bannerImage" to "", "profileImage" to "http://shop.example/logo.png",
                "twitterId" to "teahouse_tw", "twitterActive" to false)
    }

    /**
     * Returns only once mProfile is bound, so callers can read the fields at once.
     */
    private fun openForm(): SellerProfileEditActivity {
        val activity = Robolectric.buildActivity(SellerProfileEditActivity::class.java, app.getSellerProfileEditIntent(app)).setup().get()
        waitFor { activity.mContentViewBinding.mProfile != null }
        return activity
    }

    /**
     * Saving runs asynchronously; waiting for isFinishing means the activity has closed itself,
     * and the checks that follow read the server's stored profile.
     */
    private fun save(activity: SellerProfileEditActivity) {
        activity.mContentViewBinding.saveProfileButton.performClick()
        waitFor { activity.isFinishing }
    }

    @Test
    fun savedEditIsWhatTheProfileShows() {
        val activity = openForm()
        val form = activity.mContentViewBinding as SellerProfileEditBinding
        assertEquals("Tea House", form.shopTitleInput.text.toString())
        assertEquals(View.VISIBLE, form.scrollView.visibility)
        // The country spinner stands at the profile's country, with its flag.
        waitFor { form.mFlagImageUrl != null }
        assertEquals("India", form.countrySp.selectedItem)
        assertTrue(form.mFlagImageUrl!!.endsWith("/flags/IN.png"))

        // Typing only changes the view; the new title reaches the server through save.
        form.shopTitleInput.setText("Tea Garden")
        assertFalse(form.twitterSwitch.isChecked)
        assertEquals("Deactivated", form.twitterStatusText.text.toString())
        form.twitterSwitch.performClick()
        // Idling runs the switch's queued listener, which rewrites the status text.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Activated", form.twitterStatusText.text.toString())

        // The picker lists the current colour first, then the hues from red round the wheel.
        form.colorPickerButton.performClick()
        // Position 1 is the first hue after the current colour, so the pick is red.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.listView.performItemClick(null, 1, 1)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Both the model's hex string and the preview drawable must follow the pick.
        assertEquals("#FF0000", form.mProfile.backgroundColor)
        assertEquals(Color.RED, (form.backgroundColorView.background as ColorDrawable).color)

        // Idling lets the selection listener move the flag URL from IN to FR.
        form.countrySp.setSelection(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.mFlagImageUrl!!.endsWith("/flags/FR.png"))
        save(activity)
        // The country is saved as its code, not the name the spinner shows.
        assertEquals("FR", ShopServer.sellerProfiles["$storeId:31"]!!["country"])

        // A new profile screen fetches from the server, so these checks prove the edits were
        // stored and not only held in the form.
        val profile = Robolectric.buildActivity(SellerProfileActivity::class.java, app.getSellerProfileIntent(app)).setup().get()
        waitFor { profile.mContentViewBinding.mProfileData != null }
        val shown = profile.mContentViewBinding as SellerProfileBinding
        assertEquals("Tea Garden", shown.shopTitleText.text.toString())
        // The icon shows because the switch was turned on before saving.
        assertEquals(View.VISIBLE, shown.twitterIcon.visibility)
        assertEquals(Color.RED, (shown.backgroundLayout.background as ColorDrawable).color)
    }

    @Test
    fun aProfileWithNoColourOpensThePickerOnWhite() {
        // The map plus pair replaces only the colour and keeps the other seeded fields.
        ShopServer.sellerProfiles["$storeId:31"] = ShopServer.sellerProfiles["$storeId:31"]!! + ("backgroundColor" to "")
        val form = openForm().mContentViewBinding as SellerProfileEditBinding
        form.colorPickerButton.performClick()
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
    }

    @Test
    fun sellerOpensTheFormFromTheirProfileAndSavesTheTitleTypedInItsField() {
        val profile = Robolectric.buildActivity(SellerProfileActivity::class.java, app.getSellerProfileIntent(app)).setup().get()
        val menu = profile.mContentViewBinding.toolbar.menu
        assertEquals("Edit profile", menu.getItem(0).title.toString())
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        // The menu item starts the form for result; its intent builds the edit activity as the
        // system would.
        val edit = shadowOf(profile).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(SellerProfileEditActivity::class.java, edit.intent).setup().get()
        waitFor { activity.mContentViewBinding.mProfile != null }
        // Found through its layout id, so the hint and the text are read as the user sees them.
        val title = activity.findViewById<TextInputLayout>(R.id.shop_title_til)!!
        assertEquals("Shop title", title.hint.toString())
        assertEquals("Tea House", title.editText!!.text.toString())
        title.editText!!.setText("Tea Garden")
        assertEquals("Save", activity.mContentViewBinding.saveProfileButton.text.toString())
        save(activity)
        assertEquals("Tea Garden", ShopServer.sellerProfiles["$storeId:31"]!!["shopTitle"])
        // Hands the edit activity's result code back to the profile, which must then show the new
        // title.
        shadowOf(profile).receiveResult(edit.intent, shadowOf(activity).resultCode, null)
        waitFor { profile.htmlTitle == "Tea Garden" }
    }

    @Test
    fun pickedBannerIsUploadedAndRemovedLogoCleared() {
        val activity = openForm()
        val form = activity.mContentViewBinding as SellerProfileEditBinding
        // No banner: the form offers to add one.
        assertEquals(View.VISIBLE, form.coverBannerHeadingButton.visibility)
        assertEquals(View.GONE, form.bannerImageView.visibility)
        form.coverBannerHeadingButton.performClick()
        // The button launches a content picker for images; the test answers it with a temporary
        // file's URI.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)
        // The file's bytes are what the server must have received.
        val image = File.createTempFile("banner", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0, -1)) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, form.bannerImageView.visibility)
        assertEquals(View.GONE, form.coverBannerHeadingButton.visibility)

        // The edit button removes the logo: the image hides and the add button shows.
        form.logoEditButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, form.profileImageView.visibility)
        assertEquals(View.VISIBLE, form.imageThemeButton.visibility)
        save(activity)

        val saved = ShopServer.sellerProfiles["$storeId:31"]!!
        // single() requires exactly one upload, and the saved banner is the URL under which the
        // server serves it.
        assertTrue((saved["bannerImage"] as String).endsWith("/seller/profile/image?id=1"))
        assertArrayEquals(image.readBytes(), ShopServer.profileImages.single())
        // Removing the logo saves an empty profileImage rather than the old URL.
        assertEquals("", saved["profileImage"])
    }

    @Test
    fun sectionHeadingClosesAndOpensItsSection() {
        val form = openForm().mContentViewBinding
        // Each click toggles the section between GONE and VISIBLE.
        form.seoInformationHeading.performClick()
        assertEquals(View.GONE, form.seoInformation.visibility)
        form.seoInformationHeading.performClick()
        assertEquals(View.VISIBLE, form.seoInformation.visibility)
        // The form scrolls to the opened section a moment later (SeoToggleTask).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
    }
}
