package app.common.fragments

import android.content.DialogInterface
import android.os.Looper
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.cart.CartItem
import app.common.adapters.CartItemsRvAdapter
import app.common.adapters.MyWishListRvAdapter
import app.databinding.QtyPopupMenuBinding
import app.ui.actions.QtyUpdater
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class CartBottomSheetTest {

    @Before
    fun setUp() {
        ShopServer.start().reset()
    }

    private fun showCart(activity: BaseActivity, vararg items: CartItem): CartBottomSheet {
        val sheet = CartBottomSheet()
        sheet.show(activity.supportFragmentManager, CartBottomSheet::class.java.simpleName)
        shadowOf(Looper.getMainLooper()).idle()
        sheet.mContentViewBinding.cartItemsRv.adapter = CartItemsRvAdapter(arrayListOf(*items))
        return sheet
    }

    /** The quantity popup of the item at position, as the list opens it, and a choice from it. */
    private fun chooseQty(activity: BaseActivity, position: Int, qty: String) {
        val binding: QtyPopupMenuBinding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.qty_popup_menu, null, false)
        val popup = PopupWindow(binding.root)
        binding.setCallback(QtyUpdater(activity, popup, position))
        popup.showAtLocation(activity.window.decorView, 0, 0, 0)
        binding.mCallback!!.updateQty(qty)
        assertFalse(popup.isShowing)
    }

    @Test
    fun quantityChosenOnTheWishListGoesToTheOpenCartSheetElseToTheWishList() {
        val activity = Robolectric.buildActivity(MyWishListActivity::class.java).setup().get()
        val wished = CartItem("1", "Lamp", 1)
        activity.mContentViewBinding.wishListRv.adapter = MyWishListRvAdapter(arrayListOf(wished))
        chooseQty(activity, 0, "3")
        assertEquals(3, wished.quantity)

        val inCart = CartItem("7", "Tea cup", 1)
        showCart(activity, inCart)
        chooseQty(activity, 0, "2")
        assertEquals(2, inCart.quantity)
        assertEquals(3, wished.quantity)
    }

    @Test
    fun quantityChosenOnAnotherScreenGoesToTheCartSheet() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val inCart = CartItem("7", "Tea cup", 1)
        showCart(activity, inCart)
        chooseQty(activity, 0, "4")
        assertEquals(4, inCart.quantity)
    }

    @Test
    fun confirmedMoveToTheWishListMovesTheItemAndClosesTheSheet() {
        ShopServer.cartItemIds.add("7")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val sheet = showCart(activity, CartItem("7", "Tea cup", 1))
        sheet.confirmMoveToWishList("7")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { !sheet.isAdded }

        assertEquals(listOf("7"), ShopServer.wishListItemIds.toList())
        assertTrue(ShopServer.cartItemIds.isEmpty())
        assertEquals("The item has been moved to your wish list.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedMoveKeepsTheSheetWithTheServersMessage() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val sheet = showCart(activity, CartItem("8", "Vase", 1))
        sheet.confirmMoveToWishList("8")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("The item is not in your cart.", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isAdded)
        assertEquals(android.view.View.GONE, sheet.loader.cartProgress.visibility)
        assertTrue(ShopServer.wishListItemIds.isEmpty())
    }
}
