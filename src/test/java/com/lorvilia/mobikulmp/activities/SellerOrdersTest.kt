/*
 * Robolectric tests drive the seller order list, the order details screen and the credit memo form
 * against ShopServer. The tests seed orders there, then read the server's records back to check
 * what each screen sent. Every test starts with ShopServer reset and the "customerPreference"
 * preferences holding store "1" and token "seller-token", so only orders added with that token
 * belong to the signed-in seller. openDetails launches the details screen by increment id and
 * waits until order details are bound. confirm taps an action, accepts its AlertDialog and waits
 * until a different details object is bound, so assertions only run after the reload.
 */
package com.lorvilia.mobikulmp.activities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.seller.databinding.SellerOrderDetailsBindingImpl
import com.google.android.material.textfield.TextInputLayout
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class SellerOrdersTest {

    @Before
    fun setUp() {
        // Reset before each test so that orders, counters and recorded requests from an earlier
        // test cannot leak into this one.
        ShopServer.start().reset()
        // commit writes the preferences synchronously, so the store id and token are in place
        // before any activity below is built and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("storeId", "1").putString("customerToken", "seller-token").commit()
    }

    /**
     * Reads the server's own record of an order, so a test can check what an action changed there;
     * first throws NoSuchElementException when no order has that increment id.
     */
    private fun order(incrementId: String) = ShopServer.sellerOrders.first { it["incrementId"] == incrementId }

    private fun openDetails(incrementId: String): SellerOrderDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SellerOrderDetailsActivity::class.java).putExtra("incrementId", incrementId)
        // setup() takes the activity through create, start and resume, so its first load of the
        // order is already under way when this returns.
        val activity = Robolectric.buildActivity(SellerOrderDetailsActivity::class.java, intent).setup().get()
        // The details arrive asynchronously; without this wait the binding's views would still be
        // empty when a test reads them.
        waitFor { activity.itemsFragment.contentBinding.mOrderDetails != null }
        return activity
    }

    /**
     * The cast to the generated Impl class gives access to the views the tests read and tap; it
     * throws if the binding is of another class.
     */
    private fun binding(activity: SellerOrderDetailsActivity) = activity.itemsFragment.contentBinding as SellerOrderDetailsBindingImpl

    /**
     * Taps an action, confirms its dialog and waits until the order has been loaded again.
     */
    private fun confirm(activity: SellerOrderDetailsActivity, action: View) {
        // Keeps the object bound before the action, so the wait below can tell by identity when a
        // freshly loaded copy replaces it.
        val shown = binding(activity).mOrderDetails
        action.performClick()
        // The action must open a confirmation AlertDialog; the cast fails if the latest dialog is
        // of another kind.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Identity (!==) rather than equality is used, so a reload whose content is unchanged
        // still ends the wait.
        waitFor { binding(activity).mOrderDetails !== shown }
    }

    @Test
    fun pagesThroughOrdersAndOpensOne() {
        // Another seller's order is not listed.
        ShopServer.addSellerOrder("000000999", "Other Buyer", "$1.00", "other-token")
        // "%02d" pads i to two digits, so the ids run from 000000101 to 000000112, and the twelfth
        // order is 000000112.
        for (i in 1..12) ShopServer.addSellerOrder("0000001${"%02d".format(i)}", "Buyer $i", "$$i.00", "seller-token")
        val activity = Robolectric.buildActivity(SellerOrdersListActivity::class.java).setup().get()
        val list = activity.mContentViewBinding.sellerOrdersRv
        // The first page holds 10 of the seller's 12 orders, and the other seller's order is not
        // among them.
        waitFor { list.adapter?.itemCount == 10 }
        list.scrollToPosition(9)
        shadowOf(Looper.getMainLooper()).idle()
        // A fling towards the end is what asks for the next page.
        list.smoothScrollBy(0, 10)
        waitFor { list.adapter?.itemCount == 12 }
        // The first recorded request is dropped, and the second must ask for pageNumber 2, the
        // page that brings in orders 11 and 12.
        assertEquals("2", ShopServer.takeRequest().let { ShopServer.takeRequest() }.requestUrl.queryParameter("pageNumber"))

        list.scrollToPosition(11)
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails if row 11 has no view holder, that is, if the scroll above did not lay it
        // out.
        val row = list.findViewHolderForAdapterPosition(11)!!.itemView
        // single() also asserts that the row lists exactly one product line.
        assertEquals("Tea cup x 1", texts(row.findViewById<View>(R.id.product_list_container)!!).single())
        row.performClick()
        // Robolectric records started intents instead of launching them, so the click is checked
        // through the intent it started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SellerOrderDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("000000112", started.getStringExtra("incrementId"))
    }

    /** The texts of the TextViews in view, in their order. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheItemsTotalsActionsAndRefundsOfAnOrder() {
        val order = ShopServer.addSellerOrder("000000211", "Kiran Bose", "$0.00", "seller-token")
        // Subtotal traced: 2 × 7.50 + 1 × 3.00 = 18.00; with 5.00 shipping the grand total is
        // 23.00.
        order["items"] = listOf(mapOf("itemId" to "1", "name" to "Tea cup", "qty" to 2, "price" to 7.5),
                mapOf("itemId" to "2", "name" to "Saucer", "qty" to 1, "price" to 3.0))
        order["shippingAmount"] = 5.0
        // The server keeps creditMemos as an untyped value, so it is cast to a mutable list in
        // order to append a refund of 7.50 with id 12.
        @Suppress("UNCHECKED_CAST")
        (order["creditMemos"] as MutableList<MutableMap<String, Any?>>).add(mutableMapOf("id" to "12", "total" to 7.5))
        val activity = openDetails("000000211")
        // Idling the main looper lets the RecyclerViews bind their rows before texts reads them.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = binding(activity)
        // Each item row shows the unit price, not the line total: Tea cup shows $7.50, not $15.00.
        assertEquals(listOf("Tea cup", "Qty: 2", "$7.50", "Saucer", "Qty: 1", "$3.00"), texts(binding.orderItemsRv))
        assertEquals(listOf("Subtotal", "$18.00", "Shipping", "$5.00", "Grand total", "$23.00", "Total refunded", "$7.50"), texts(binding.orderTotalsRv))
        assertEquals(listOf("Ship", "Invoice", "Cancel order", "Shipping address", "Carrier", "Tracking number"),
                listOf(binding.shipButton.text, binding.invoiceButton.text, texts(binding.cancelOrderLayout).single(),
                        binding.shippingAddressLabel.text, binding.carrierTil.hint, binding.trackingNumberTil.hint).map { it.toString() })
        assertTrue(binding.emailButton.drawable != null)
        // Each refund is listed as the refund string followed by " #" and the credit memo id.
        assertEquals(listOf(activity.getString(R.string.refund) + " #12"), texts(activity.refundsBinding.itemList))
    }

    @Test
    fun runsTheOrderActionsEachAfterItsConfirmation() {
        ShopServer.addSellerOrder("000000201", "Asha Rao", "$20.00", "seller-token")
        val activity = openDetails("000000201")
        val binding = binding(activity)
        assertEquals(activity.getString(R.string.order_x, "000000201"), binding.orderIdText.text.toString())
        assertEquals("Asha Rao", binding.buyerNameText.text.toString())

        confirm(activity, binding.emailButton)
        // The email action is counted on the server, so exactly one confirmed tap raises
        // emailsSent to 1.
        assertEquals(1, order("000000201")["emailsSent"])
        assertEquals("The order email has been sent.", ShadowToast.getTextOfLatestToast())

        // An empty tracking number is reported at the field, and nothing is asked or sent.
        binding.carrierEditText.setText("DHL")
        // Counting the shown dialogs lets the test prove that no confirmation dialog opens for an
        // invalid shipment.
        val dialogs = ShadowDialog.getShownDialogs().size
        binding.shipButton.performClick()
        assertEquals(activity.getString(R.string.tracking_number) + " " + activity.getString(R.string.is_required),
                binding.trackingNumberTil.error.toString())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // shipmentId stays an empty string, so the server received no shipment.
        assertEquals("", order("000000201")["shipmentId"])

        binding.trackingNumberEditText.setText("TRK-42")
        confirm(activity, binding.shipButton)
        // A valid shipment clears the earlier tracking-number error.
        assertNull(binding.trackingNumberTil.error)
        assertEquals("DHL", order("000000201")["carrier"])
        assertEquals("TRK-42", order("000000201")["trackingNumber"])
        assertEquals(View.GONE, binding.shipButton.visibility)

        confirm(activity, binding.invoiceButton)
        // Invoicing an order that is already shipped leaves it in state "complete", and the credit
        // memo button then becomes visible.
        assertEquals("complete", order("000000201")["state"])
        assertEquals(View.GONE, binding.invoiceButton.visibility)
        assertEquals("Complete", binding.statusText.text.toString())
        assertEquals(View.VISIBLE, binding.creditMemoButton.visibility)
    }

    @Test
    fun cancelsAnOrder() {
        ShopServer.addSellerOrder("000000301", "Ravi Iyer", "$9.00", "seller-token")
        val activity = openDetails("000000301")
        assertEquals(View.VISIBLE, binding(activity).cancelOrderLayout.visibility)
        // The cancel action is the layout itself, not a button inside it.
        confirm(activity, binding(activity).cancelOrderLayout)
        assertEquals("canceled", order("000000301")["state"])
        assertEquals("The order has been canceled.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, binding(activity).cancelOrderLayout.visibility)
        assertEquals("Canceled", activity.refundsBinding.textView59.text.toString())
        // A canceled order is neither invoiced nor shipped.
        confirm(activity, binding(activity).invoiceButton)
        assertEquals("A canceled order cannot be invoiced.", ShadowToast.getTextOfLatestToast())
        binding(activity).trackingNumberEditText.setText("TRK-7")
        confirm(activity, binding(activity).shipButton)
        assertEquals("A canceled order cannot be shipped.", ShadowToast.getTextOfLatestToast())
        // After both refusals the server record is unchanged: still canceled, with no invoice and
        // no shipment.
        assertEquals(listOf("canceled", "", ""), listOf("state", "invoiceId", "shipmentId").map { order("000000301")[it] })
    }

    @Test
    fun createsACreditMemoForPartOfAnItemAndTheOrderIsLoadedAgain() {
        val order = ShopServer.addSellerOrder("000000401", "Meera Das", "$0.00", "seller-token")
        // The invoice id is set on the order so that the credit memo form can send it back; the
        // assertion below expects "77".
        order["invoiceId"] = "77"
        order["items"] = listOf(mapOf("itemId" to "1", "name" to "Tea cup", "qty" to 2, "price" to 7.5))
        order["shippingAmount"] = 5.0
        val details = openDetails("000000401")
        binding(details).creditMemoButton.performClick()
        val form = shadowOf(details).nextStartedActivityForResult
        // The details screen starts the form for a result with request code 1015, passing the
        // order's increment id.
        assertEquals(1015, form.requestCode)
        assertEquals("000000401", form.intent.getStringExtra("incrementId"))
        // The form is built by hand from the recorded intent, since Robolectric only records the
        // start.
        val activity = Robolectric.buildActivity(CreateCreditMemoActivity::class.java, form.intent).setup().get()
        val binding = activity.mContentViewBinding
        waitFor { binding.mCreditMemo != null }
        shadowOf(Looper.getMainLooper()).idle()
        // In each form row, child 0 is the item label and child 1 is the quantity field.
        val row = binding.itemsList.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        val qty = row.getChildAt(1) as TextInputLayout
        // The label is the item name, two spaces, then its unit price.
        assertEquals("Tea cup  $7.50", (row.getChildAt(0) as TextView).text.toString())
        assertEquals(activity.getString(R.string.qty_to_refund), qty.hint.toString())
        // The refund quantity starts at the ordered quantity of 2, and shipping starts at the
        // order's 5.00.
        assertEquals("2", qty.editText!!.text.toString())
        assertEquals("5.00", binding.shippingAmountLayout.editText!!.text.toString())
        assertTrue(binding.emailCopyCb.isChecked)
        qty.editText!!.setText("1")
        binding.adjustmentFeeLayout.editText!!.setText("1.00")
        binding.commentLayout.editText!!.setText("Damaged in transit")
        binding.notifyBuyerCb.isChecked = true
        binding.refundBtn.performClick()
        // The form finishes itself once the server accepts the credit memo.
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val creditMemo = (order["creditMemos"] as List<*>).single() as Map<*, *>
        // itemsList is sent as JSON that maps an item id to the quantity to refund, and the
        // checked boxes are sent as "1".
        assertEquals(listOf("Damaged in transit", "1", "77", "{\"1\":1}", "5.00", "1.00", "1"),
                listOf("comment", "notifyBuyer", "invoiceId", "itemsList", "shippingAmount", "adjustmentFee", "emailCopy").map { creditMemo[it] })

        val shown = binding(details).mOrderDetails
        // The result is delivered by hand; receiving RESULT_OK makes the details screen load the
        // order again.
        shadowOf(details).receiveResult(form.intent, Activity.RESULT_OK, Intent())
        waitFor { binding(details).mOrderDetails !== shown }
        shadowOf(Looper.getMainLooper()).idle()
        // One cup is left to refund, so the order stays open.
        assertEquals("Pending", binding(details).statusText.text.toString())
        // The refunded total traced: 7.50 for one cup + 5.00 shipping − 1.00 adjustment fee =
        // 11.50.
        assertEquals(listOf("Total refunded", "$11.50"), texts(binding(details).orderTotalsRv).takeLast(2))
    }
}
