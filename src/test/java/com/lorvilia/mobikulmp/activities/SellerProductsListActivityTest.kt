package com.lorvilia.mobikulmp.activities

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.seller.drawer.SellerProductFilterFragment
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        (1..25).forEach { ShopServer.sellerProducts.add(mapOf("name" to "Lamp $it")) }
    }

    private fun held(activity: SellerProductsListActivity) = activity.viewModel.productListResponse?.productList?.size ?: 0

    /** Scrolls the list to its last row as a user's fling would, letting the scroll settle. */
    private fun scrollToEnd(activity: SellerProductsListActivity) {
        val list = activity.mContentViewBinding.sellerProductsRv
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 100)
        list.smoothScrollToPosition(held(activity) - 1)
        waitFor { list.scrollState == 0 && activity.viewModel.isLoading == false }
    }

    @Test
    fun pagesProductsInWhileScrollingAndShowsThePosition() {
        val activity = Robolectric.buildActivity(SellerProductsListActivity::class.java).setup().get()
        waitFor { held(activity) == 10 }
        assertEquals(10, held(activity))

        scrollToEnd(activity)
        waitFor { held(activity) == 20 }
        assertEquals(20, held(activity))
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches(Regex("\\d+ of 25")))
        assertEquals(20, activity.productsAdapter.itemCount)

        scrollToEnd(activity)
        waitFor { held(activity) == 25 }
        assertEquals(25, held(activity))
        // The toast tells where the scroll stopped: the last of the 20 rows held then.
        assertEquals("20 of 25", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedPageOffersToTryAgain() {
        ShopServer.sellerProducts.replaceAll { mapOf("name" to "Chair " + it["name"]) }
        ShopServer.failNextRequest()
        val activity = Robolectric.buildActivity(SellerProductsListActivity::class.java).setup().get()
        waitFor { activity.mCustomDialog?.isShowing == true }
        assertEquals(0, held(activity))

        (activity.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { held(activity) == 10 }
        assertEquals(10, held(activity))
        assertEquals(false, activity.mCustomDialog!!.isShowing)
        assertEquals("1", ShopServer.takeRequest().let { ShopServer.takeRequest() }.requestUrl.queryParameter("pageNumber"))
    }

    @Test
    fun filterHeadingOpensItsSectionAndScrollsToIt() {
        val activity = Robolectric.buildActivity(SellerProductsListActivity::class.java).setup().get()
        shadowOf(activity).clickMenuItem(R.id.menu_item_filter)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = (activity.supportFragmentManager.findFragmentByTag(SellerProductFilterFragment::class.java.simpleName) as SellerProductFilterFragment).mContentViewBinding

        binding.productStatusHeading.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.productStatus.visibility)
        // A dialog shorter than its headings, so the scroll view can scroll to the second one.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
        binding.root.layout(0, 0, 400, 60)
        // Robolectric draws no frames by itself: draw the dialog each frame, so the smooth scroll moves on.
        val canvas = Canvas(Bitmap.createBitmap(400, 60, Bitmap.Config.ARGB_8888))
        waitFor { binding.root.draw(canvas); binding.scrollView.scrollY > 0 && binding.scrollView.scrollY == binding.productStatusHeading.top }
        assertTrue(binding.productStatusHeading.top > 0)
        assertEquals(binding.productStatusHeading.top, binding.scrollView.scrollY)
    }
}
