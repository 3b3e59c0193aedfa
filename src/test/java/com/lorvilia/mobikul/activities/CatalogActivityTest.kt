/*
 * Tests paging in the catalog. A category of 25 products arrives ten at a time as the list reaches
 * its end, a failed page is requested again on a later scroll, and sort orders come back ordered
 * by position. setUp seeds 25 products in category 12, 12 in category 13, and three sort orders.
 * scrollToEnd lays the list out at a fixed size and scrolls to the last held row, which triggers
 * the next page.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import app.ui.actions.CatalogNavigator
import com.lorvilia.mobikulmp.activities.ProductDetailsExtendedActivity
import org.junit.Assert.assertEquals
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
class CatalogActivityTest {

    @Before
    fun setUp() {
        ShopServer.start().reset()
        (1..25).forEach { ShopServer.catalogProducts.add(mapOf("categoryId" to "12", "id" to "$it", "name" to "Lamp $it")) }
        (1..12).forEach { ShopServer.catalogProducts.add(mapOf("categoryId" to "13", "id" to "${100 + it}", "name" to "Chair $it")) }
        // Positions are strings, and one has a thousands separator. The expected order position,
        // name, price implies "1,000" is sorted as 1000, after 3 and 20.
        ShopServer.catalogSortOrders.add(mapOf("code" to "price", "label" to "Price", "position" to "1,000"))
        ShopServer.catalogSortOrders.add(mapOf("code" to "name", "label" to "Name", "position" to "20"))
        ShopServer.catalogSortOrders.add(mapOf("code" to "position", "label" to "Position", "position" to "3"))
    }

    /** Opens the catalog as a featured category of the home screen does. */
    private fun openCategory(name: String, id: String): CatalogActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // CatalogNavigator starts the catalog from home, and the intent it started is used to
        // build the catalog.
        CatalogNavigator(home).openCatalog(name, id)
        return Robolectric.buildActivity(CatalogActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * The count is zero until the first page arrives.
     */
    private fun held(activity: CatalogActivity) = activity.mContentViewBinding.productsModel?.productList?.size ?: 0

    /** Scrolls the list to its last row as a user's fling would, letting the scroll settle. */
    private fun scrollToEnd(activity: CatalogActivity) {
        val list = activity.mContentViewBinding.productsRv
        // A 400 by 100 size keeps only a few rows on screen, so scrolling to the last row really
        // reaches the end.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 100)
        // With 10 products held, this scrolls to position 9, the last row loaded so far.
        list.smoothScrollToPosition(held(activity) - 1)
        // The scroll starts on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // The wait ends only when the scroll is idle (state 0) and no page is loading, so the next
        // assertion sees a settled list.
        waitFor { list.scrollState == 0 && activity.mContentViewBinding.isLoading == false }
    }

    @Test
    fun aCategoryPagesItsProductsInWhileScrolling() {
        val activity = openCategory("Lamps", "12")
        waitFor { held(activity) == 10 }
        assertEquals("Lamps", activity.supportActionBar!!.title)
        // Measuring and laying out the list creates a child row that can be clicked.
        activity.mContentViewBinding.productsRv.measure(0, 0)
        activity.mContentViewBinding.productsRv.layout(0, 0, 400, 2000)
        activity.mContentViewBinding.productsRv.getChildAt(0).performClick()
        val product = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailsExtendedActivity::class.java.name, product.component!!.className)
        assertEquals("1", product.getStringExtra("productId"))
        assertEquals(10, held(activity))
        assertEquals(listOf("position", "name", "price"), activity.mContentViewBinding.productsModel!!.sortingData.map { it.code })

        scrollToEnd(activity)
        // The second page brings the count to 20. The next scroll brings the remaining 5, for 25
        // in order.
        waitFor { held(activity) == 20 }
        assertEquals(20, held(activity))
        assertEquals(20, activity.productsAdapter.itemCount)

        scrollToEnd(activity)
        waitFor { held(activity) == 25 }
        assertEquals((1..25).map { "Lamp $it" }, activity.mContentViewBinding.productsModel!!.productList.map { it.name })
    }

    @Test
    fun aFailedPageIsAskedForAgainOnTheNextScroll() {
        // This intent carries the catalog extras directly instead of going through home.
        val intent = Intent(RuntimeEnvironment.getApplication(), CatalogActivity::class.java)
                .putExtra("catalogType", "category").putExtra("catalogTitle", "Chairs").putExtra("catalogId", "13")
        val activity = Robolectric.buildActivity(CatalogActivity::class.java, intent).setup().get()
        waitFor { held(activity) == 10 }
        // The second page fails, so the list stays at 10 and the server error toast shows.
        ShopServer.failNextRequest()
        scrollToEnd(activity)
        assertEquals(10, held(activity))
        assertEquals(activity.getString(com.mbillshop.android.R.string.server_error), ShadowToast.getTextOfLatestToast())

        // Going back to the top and scrolling to the end again reaches the end a second time. The
        // retried page adds the remaining 2 chairs, for 12.
        activity.mContentViewBinding.productsRv.scrollToPosition(0)
        scrollToEnd(activity)
        waitFor { held(activity) == 12 }
        assertEquals(12, held(activity))
    }
}
