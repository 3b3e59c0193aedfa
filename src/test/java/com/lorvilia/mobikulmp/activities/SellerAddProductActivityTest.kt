/*
 * Tests the seller's add and edit product form against the stub server. setUp gives each test its
 * own storeId and the seller's customerToken; start builds the activity with a productId extra, 0
 * for a new product, and open also waits for responseData and settles the main looper. rows lays a
 * RecyclerView out at a fixed size so it holds a child for each item, openPicker and check drive
 * the category picker fragment, and link drives the linked products picker. Data typed or picked
 * is checked in the product data the activity holds and, after a save, in the form the stub server
 * recorded under the product's new id.
 */
package com.lorvilia.mobikulmp.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.databinding.CheckableItemBinding
import app.seller.databinding.ItemSellerAddProductBinding
import app.seller.databinding.ItemSellerProductLinkBinding
import app.seller.databinding.SampleFormBinding
import app.seller.databinding.SellerAddProductBindingImpl
import app.seller.databinding.SellerCategoryItemBinding
import app.seller.drawer.CategorySelectFragment
import app.seller.drawer.SellerSelectProductsFragment
import com.google.android.material.textfield.TextInputLayout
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SellerAddProductActivityTest {

    // A store of its own for each test: the client keeps ETags by URL for as long as the JVM runs,
    // and a URL another test already fetched unchanged would answer HTTP 304.
    private val storeId = "${System.nanoTime()}"

    @Before
    fun setUp() {
        ShopServer.start().reset()
        // The per-test storeId keeps the form URLs apart; the customerToken matches the products
        // one test registers, so its picker lists them.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("storeId", storeId).putString("customerToken", "seller-token").commit()
    }

    private fun settle() {
        // idleFor moves the looper's clock forward 100 ms and runs everything that falls due,
        // including delayed posts that a plain idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * productId 0 opens the new product form; the id of a saved product opens it for editing, as
     * the save test shows.
     */
    private fun start(productId: Int) = Robolectric.buildActivity(SellerAddProductActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SellerAddProductActivity::class.java).putExtra("productId", productId)).setup().get()

    private fun open(productId: Int = 0): SellerAddProductActivity {
        val activity = start(productId)
        // responseData is set when the form's data arrives; settle then lets the views bind to it.
        waitFor { activity.responseData != null }
        settle()
        return activity
    }

    private fun binding(activity: SellerAddProductActivity) = activity.mContentViewBinding as SellerAddProductBindingImpl

    private fun product(activity: SellerAddProductActivity) = activity.responseData!!.productData!!

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Lays the list out (as a frame would) so that it holds a row for each item. */
    private fun rows(list: RecyclerView): List<View> {
        // Exact specs of 480 by 3000 leave room for every row these tests create; a shorter list
        // would give no child views to items past its bottom.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 3000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun openPicker(activity: SellerAddProductActivity): CategorySelectFragment {
        binding(activity).selectCategoryBtn.performClick()
        settle()
        // The picker is added under the tag "CategorySelectFragment", and the settle before this
        // lets that transaction complete.
        return activity.supportFragmentManager.findFragmentByTag("CategorySelectFragment") as CategorySelectFragment
    }

    private fun check(picker: CategorySelectFragment, title: String) {
        // Rows are matched by their title text; first throws if no row carries the title.
        rows(picker.binding.categoryRv).map { DataBindingUtil.getBinding<CheckableItemBinding>(it)!! }
                .first { it.titleText.text.toString() == title }.checkBox.performClick()
    }

    /**
     * These four fields are what the save needs; the save test blanks the stock to see the check
     * fail.
     */
    private fun fillRequiredFields(activity: SellerAddProductActivity) {
        binding(activity).productNameEt.setText("Canvas bag")
        binding(activity).skuEt.setText("bag-1")
        binding(activity).priceEt.setText("25")
        binding(activity).stockEt.setText("12")
    }

    @Test
    fun loadsTheFormOfANewProductAndTheSpinnersSetItsFields() {
        val activity = open()
        val binding = binding(activity)
        val spinners = listOf(binding.attributeSetSp, binding.productTypeSp, binding.stockAvailabilitySp, binding.taxClassSp, binding.visibilitySp)
        // A new product's form opens with this title.
        assertEquals("Add new product", activity.supportActionBar!!.title)
        assertEquals(View.VISIBLE, binding.scrollView.visibility)
        assertEquals(View.VISIBLE, binding.skuTil.visibility)
        assertEquals("Price ($)", binding.priceTil.hint)
        // Tax class and visibility lead with an entry of their own; each shows the product's value.
        assertEquals(listOf(2, 3, 2, 3, 4), spinners.map { it.adapter.count })
        // Tax class and visibility start on the product's own values at positions 1 and 3; the
        // other three start on their first entry.
        assertEquals(listOf(0, 0, 0, 1, 3), spinners.map { it.selectedItemPosition })

        // Selections are made without animation, and the settle below runs the selection callbacks
        // that write into productData.
        binding.attributeSetSp.setSelection(1, false)
        binding.stockAvailabilitySp.setSelection(1, false)
        binding.taxClassSp.setSelection(0, false)
        binding.visibilitySp.setSelection(2, false)
        binding.productTypeSp.setSelection(2, false)
        settle()
        val product = product(activity)
        // Each new position is traced into productData: attribute set position 1 gives "9", tax
        // class position 0 gives "0" and visibility position 2 gives "3".
        assertEquals("9", product.attributeSetId)
        assertFalse(product.isInStock)
        assertEquals("0", product.taxClassId)
        assertEquals("3", product.visibility)
        // Product type position 2 is the downloadable type, which also shows the downloadable
        // section.
        assertEquals("downloadable", product.type)
        assertTrue(product.isDownloadableProduct)
        assertEquals(View.VISIBLE, binding.downloadableContainer.visibility)

        // A virtual product has no weight.
        binding.productTypeSp.setSelection(1, false)
        // Position 1 sets the virtual type, which clears the downloadable flag and the product's
        // weight.
        settle()
        assertEquals("virtual", product.type)
        assertFalse(product.isDownloadableProduct)
        assertFalse(product.productHasWeight)
        // The weight field is disabled, not hidden, for a product without weight.
        assertFalse(binding.weightEt.isEnabled)
        assertEquals(View.GONE, binding.downloadableContainer.visibility)
    }

    @Test
    fun aSectionClosesAndOpensScrolledToItsHeading() {
        val activity = open()
        val binding = binding(activity)
        // A heading click toggles its section, closing it here and opening it again on the next
        // click.
        binding.seoInformationHeading.performClick()
        assertEquals(View.GONE, binding.seoInformation.visibility)

        binding.seoInformationHeading.performClick()
        assertEquals(View.VISIBLE, binding.seoInformation.visibility)
        // The three settles run the layout and the posted scroll start that the reopening queues.
        settle()
        settle()
        settle()
        // The scroll animates over the next frames.
        repeat(60) {
            // Each 16 ms step stands for a frame; computeScroll advances the scroller by the time
            // that has passed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            binding.scrollView.computeScroll()
        }
        val content = binding.scrollView.getChildAt(0)
        // The expected scroll is the heading's offset, capped at the largest scroll the content
        // allows: with the heading at 1200, content 2500 high and a viewport of 1000, it is
        // min(1200, 1500) = 1200.
        val target = minOf(binding.scrollView.top + binding.seoInformationHeading.top, content.height - binding.scrollView.height)
        // A target of 0 would pass without any scrolling, so the test needs one above 0.
        assertTrue(target > 0)
        assertEquals(target, binding.scrollView.scrollY)
    }

    @Test
    fun picksCategoriesShownAsChipsThatRemoveThemAndBackDropsAChange() {
        val activity = open()
        val binding = binding(activity)
        var picker = openPicker(activity)
        // Opening the picker sets its own title on the action bar.
        assertEquals("Select category", activity.supportActionBar!!.title)
        check(picker, "Bags")
        check(picker, "Books")
        // Confirming closes the picker, restores the form's title and writes the checked
        // categories' ids into the product in order.
        picker.binding.confirmButton.performClick()
        settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("CategorySelectFragment"))
        assertEquals("Add new product", activity.supportActionBar!!.title)
        assertEquals(listOf("4", "6"), product(activity).categoryIds)
        // Each chosen category shows as a chip with its name.
        assertEquals(listOf("Bags", "Books"), rows(binding.categoryRv).map { DataBindingUtil.getBinding<SellerCategoryItemBinding>(it)!!.actionButton!!.text.toString() })

        // A chip's remove takes its category off the product and unchecks it.
        DataBindingUtil.getBinding<SellerCategoryItemBinding>(rows(binding.categoryRv)[0])!!.removeIcon.performClick()
        // Removing the first chip leaves only the second category's id.
        assertEquals(listOf("6"), product(activity).categoryIds)
        assertEquals(listOf("Books"), activity.categoryAdapter.categoryNames)
        // The picker's tree is updated too, so the category shows unchecked the next time it
        // opens.
        assertFalse(activity.categoryList[0].children[0].checked)

        // Leaving the picker with Back keeps the categories chosen before.
        picker = openPicker(activity)
        check(picker, "Watches")
        // Back leaves the picker without confirming, so the category checked there is not added
        // and its check is cleared again.
        activity.onBackPressed()
        settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("CategorySelectFragment"))
        assertEquals(listOf("6"), product(activity).categoryIds)
        assertFalse(activity.categoryList[0].children[1].checked)
        // Only the one chip from before is left.
        assertEquals(1, rows(binding.categoryRv).size)
    }

    @Test
    fun addsSamplesAndRemovesOneOnceConfirmed() {
        val activity = open()
        val binding = binding(activity)
        // Each click appends an empty sample form.
        binding.addSampleButton.performClick()
        binding.addSampleButton.performClick()
        val samples = rows(binding.samplesRv).map { DataBindingUtil.getBinding<SampleFormBinding>(it)!! }
        assertEquals(2, samples.size)
        samples[0].nameInput.setText("Preview")
        samples[1].nameInput.setText("Chapter one")
        samples[1].valueInput.setText("https://example.com/chapter-one.pdf")
        // Typing writes straight into the product's sampleData, in row order.
        assertEquals(listOf("Preview", "Chapter one"), product(activity).sampleData!!.map { it.title })

        // Removing a sample asks first, and only the dialog's positive button removes it.
        samples[0].root.findViewById<View>(R.id.remove_sample_btn)!!.performClick()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(listOf("Chapter one"), product(activity).sampleData!!.map { it.title })
        // After the removal the remaining row shows the second sample's name and URL, so the rows
        // follow the data rather than their old positions.
        val left = rows(binding.samplesRv).map { DataBindingUtil.getBinding<SampleFormBinding>(it)!! }
        assertEquals(listOf("Chapter one"), left.map { it.nameInput.text.toString() })
        assertEquals("https://example.com/chapter-one.pdf", left[0].valueInput.text.toString())
    }

    @Test
    fun savesOnlyWithTheRequiredFieldsAndAReloadShowsTheSavedProduct() {
        val activity = open()
        val binding = binding(activity)
        fillRequiredFields(activity)
        // Every required field but the stock is filled in.
        binding.stockEt.setText("")
        binding.saveBtn.performClick()
        settle()
        // Only the blank field gets an error, the form stays open and nothing reaches the server.
        assertEquals("Stock count is required", binding.stockTil.error)
        assertNull(binding.priceTil.error)
        assertFalse(activity.isFinishing)
        assertTrue(ShopServer.productForms.isEmpty())

        binding.stockEt.setText("12")
        // The downloadable type is chosen so the reload below can show the downloadable section
        // again.
        binding.productTypeSp.setSelection(2, false)
        binding.specialPriceEt.setText("20")
        binding.specialPriceFromEt.performClick()
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0, so month 4 is written as 05 in the year-month-day text
        // stored on the product.
        datePicker.updateDate(2024, 4, 2)
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("2024-05-02", product(activity).specialFromDate)
        val picker = openPicker(activity)
        check(picker, "Watches")
        picker.binding.confirmButton.performClick()
        settle()
        binding.addSampleButton.performClick()
        DataBindingUtil.getBinding<SampleFormBinding>(rows(binding.samplesRv)[0])!!.nameInput.setText("Preview")
        binding.saveBtn.performClick()
        // The save completes asynchronously; the activity finishing after it is the sign of
        // success.
        waitFor { activity.isFinishing }
        assertNull(binding.stockTil.error)
        assertEquals("The product has been saved.", ShadowToast.getTextOfLatestToast())

        // The new-product form is unchanged (HTTP 304): its kept copy shows, without what was typed.
        val again = open()
        // The reopened new-product form shows none of the values typed before the save.
        assertEquals("", binding(again).productNameEt.text.toString())
        assertEquals(0, binding(again).productTypeSp.selectedItemPosition)

        // The server recorded exactly one product, and its id opens that product for editing.
        val reloaded = open(ShopServer.productForms.keys.single())
        val shown = binding(reloaded)
        assertEquals("Edit product", reloaded.supportActionBar!!.title)
        // The status radio group shows when a product is edited.
        assertEquals(View.VISIBLE, shown.statusRg.visibility)
        assertEquals(listOf("Canvas bag", "bag-1", "25", "12", "20", "2024-05-02"), listOf(shown.productNameEt, shown.skuEt, shown.priceEt,
                shown.stockEt, shown.specialPriceEt, shown.specialPriceFromEt).map { it.text.toString() })
        // The saved downloadable type comes back at spinner position 2 and shows its section
        // again.
        assertEquals(2, shown.productTypeSp.selectedItemPosition)
        assertEquals(View.VISIBLE, shown.downloadableContainer.visibility)
        assertEquals(listOf("Watches"), reloaded.categoryAdapter.categoryNames)
        assertEquals(listOf("Preview"), rows(shown.samplesRv).map { DataBindingUtil.getBinding<SampleFormBinding>(it)!!.nameInput.text.toString() })
    }

    @Test
    fun everyHeadingAndButtonShowsItsTextAndLinkRowsTakeTheirTitlesAndURLs() {
        val activity = open()
        val binding = binding(activity)
        val texts = listOf(binding.basicInformationHeading, binding.productCategoryInformationHeading, binding.productPurchaseLimitInformationHeading,
                binding.stockInformationHeading, binding.weightInformationHeading, binding.imagesInformationHeading,
                binding.downloadableInformationHeading, binding.seoInformationHeading, binding.relatedProductsInformationHeading,
                binding.upsellProductsInformationHeading, binding.crossSellProductsInformationHeading, binding.selectCategoryBtn,
                binding.addImageBtn, binding.addLinkButton, binding.addSampleButton, binding.addRelatedProductsBtn,
                binding.addUpsellProductsBtn, binding.addCrossSellProductsBtn, binding.saveBtn, binding.statusEnabledRb,
                binding.statusDisabledRb).map { it.text.toString() }
        // The list of texts is the failure message, so a blank one can be spotted.
        assertTrue(texts.toString(), texts.none { it.isBlank() })
        // The EditText sits two levels below its TextInputLayout, so the hint is read from
        // parent.parent.
        assertEquals("Short description", binding.shortDescriptionEt.parent.parent.let { (it as TextInputLayout).hint })
        assertEquals("Confirm", openPicker(activity).binding.confirmButton.text.toString())
        // Back closes the picker opened just above before the links are filled in.
        activity.onBackPressed()
        settle()

        fillRequiredFields(activity)
        binding.addLinkButton.performClick()
        binding.addLinkButton.performClick()
        // Each link row has a title and a URL input.
        val links = rows(binding.linksRv).map { DataBindingUtil.getBinding<ItemSellerProductLinkBinding>(it)!! }
        assertEquals(2, links.size)
        links[0].titleInput.setText("Chapter one")
        links[0].urlInput.setText("https://example.com/one.pdf")
        links[1].titleInput.setText("Chapter two")
        links[1].urlInput.setText("https://example.com/two.pdf")
        assertEquals("URL", (links[0].urlInput.parent.parent as TextInputLayout).hint)
        binding.saveBtn.performClick()
        waitFor { activity.isFinishing }
        // The links are saved as a list of title and url maps in row order.
        assertEquals(listOf(mapOf("title" to "Chapter one", "url" to "https://example.com/one.pdf"),
                mapOf("title" to "Chapter two", "url" to "https://example.com/two.pdf")), ShopServer.productForms.values.single()["linkData"])
    }

    /** Opens the linked products picker of the button and checks the products named. */
    private fun link(activity: SellerAddProductActivity, button: View, vararg names: String) {
        button.performClick()
        settle()
        // The products load asynchronously; 3 is the number the test registered.
        val picker = activity.supportFragmentManager.findFragmentByTag("SellerSelectProductsFragment") as SellerSelectProductsFragment
        waitFor { picker.products.size == 3 }
        settle()
        // Products are checked by the label shown next to each box.
        rows(picker.binding.productsRv).map { DataBindingUtil.getBinding<ItemSellerAddProductBinding>(it)!!.checkBox }
                .filter { it.text.toString() in names }.forEach { it.performClick() }
        picker.binding.confirmButton.performClick()
        settle()
    }

    @Test
    fun picksTwoImagesAndLinkedProductsThatAreShownAndSavedWithTheProduct() {
        // The three products get ids 3, 4 and 5 in the order listed.
        listOf("Desk lamp", "Floor lamp", "Tea cup").forEachIndexed { i, name ->
            ShopServer.sellerProducts.add(mapOf("productId" to "${i + 3}", "name" to name, "status" to "1", "customerToken" to "seller-token"))
        }
        val activity = open()
        val binding = binding(activity)
        repeat(2) {
            binding.addImageBtn.performClick()
            // The add button starts a GET_CONTENT picker for a result; receiveResult hands back a
            // file URI as if one had been chosen.
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo$it.png")
            // A real 4 by 4 PNG is written to the cache so the activity has an image to read at
            // the returned URI.
            photo.outputStream().use { out -> Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out) }
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        assertEquals(2, rows(binding.productImageRv).size)

        link(activity, binding.addRelatedProductsBtn, "Desk lamp", "Tea cup")
        link(activity, binding.addCrossSellProductsBtn, "Floor lamp")
        // The related list shows its two names, one per line, and the untouched upsell list stays
        // empty.
        assertEquals(listOf("Desk lamp\nTea cup", "", "Floor lamp"), listOf(R.id.related_products_chosen, R.id.upsell_products_chosen,
                R.id.cross_sell_products_chosen).map { activity.findViewById<android.widget.TextView>(it)!!.text.toString() })
        fillRequiredFields(activity)
        binding.saveBtn.performClick()
        waitFor { activity.isFinishing }
        val saved = ShopServer.productForms.values.single()
        assertEquals(2, (saved["images"] as List<*>).size)
        // The saved ids follow the registered products: 3 and 5 as related, 4 as cross-sell, and
        // no upsell entry.
        assertEquals(mapOf("related" to listOf("3", "5"), "crosssell" to listOf("4")), saved["linkedProductIds"])
    }

    @Test
    fun aFailedLoadAndAFailedSaveOfferToTryAgain() {
        // The first load fails, the dialog's positive button retries it and the form then loads.
        ShopServer.failNextRequest()
        val activity = start(0)
        waitFor { activity.mCustomDialog?.isShowing == true }
        assertNull(activity.responseData)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.responseData != null }
        settle()

        fillRequiredFields(activity)
        // The load dialog is kept so the wait below needs a different one.
        val loadDialog = latestDialog()
        ShopServer.failNextRequest()
        binding(activity).saveBtn.performClick()
        // Comparing references tells the save failure's dialog apart from the earlier load dialog.
        waitFor { ShadowDialog.getLatestDialog() !== loadDialog && ShadowDialog.getLatestDialog().isShowing }
        assertTrue(ShopServer.productForms.isEmpty())
        // The retry resends the form, which the server now records.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing }
        assertEquals("Canvas bag", ShopServer.productForms.values.single()["name"])
    }

    @Test
    fun aTouchOutsideTheFieldsHidesTheKeyboard() {
        val activity = open()
        val binding = binding(activity)
        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Robolectric keeps the activity's focused view apart.
        shadowOf(activity).setCurrentFocus(binding.productNameEt)
        // The keyboard is shown for the focused name field.
        keyboard.showSoftInput(binding.productNameEt, 0)
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
        // An ACTION_UP at (10, 10) on the scroll view, outside every field, hides the keyboard.
        binding.scrollView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }
}
