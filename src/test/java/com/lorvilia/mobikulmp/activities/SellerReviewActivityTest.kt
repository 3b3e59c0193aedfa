/*
 * Exercises SellerReviewActivity against ShopServer. Setup seeds one review for seller 7 and one
 * for seller 8, then logs a customer in through the shared preferences; most tests open the screen
 * for seller 7. The helpers read the adapter's reviews, the error dialog's message and the review
 * form fragment found by its tag, so tests can wait on them while requests run in the background.
 * The tests cover listing, paging, writing a review, retries after a failed request, a refused
 * review and the logged-out case.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.seller.databinding.ReviewFormBindingImpl
import app.seller.databinding.SellerProfileBinding
import app.seller.drawer.ReviewFormFragment
import com.lorvilia.mobikulmp.adapters.SellerReviewRvAdapter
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
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class SellerReviewActivityTest {

    /**
     * Set by open or by a test, and every helper reads it, so it must be assigned before any
     * helper is called.
     */
    private lateinit var activity: SellerReviewActivity

    // A store of its own for each test: the client keeps ETags by URL for as long as the JVM runs,
    // and a URL another test already fetched unchanged would answer HTTP 304.
    private val storeId = "${System.nanoTime()}"

    @Before
    fun setUp() {
        ShopServer.start().reset()
        // Seller 8's review must never show, which proves the list is filtered by seller.
        ShopServer.sellerReviews.add(mapOf("sellerId" to "7", "nickname" to "ana", "summary" to "Fast",
                "comment" to "Arrived in two days."))
        ShopServer.sellerReviews.add(mapOf("sellerId" to "8", "nickname" to "bo", "summary" to "Other seller",
                "comment" to "Not this one."))
        login(true)
    }

    /**
     * With loggedIn false the token and email are overwritten with empty values.
     */
    private fun login(loggedIn: Boolean) {
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                .edit().putString("storeId", storeId).putBoolean("isLoggedIn", loggedIn)
                .putString("customerToken", if (loggedIn) "token-3" else "")
                .putString("customerEmail", if (loggedIn) "ana@example.com" else "").commit()
    }

    /**
     * sellerId goes in as an Int, and the request path shows it as 7.
     */
    private fun open() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SellerReviewActivity::class.java)
                .putExtra("sellerId", 7).putExtra("shopUrl", "ana-shop")
        activity = Robolectric.buildActivity(SellerReviewActivity::class.java, intent).setup().get()
    }

    /**
     * Null until the adapter is set, which the waits treat as the first page having arrived.
     */
    private fun nicknames() = (activity.mContentViewBinding.reviewsList.adapter as? SellerReviewRvAdapter)
            ?.reviews?.map { it.nickname }

    /**
     * Throws while no dialog exists, so callers first wait for it to show.
     */
    private fun dialogMessage() = activity.mCustomDialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Null once the form has been dismissed, which several tests assert.
     */
    private fun form() = activity.supportFragmentManager.findFragmentByTag(ReviewFormFragment::class.java.simpleName) as ReviewFormFragment?

    @Test
    fun listsTheSellersReviews() {
        open()
        waitFor { nicknames() != null }
        assertEquals(listOf("ana"), nicknames())
        // One result, because only one seeded review belongs to seller 7.
        assertEquals(activity.getString(R.string.x_results_found, 1), activity.mContentViewBinding.resultsText.text.toString())
        // 8 is View.GONE, so the progress bar hides once the page shows.
        assertEquals(8, activity.mContentViewBinding.progressBar.visibility)
        // The first request asks for page 1 of seller 7 in this test's store.
        assertEquals("/seller/reviews?storeId=$storeId&sellerId=7&pageNumber=1", ShopServer.takeRequest().path)
    }

    @Test
    fun buyerOpensTheReviewsFromTheSellersProfileAndPagesPastTheFirstTen() {
        // Eleven more make twelve reviews for seller 7, two past a first page of ten.
        for (i in 2..12) ShopServer.sellerReviews.add(mapOf("sellerId" to "7", "nickname" to "buyer$i", "summary" to "Fine", "comment" to ""))
        ShopServer.productSellers["42"] = mapOf("sellerId" to "7", "shoptitle" to "Ana's Shop")
        // The HTML tags in the title must not appear in the shown text.
        ShopServer.sellerProfiles["$storeId:7"] = mapOf("shopTitle" to "<i>Ana's Shop</i>", "companyLocality" to "Pune")
        val product = Robolectric.buildActivity(ProductDetailsExtendedActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), ProductDetailsExtendedActivity::class.java).putExtra("productId", "42")).setup().get()
        waitFor { product.sellerInfoBinding.mProduct != null }
        shadowOf(Looper.getMainLooper()).idle()
        // The badge opens the seller profile, built from the intent it started.
        product.sellerInfoBinding.bindingBadgeCount.performClick()
        val profile = Robolectric.buildActivity(SellerProfileActivity::class.java, shadowOf(product).nextStartedActivity).setup().get()
        waitFor { profile.mContentViewBinding.mProfileData != null }
        val shown = profile.mContentViewBinding as SellerProfileBinding
        assertEquals("Ana's Shop", shown.shopTitleText.text.toString())
        assertEquals(listOf("Return policy", "Shipping policy", "Privacy policy"), (0 until shown.toolbar.menu.size()).map { shown.toolbar.menu.getItem(it).title.toString() })
        // Twelve counts only seller 7's reviews.
        assertEquals("Reviews (12)", shown.reviewCountText.text.toString())

        shown.reviewCountText.performClick()
        activity = Robolectric.buildActivity(SellerReviewActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        waitFor { nicknames()?.size == 10 }
        val list = activity.mContentViewBinding.reviewsList
        // Measuring and laying out the list at 400 by 100 pixels gives it a real size, so
        // scrolling to the tenth row can start loading page two.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 100)
        list.smoothScrollToPosition(9)
        waitFor { nicknames()?.size == 12 }
        // Page two is appended after the first ten, in server order.
        assertEquals(listOf("ana") + (2..12).map { "buyer$it" }, nicknames())
        assertEquals(12, list.adapter!!.itemCount)
    }

    @Test
    fun writesAReviewAndSeesItListed() {
        open()
        waitFor { nicknames() != null }
        activity.mContentViewBinding.writeReviewButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = form()!!.binding as ReviewFormBindingImpl
        assertEquals(listOf("Nickname", "Summary", "Comment", "Submit review"),
                listOf(binding.nicknameLayout.hint, binding.summaryLayout.hint, binding.commentLayout.hint, binding.submitButton.text).map { it.toString() })
        binding.nicknameLayout.editText!!.setText("maria")
        binding.commentLayout.editText!!.setText("Well packed.")
        binding.ratingBar.rating = 4f
        // The summary is empty, so this submit must fail validation and post nothing.
        binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The error joins the summary label with the required message.
        assertEquals(activity.getString(R.string.summary) + " " + activity.getString(R.string.is_required),
                binding.summaryLayout.error.toString())
        // Still one review for seller 7, so nothing was posted.
        assertEquals(1, ShopServer.sellerReviews.count { it["sellerId"] == "7" })

        // The summary is corrected in the field that shows the error.
        binding.summaryLayout.editText!!.setText("Good seller")
        binding.submitButton.performClick()
        // The error clears on the valid submit, before the request completes.
        assertNull(binding.summaryLayout.error)
        waitFor { nicknames()?.size == 2 }
        assertEquals(listOf("ana", "maria"), nicknames())
        assertEquals(activity.getString(R.string.x_results_found, 2), activity.mContentViewBinding.resultsText.text.toString())
        // The form closes once the post succeeds.
        assertNull(form())
        assertEquals(mapOf("sellerId" to "7", "nickname" to "maria", "summary" to "Good seller", "comment" to "Well packed.",
                "priceRating" to "20", "valueRating" to "80", "qualityRating" to "20"), ShopServer.sellerReviews.last())
    }

    @Test
    fun failedListOffersTryAgainForTheSamePage() {
        // Only the first request fails; the retry is answered normally.
        ShopServer.failNextRequest()
        open()
        waitFor { activity.mCustomDialog?.isShowing == true }
        assertEquals(activity.getString(R.string.server_error), dialogMessage())
        // The positive button retries the same request.
        activity.mCustomDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { nicknames() != null }
        assertEquals(listOf("ana"), nicknames())
        // The failed request is taken first, so the next one taken is the retry, which must again
        // ask for page 1.
        ShopServer.takeRequest()
        assertEquals("/seller/reviews?storeId=$storeId&sellerId=7&pageNumber=1", ShopServer.takeRequest().path)
    }

    /**
     * Opens the form and fills three of its fields; the caller submits.
     */
    private fun fillForm(): ReviewFormBindingImpl {
        activity.mContentViewBinding.writeReviewButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = form()!!.binding as ReviewFormBindingImpl
        binding.nicknameField.setText("maria")
        binding.commentField.setText("Good seller")
        binding.phoneInput.setText("Well packed.")
        return binding
    }

    @Test
    fun failedSubmitIsTriedAgain() {
        open()
        waitFor { nicknames() != null }
        val binding = fillForm()
        // The post fails, and the dialog's retry sends it again and succeeds.
        ShopServer.failNextRequest()
        binding.submitButton.performClick()
        waitFor { activity.mCustomDialog?.isShowing == true }
        assertEquals(activity.getString(R.string.server_error), dialogMessage())
        activity.mCustomDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { nicknames()?.size == 2 }
        assertEquals(listOf("ana", "maria"), nicknames())
        assertNull(form())
    }

    @Test
    fun refusedReviewShowsTheServersMessageAndClosesTheForm() {
        open()
        waitFor { nicknames() != null }
        // An empty token makes the server refuse the post, and the dialog shows the server's own
        // message.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                .edit().putString("customerToken", "").commit()
        fillForm().submitButton.performClick()
        waitFor { activity.mCustomDialog?.isShowing == true }
        assertEquals("Sign in to write a review.", dialogMessage())
        // Dismissing the dialog closes the form without adding the review.
        activity.mCustomDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(form())
        assertEquals(listOf("ana"), nicknames())
    }

    @Test
    fun loggedOutCustomerIsToldToLogIn() {
        // Logged out before opening, so the screen reads that state when it is built.
        login(false)
        open()
        waitFor { nicknames() != null }
        activity.mContentViewBinding.writeReviewButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Writing is refused with a toast, and no form is added.
        assertEquals(activity.getString(R.string.please_login_to_write_reviews), ShadowToast.getTextOfLatestToast())
        assertNull(form())
    }
}
