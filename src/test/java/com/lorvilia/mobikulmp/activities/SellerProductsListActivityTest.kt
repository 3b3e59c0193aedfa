/*
 * Robolectric tests for the seller's product list: paging in more products while scrolling,
 * retrying a failed page, the filter fragment's headings and its name and status filters, and
 * opening a product from a row and saving an edit. setUp signs in "seller-token" and seeds 25
 * products named "Lamp 1" to "Lamp 25" for it. held() counts the products the view model holds.
 * scrollToEnd and shownNames measure and lay out the RecyclerView by hand at a fixed size, so that
 * it has rows to scroll or read.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.seller.databinding.FragmentSellerProductFilterBinding
import app.seller.drawer.SellerProductFilterFragment
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SellerProductsListActivityTest {

    @Before
    fun setUp() {
        ShopServer.start().reset()
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("storeId", "1").putString("customerToken", "seller-token").commit()
        (1..25).forEach { ShopServer.sellerProducts.add(mapOf("name" to "Lamp $it", "customerToken" to "seller-token")) }
    }

    /**
     * Gives 0 until a response with a product list has arrived.
     */
    private fun held(activity: SellerProductsListActivity) = activity.viewModel.productListResponse?.productList?.size ?: 0

    /** Scrolls the list to its last row as a user's fling would, letting the scroll settle. */
    private fun scrollToEnd(activity: SellerProductsListActivity) {
        val list = activity.mContentViewBinding.sellerProductsRv
        // A 400 × 100 px viewport shows only a few rows, so scrolling to the last held row really
        // moves the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 100)
        // The target is the last held index, for example position 9 when 10 products are held.
        list.smoothScrollToPosition(held(activity) - 1)
        // scrollState 0 means idle; also waiting for isLoading to be false ensures that any page
        // the scroll asked for has arrived.
        waitFor { list.scrollState == 0 && activity.viewModel.isLoading == false }
    }

    @Test
    fun pagesProductsInWhileScrollingAndShowsThePosition() {
        val activity = Robolectric.buildActivity(SellerProductsListActivity::class.java).setup().get()
        // The first page brings 10 of the 25 products.
        waitFor { held(activity) == 10 }
        assertEquals(10, held(activity))

        scrollToEnd(activity)
        waitFor { held(activity) == 20 }
        assertEquals(20, held(activity))
        // The actual toast is passed as the failure message, so a mismatch shows what was
        // displayed.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches(Regex("\\d+ of 25")))
        // The adapter shows every product held, not only the newest page.
        assertEquals(20, activity.productsAdapter.itemCount)

        scrollToEnd(activity)
        waitFor { held(activity) == 25 }
        assertEquals(25, held(activity))
        // The toast tells where the scroll stopped: the last of the 20 rows held then.
        assertEquals("20 of 25", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedPageOffersToTryAgain() {
        // Adding a "name" pair to each map replaces the old value, so each name becomes "Chair "
        // plus the old name.
        ShopServer.sellerProducts.replaceAll { it + ("name" to "Chair " + it["name"]) }
        ShopServer.failNextRequest()
        val activity = Robolectric.buildActivity(SellerProductsListActivity::class.java).setup().get()
        waitFor { activity.mCustomDialog?.isShowing == true }
        assertEquals(0, held(activity))

        (activity.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { held(activity) == 10 }
        assertEquals(10, held(activity))
        assertEquals(false, activity.mCustomDialog!!.isShowing)
        // The second recorded request asks for page 1 again, so the retry repeats the failed first
        // page instead of moving on.
        assertEquals("1", ShopServer.takeRequest().let { ShopServer.takeRequest() }.requestUrl.queryParameter("pageNumber"))
    }

    @Test
    fun filterHeadingOpensItsSectionAndScrollsToIt() {
        val activity = Robolectric.buildActivity(SellerProductsListActivity::class.java).setup().get()
        // The filter menu item opens the filter fragment, which is found by the simple name of its
        // class as its tag.
        shadowOf(activity).clickMenuItem(R.id.menu_item_filter)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = (activity.supportFragmentManager.findFragmentByTag(SellerProductFilterFragment::class.java.simpleName) as SellerProductFilterFragment).mContentViewBinding

        binding.productStatusHeading.performClick()
        // Tapping the heading opens its section; idling applies the visibility change.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.productStatus.visibility)
        // A dialog shorter than its headings, so the scroll view can scroll to the second one.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
        // A height of 60 px is shorter than the content, so the scroll view has room to scroll.
        binding.root.layout(0, 0, 400, 60)
        // Robolectric draws no frames by itself: draw the dialog each frame, so the smooth scroll moves on.
        val canvas = Canvas(Bitmap.createBitmap(400, 60, Bitmap.Config.ARGB_8888))
        // The wait ends only when the view has scrolled and its scroll position equals the top of
        // the status heading.
        waitFor { binding.root.draw(canvas); binding.scrollView.scrollY > 0 && binding.scrollView.scrollY == binding.productStatusHeading.top }
        assertTrue(binding.productStatusHeading.top > 0)
        assertEquals(binding.productStatusHeading.top, binding.scrollView.scrollY)
    }

    /** Lays the list out so that it holds a row for each product, and gives their names. */
    private fun shownNames(activity: SellerProductsListActivity): List<String> {
        val list = activity.mContentViewBinding.sellerProductsRv
        // A height of 3000 px lets a row attach for each product, so childCount equals the number
        // of products shown.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 3000)
        // Each row is a LinearLayout whose first child is the TextView with the product name.
        return (0 until list.childCount).map { (list.getChildAt(it) as LinearLayout).getChildAt(0) as TextView }.map { it.text.toString() }
    }

    @Test
    fun aRowOpensItsProductWhoseSavedChangeIsListed() {
        ShopServer.sellerProducts.clear()
        // The edit form for product id 7 starts from the newProduct defaults, with these fields
        // overridden.
        ShopServer.productForms[7] = ShopServer.newProduct + mapOf("name" to "Desk lamp", "sku" to "lamp-7", "price" to "30", "qty" to "4")
        ShopServer.sellerProducts.add(mapOf("productId" to "7", "name" to "Desk lamp", "status" to "1", "customerToken" to "seller-token"))
        // Another seller's product is not listed.
        ShopServer.sellerProducts.add(mapOf("productId" to "8", "name" to "Sofa", "status" to "1", "customerToken" to "other-token"))
        val controller = Robolectric.buildActivity(SellerProductsListActivity::class.java).setup()
        val activity = controller.get()
        waitFor { held(activity) == 1 }
        assertEquals(listOf("Desk lamp"), shownNames(activity))
        activity.mContentViewBinding.sellerProductsRv.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SellerAddProductActivity::class.java.name, opened.component!!.className)
        // Pausing and stopping the list lets the test bring it back later, as if the user returned
        // from the form.
        controller.pause().stop()

        val form = Robolectric.buildActivity(SellerAddProductActivity::class.java, opened).setup().get()
        // The form fills its fields only after its product data arrives.
        waitFor { form.responseData != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Desk lamp", form.mContentViewBinding.productNameEt.text.toString())
        form.mContentViewBinding.productNameEt.setText("Floor lamp")
        form.mContentViewBinding.saveBtn.performClick()
        // Saving finishes the form once the server accepts the change.
        waitFor { form.isFinishing }

        // Bringing the list back loads it again, so the renamed product appears without restarting
        // the activity.
        controller.restart().start().resume()
        waitFor { shownNames(activity) == listOf("Floor lamp") }
        assertEquals(listOf("Floor lamp"), shownNames(activity))
    }

    @Test
    fun theFilterAsksForProductsByNameThenByStatus() {
        // Names ending in 5 (Lamp 5, 15 and 25) get status "2"; every other product gets status
        // "1".
        ShopServer.sellerProducts.replaceAll { it + ("status" to if (it["name"]!!.endsWith("5")) "2" else "1") }
        val activity = Robolectric.buildActivity(SellerProductsListActivity::class.java).setup().get()
        waitFor { held(activity) == 10 }
        fun filter(): FragmentSellerProductFilterBinding {
            shadowOf(activity).clickMenuItem(R.id.menu_item_filter)
            shadowOf(Looper.getMainLooper()).idle()
            return (activity.supportFragmentManager.findFragmentByTag(SellerProductFilterFragment::class.java.simpleName) as SellerProductFilterFragment).mContentViewBinding
        }

        var binding = filter()
        binding.searchProductHeading.performClick()
        binding.productNameEt.setText("lamp 2")
        binding.applyButton.performClick()
        // "lamp 2" matches, ignoring case, Lamp 2 and Lamp 20 to 25, which makes 7 names.
        waitFor { shownNames(activity).size == 7 }
        assertEquals(listOf("Lamp 2") + (20..25).map { "Lamp $it" }, shownNames(activity))

        // The filter opens again with the name asked for; the status replaces it.
        binding = filter()
        assertEquals("lamp 2", binding.productNameEt.text.toString())
        binding.productNameEt.setText("")
        // The disabled option asks for status "2", so the three products ending in 5 are expected.
        binding.statusRg.check(R.id.status_disabled_rb)
        binding.applyButton.performClick()
        waitFor { shownNames(activity).size == 3 }
        assertEquals(listOf("Lamp 5", "Lamp 15", "Lamp 25"), shownNames(activity))
    }
}
