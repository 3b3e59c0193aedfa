/*
 * Checks the refunds part of the seller's order details screen against ShopServer. Setup resets
 * the server and stores the store id and the seller token that the requests carry. The test seeds
 * a closed order with an invoice, two items and one credit memo, then builds the activity by
 * increment id. It follows the data from the refunds list into the credit memo bottom sheet and on
 * through mailing that memo.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.seller.drawer.CreditMemoDetailsBottomSheetFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class SellerRefundsTest {

    @Before
    fun setUp() {
        ShopServer.start().reset()
        // The token must match the one passed to addSellerOrder so the order is answered for this
        // seller.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("storeId", "1").putString("customerToken", "seller-token").commit()
    }

    @Test
    fun showsTheRefundsOfAnOrderAndMailsACreditMemo() {
        // The returned map is the server's own record, so the fields set on it change what the
        // server answers.
        val order = ShopServer.addSellerOrder("000000501", "Nila Sen", "$12.00", "seller-token")
        order["invoiceId"] = "31"
        order["state"] = "closed"
        order["items"] = listOf(mapOf("itemId" to "1", "name" to "Tea cup", "qty" to 1, "price" to 12.0),
                mapOf("itemId" to "2", "name" to "Saucer", "qty" to 1, "price" to 0.0))
        // The form sends every item; the sheet lists only those refunded.
        @Suppress("UNCHECKED_CAST")
        (order["creditMemos"] as MutableList<MutableMap<String, Any?>>).add(mutableMapOf("id" to "32", "mailsSent" to 0, "itemsList" to "{\"1\":1,\"2\":0}"))
        val intent = Intent(RuntimeEnvironment.getApplication(), SellerOrderDetailsActivity::class.java).putExtra("incrementId", "000000501")
        val activity = Robolectric.buildActivity(SellerOrderDetailsActivity::class.java, intent).setup().get()
        val refunds = activity.refundsBinding
        // Waits for the order details; the header checks depend on them.
        waitFor { refunds.order != null }
        assertEquals(activity.getString(R.string.order_x, "000000501"), refunds.textView57.text.toString())
        assertEquals("May 2, 2024", refunds.textView58.text.toString())
        assertEquals("Closed", refunds.textView59.text.toString())
        assertEquals(View.GONE, refunds.progressBar.visibility)
        // Idling lets the refunds list lay out so its view holders exist.
        shadowOf(Looper.getMainLooper()).idle()
        // One row for the one credit memo.
        assertEquals(1, refunds.itemList.adapter!!.itemCount)
        val row = refunds.itemList.findViewHolderForAdapterPosition(0)!!.itemView as LinearLayout
        assertEquals(activity.getString(R.string.refund) + " #32", (row.getChildAt(0) as TextView).text.toString())

        // The click shows the details sheet, which is found by its class name tag.
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(CreditMemoDetailsBottomSheetFragment::class.java.simpleName)
                as CreditMemoDetailsBottomSheetFragment
        waitFor { sheet.mContentViewBinding.mCreditMemo != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("000000501", sheet.mContentViewBinding.mIncrementId)
        // The memo's itemsList gives item 1 a quantity of 1 and item 2 zero, so the sheet lists a
        // single line, Tea cup x 1.
        assertEquals("Tea cup x 1", (sheet.mContentViewBinding.itemsList.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        assertEquals(1, sheet.mContentViewBinding.itemsList.adapter!!.itemCount)

        // The mail button is reached as the fourth child of the sheet's first container, so any
        // change to the sheet's layout moves it.
        val mailButton = ((sheet.mContentViewBinding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(3)
        assertEquals(activity.getString(R.string.send_credit_memo), (mailButton as TextView).text.toString())
        mailButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming the dialog sends the mail request.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "The credit memo has been sent." }
        // The server's count going from 0 to 1 shows exactly one send.
        assertEquals(1, (order["creditMemos"] as List<*>).map { it as Map<*, *> }.single()["mailsSent"])
        // Loading is cleared once the send has finished.
        assertEquals(false, sheet.mContentViewBinding.mIsLoading)
    }
}
