package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.os.Looper
import android.view.View
import app.seller.databinding.ActivitySellerTransactionsDetailsBinding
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
    fun listsTransactionsAndOpensOnesDetails() {
        ShopServer.sellerTransactions.add(mapOf("id" to "T-1", "amount" to "$18.00", "orderId" to "000000101", "note" to "Paid by bank transfer"))
        ShopServer.sellerTransactions.add(mapOf("id" to "T-2", "amount" to "$7.50", "orderId" to "000000102", "note" to "Paid by cheque"))
        val activity = Robolectric.buildActivity(SellerTransactionsListActivity::class.java).setup().get()
        val list = activity.mContentViewBinding.transactionList
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(View.GONE, activity.mContentViewBinding.noTransaction.visibility)
        assertEquals(View.GONE, activity.mContentViewBinding.loadingLayout.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        val details = Robolectric.buildActivity(SellerTransactionsDetailsActivity::class.java, started).setup().get()
        val binding = details.mContentViewBinding as ActivitySellerTransactionsDetailsBinding
        assertEquals("T-2", binding.titleText.text.toString())
        assertEquals("$7.50", binding.amountText.text.toString())
        assertEquals("Paid by cheque", binding.commentInput.text.toString())
        assertEquals("000000102", binding.mOrderId)
    }

    @Test
    fun aFailedLoadIsTriedAgain() {
        ShopServer.failNextRequest()
        val activity = Robolectric.buildActivity(SellerTransactionsListActivity::class.java).setup().get()
        val binding = activity.mContentViewBinding
        waitFor { binding.tryAgain.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.loadingLayout.visibility)
        binding.tryAgain.performClick()
        waitFor { binding.mTransactionData != null }
        assertEquals(View.GONE, binding.tryAgain.visibility)
        assertEquals(View.VISIBLE, binding.noTransaction.visibility)
    }
}
