/*
 * Robolectric tests that drive the cart bottom sheet, the wish-list screen and the home product
 * grid against the ShopServer stub. setUp resets the stub and stores a signed-in customer whose
 * access token is token-7. It seeds one cart item and one wish-list item under that token. The
 * helpers open a screen's cart sheet, find it by its class's simple name, lay a list out so its
 * first row exists, pick a quantity from the popup, and answer the move confirmation. Asynchronous
 * work is awaited with the stub's waitFor, and results are checked both on screen and in the
 * stub's lists.
 */
package app.common.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCartItemListBinding
import app.databinding.ItemMyWishListBinding
import app.databinding.ItemProductGridViewBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.MyWishListActivity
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
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class CartBottomSheetTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** A signed-in customer with a tea cup in the cart and a lamp in the wish list. */
    @Before
    fun setUp() {
        // The stub is shared across tests, so its carts, wish lists and products are cleared
        // before each one.
        ShopServer.start().reset()
        // commit writes synchronously, so the activities built later in the test already read the
        // signed-in state and token.
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putBoolean("isLoggedIn", true)
                .putString("apiKey", "key-1").putString("accessToken", "token-7").commit()
        // The stub keys carts and wish lists by the access token stored just above, so these
        // entries belong to this customer.
        ShopServer.carts["token-7"] = mutableListOf(mapOf("id" to "7", "productId" to "3", "title" to "Tea cup", "quantity" to 1))
        ShopServer.wishLists["token-7"] = mutableListOf(mapOf("id" to "5", "productId" to "12", "title" to "Lamp", "quantity" to 1))
    }

    /**
     * Blocks until the home data has arrived, so later lookups of buttons and product rows see
     * loaded content.
     */
    private fun openHome() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { home ->
        waitFor { home.mContentViewBinding.mData != null }
    }

    /**
     * The sheet is added under its class's simple name; the cast throws if it is not showing.
     */
    private fun sheetOf(activity: BaseActivity) =
            activity.supportFragmentManager.findFragmentByTag(CartBottomSheet::class.java.simpleName) as CartBottomSheet

    /** Taps the screen's cart button and waits for the sheet's list. */
    private fun openCart(activity: BaseActivity, cartButton: View): RecyclerView {
        cartButton.performClick()
        // Idling runs the fragment transaction the click posted; without it the sheet would not be
        // found yet.
        shadowOf(Looper.getMainLooper()).idle()
        val list = sheetOf(activity).mContentViewBinding.cartItemsRv
        // The adapter is set only once the cart response arrives, so this wait is what makes rows
        // available.
        waitFor { list.adapter != null }
        return list
    }

    private fun <T : androidx.databinding.ViewDataBinding> firstRow(list: RecyclerView): T {
        // A RecyclerView creates child views only during layout; without measure and layout,
        // getChildAt(0) would be null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // The !! throws if the first child is not the root of a data-bound row.
        return DataBindingUtil.getBinding(list.getChildAt(0))!!
    }

    /** Taps qty in the quantity popup that the row's quantity opened. */
    private fun chooseQty(quantity: TextView, qty: String) {
        quantity.performClick()
        // The popup is the latest one Robolectric recorded for the application, which the click on
        // the quantity just opened.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val entries = popup.contentView as ViewGroup
        (0 until entries.childCount).map { entries.getChildAt(it) as TextView }.first { it.text == qty }.performClick()
        // Idling lets the selection handler finish; the popup must then be closed.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(popup.isShowing)
    }

    /**
     * The button chooses which confirmation answer to tap, positive to move the item or negative
     * to cancel.
     */
    private fun moveFirstItem(list: RecyclerView, button: Int) {
        firstRow<ItemCartItemListBinding>(list).moveToWishList.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        // Idles so that the dialog's click handler and any transaction it posts have run before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCartSheetFromHomeShowsTheCartTakesAQuantityAndShowsItAgainWhenReopened() {
        val home = openHome()
        val row = firstRow<ItemCartItemListBinding>(openCart(home, home.mContentViewBinding.cartBtn))
        assertEquals("Tea cup", row.itemTitle.text.toString())
        assertEquals("1", row.itemQty.text.toString())
        chooseQty(row.itemQty, "4")
        // The row shows the quantity chosen in the popup, 4, in place of the seeded 1.
        assertEquals("4", row.itemQty.text.toString())

        // Dismissing and reopening checks that a fresh sheet loads the cart again rather than
        // showing nothing.
        sheetOf(home).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        val again = firstRow<ItemCartItemListBinding>(openCart(home, home.mContentViewBinding.cartBtn))
        assertEquals("Tea cup", again.itemTitle.text.toString())
    }

    @Test
    fun theWishListFromHomeShowsItsItemsAndAQuantityGoesToTheCartSheetOverIt() {
        val home = openHome()
        assertEquals(View.VISIBLE, home.mContentViewBinding.wishListBtn.visibility)
        home.mContentViewBinding.wishListBtn.performClick()
        // The wish-list screen is built from the intent that home started, as the system would
        // launch it.
        val wishList = Robolectric.buildActivity(MyWishListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor { wishList.mContentViewBinding.wishListRv.adapter != null }
        val wished = firstRow<ItemMyWishListBinding>(wishList.mContentViewBinding.wishListRv)
        assertEquals("Lamp", wished.itemTitle.text.toString())
        wished.root.performClick()
        // Tapping the row starts a screen with productId 12, the id seeded for the wish-list item.
        assertEquals("12", shadowOf(wishList).nextStartedActivity.getStringExtra("productId"))
        chooseQty(wished.itemQty, "3")
        assertEquals("3", wished.itemQty.text.toString())

        val inCart = firstRow<ItemCartItemListBinding>(openCart(wishList, wishList.mContentViewBinding.cartBtn))
        chooseQty(inCart.itemQty, "2")
        assertEquals("2", inCart.itemQty.text.toString())
        // Setting 2 in the cart sheet leaves the wish-list row at 3, so the two quantities are
        // kept apart.
        assertEquals("3", wished.itemQty.text.toString())
    }

    @Test
    fun movingAnItemToTheWishListAsksFirstThenTheItemLeavesTheCartAndHomeShowsItsHeart() {
        // A home product with id 3 matches the cart item's productId, so its heart can light once
        // the item is moved.
        ShopServer.homeProducts.add(mapOf("id" to "3", "name" to "Tea cup"))
        val home = openHome()
        val list = openCart(home, home.mContentViewBinding.cartBtn)
        // Cancelling keeps the sheet open and the stub's cart at its one item.
        moveFirstItem(list, DialogInterface.BUTTON_NEGATIVE)
        assertTrue(sheetOf(home).isAdded)
        assertEquals(1, ShopServer.carts["token-7"]!!.size)

        moveFirstItem(list, DialogInterface.BUTTON_POSITIVE)
        waitFor { home.supportFragmentManager.findFragmentByTag(CartBottomSheet::class.java.simpleName) == null }
        assertEquals("The item has been moved to your wish list.", ShadowToast.getTextOfLatestToast())
        // The moved cart item, id 7, is appended after the wish list's existing item, id 5.
        assertEquals(listOf("5", "7"), ShopServer.wishLists["token-7"]!!.map { it["id"] })
        waitFor { firstRow<ItemProductGridViewBinding>(home.mContentViewBinding.productsRv).wishListHeart.isActivated }
        // A reopened sheet shows the now-empty cart.
        assertEquals(0, openCart(home, home.mContentViewBinding.cartBtn).adapter!!.itemCount)
    }

    @Test
    fun anItemMovedFromTheCartSheetOverTheWishListShowsInTheWishListBehind() {
        val home = openHome()
        home.mContentViewBinding.wishListBtn.performClick()
        val wishList = Robolectric.buildActivity(MyWishListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val wished = wishList.mContentViewBinding.wishListRv
        waitFor { wished.adapter != null }
        moveFirstItem(openCart(wishList, wishList.mContentViewBinding.cartBtn), DialogInterface.BUTTON_POSITIVE)
        // The wish list behind the sheet refreshes from one item to two.
        waitFor { wished.adapter!!.itemCount == 2 }
    }

    @Test
    fun aMoveTheServerRefusesKeepsTheSheetWithTheServersMessageAndTheCartAsTheServerHoldsIt() {
        val home = openHome()
        val list = openCart(home, home.mContentViewBinding.cartBtn)
        // Emptying the stub's cart while the sheet still shows the item makes the server refuse
        // the move.
        ShopServer.carts["token-7"]!!.clear()
        moveFirstItem(list, DialogInterface.BUTTON_POSITIVE)
        // Waits for both the toast and the reload that brings the list into line with the server's
        // empty cart.
        waitFor { ShadowToast.getTextOfLatestToast() != null && list.adapter!!.itemCount == 0 }

        assertEquals("The item is not in your cart.", ShadowToast.getTextOfLatestToast())
        assertTrue(sheetOf(home).isAdded)
        assertEquals(View.GONE, sheetOf(home).loader.cartProgress.visibility)
        // The refused move adds nothing, so the wish list keeps its single seeded item.
        assertEquals(1, ShopServer.wishLists["token-7"]!!.size)
    }
}
