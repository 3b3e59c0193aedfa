/*
 * Robolectric tests of the seller's transaction screens against the ShopServer stub, using store 1
 * and the token "seller-token". The first test seeds one transaction for another token and twelve
 * for this seller. It checks that the list shows a page of 10 and loads the other 2 when scrolled
 * to the end, then opens the last one in the details screen, where it follows the order link and
 * closes the screen. The second test makes the first load fail, checks the error and the retry
 * button, and after the retry sees the empty-list message.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.os.Looper
import android.view.View
import app.seller.databinding.ActivitySellerTransactionsDetailsBinding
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
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class SellerTransactionsTest {

    @Before
    fun setUp() {
        ShopServer.start().reset()
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("storeId", "1").putString("customerToken", "seller-token").commit()
    }

    @Test
    fun pagesThroughTransactionsAndOpensOnesDetailsAndOrder() {
        // This row carries another seller's token, so the list must still end at 12 items.
        ShopServer.sellerTransactions.add(mapOf("customerToken" to "other-token", "id" to "T-0", "amount" to "$9.00", "orderId" to "000000100", "note" to "Another seller's"))
        // For i = 12 this gives id T-12, amount $12.50 ("$$i" is a literal dollar sign followed by
        // i) and order id 000000112, since i is padded to two digits.
        for (i in 1..12) ShopServer.sellerTransactions.add(mapOf("customerToken" to "seller-token", "id" to "T-$i", "amount" to "$$i.50", "orderId" to "0000001${"%02d".format(i)}", "note" to "Paid by cheque $i"))
        val activity = Robolectric.buildActivity(SellerTransactionsListActivity::class.java).setup().get()
        val list = activity.mContentViewBinding.transactionList
        // The first page holds 10 of the 12 transactions.
        waitFor { list.adapter?.itemCount == 10 }
        assertEquals(View.GONE, activity.mContentViewBinding.noTransaction.visibility)
        assertEquals(View.GONE, activity.mContentViewBinding.loadingLayout.visibility)
        // The list scrolls to the last loaded item first; the small scroll after it fires the
        // scroll listener that asks for the next page.
        list.scrollToPosition(9)
        shadowOf(Looper.getMainLooper()).idle()
        list.smoothScrollBy(0, 10)
        waitFor { list.adapter?.itemCount == 12 }
        shadowOf(Looper.getMainLooper()).idle()
        // Position 11 has to be on screen before its view holder exists to be clicked.
        list.scrollToPosition(11)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(11)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        // The details screen is built from the intent the list started, so it receives that
        // intent's extras.
        val details = Robolectric.buildActivity(SellerTransactionsDetailsActivity::class.java, started).setup().get()
        val binding = details.mContentViewBinding as ActivitySellerTransactionsDetailsBinding
        assertEquals("T-12", binding.titleText.text.toString())
        assertEquals("$12.50", binding.amountText.text.toString())
        assertEquals("Paid by cheque 12", binding.commentInput.text.toString())
        // The button text is filled in with the order id, 000000112.
        assertEquals(details.getString(R.string.view_order_x, "000000112"), binding.submitButton.text.toString())
        binding.submitButton.performClick()
        // The order screen is asked for by its increment id, passed as a string extra.
        assertEquals("000000112", shadowOf(details).nextStartedActivity.getStringExtra("incrementId"))
        assertEquals(details.getString(R.string.close), binding.cancelButton.text.toString())
        binding.cancelButton.performClick()
        assertTrue(details.isFinishing)
    }

    @Test
    fun aFailedLoadIsTriedAgain() {
        ShopServer.failNextRequest()
        val activity = Robolectric.buildActivity(SellerTransactionsListActivity::class.java).setup().get()
        val binding = activity.mContentViewBinding
        // After the failure the screen shows a try-again button and the server error text, and
        // hides the loading layout.
        waitFor { binding.tryAgain.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.try_again), binding.tryAgain.text.toString())
        assertEquals(activity.getString(R.string.server_error), binding.noTransaction.text.toString())
        assertEquals(View.VISIBLE, binding.noTransaction.visibility)
        assertEquals(View.GONE, binding.loadingLayout.visibility)
        binding.tryAgain.performClick()
        // The retry succeeds but the stub has no transactions, so the screen shows the empty-list
        // message instead.
        waitFor { binding.mTransactionData != null }
        assertEquals(View.GONE, binding.tryAgain.visibility)
        assertEquals(View.VISIBLE, binding.noTransaction.visibility)
        assertEquals(activity.getString(R.string.no_transactions), binding.noTransaction.text.toString())
    }
}
