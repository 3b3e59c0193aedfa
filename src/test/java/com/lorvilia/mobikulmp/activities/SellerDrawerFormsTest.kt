/*
 * Robolectric tests of three seller forms opened from HomeActivity's navigation drawer. setUp
 * marks the user as a logged-in seller in the "customerPreference" preferences and launches the
 * home screen. openFromDrawer then finds a drawer entry by its exact text, clicks it, and builds
 * the activity named by the intent the click started. Each test fills its form, checks the inline
 * errors for missing fields, waits for the activity to finish, and then compares what ShopServer
 * recorded and the latest toast.
 */
package com.lorvilia.mobikulmp.activities

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvilia.mobikul.activities.HomeActivity
import com.mbillshop.android.AppStart
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/**
 * The seller's forms the drawer opens: a question to the admin, the invoice header, a new
 * attribute. Each test signs in a seller of its own, since the client repeats the ETag a URL
 * answered with before (HTTP 304).
 */
@RunWith(RobolectricTestRunner::class)
class SellerDrawerFormsTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own nanoTime-based token
     * and its own server-side cache keys.
     */
    private val token = "seller-${System.nanoTime()}"
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        // The preferences are committed before AppStart.launch, so the home screen starts as a
        // logged-in seller of store 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("isLoggedIn", true).putBoolean("isSeller", true)
                .putString("storeId", "1").putString("customerToken", token).commit()
        home = AppStart.launch()
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly; the lazy
     * sequence stops at the first match, and null means no match.
     */
    private fun entry(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { entry(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Taps the drawer's entry and opens the screen it starts. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> openFromDrawer(text: String): T {
        // The drawer is the fragment at R.id.navigation_view; if it or the entry is missing, the
        // !! fails the test.
        entry(home.supportFragmentManager.findFragmentById(R.id.navigation_view)!!.requireView(), text)!!.performClick()
        // nextStartedActivity returns the intent recorded for the click, so the test builds that
        // activity itself with the same intent.
        val intent = shadowOf(home).nextStartedActivity
        // The class is loaded from the intent's component name, and the cast to T is unchecked, so
        // a wrong type argument fails only where the result is used.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    @Test
    fun aQuestionIsSentToTheAdminOnceItHasASubject() {
        val activity = openFromDrawer<AskQuestionsToAdminActivity>("Ask questions")
        assertEquals("Ask questions", activity.supportActionBar!!.title.toString())
        val binding = activity.mContentViewBinding
        binding.queryInput.setText("When are payouts made?")
        // Only the query is filled, so the subject gets an error while the query layout stays
        // clear.
        binding.sendButton.performClick()
        assertEquals("Subject is required", binding.subjectLayout.error.toString())
        assertNull(binding.queryLayout.error)

        binding.subjectInput.setText("Payouts")
        binding.sendButton.performClick()
        waitFor { activity.isFinishing }
        // Exactly one question must be recorded, carrying the store id, this test's token and both
        // fields as typed.
        assertEquals(listOf(mapOf("storeId" to "1", "customerToken" to token, "subject" to "Payouts", "query" to "When are payouts made?")),
                ShopServer.sellerQuestions.toList())
        assertEquals("Your question has been sent to the admin.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theInvoiceHeaderIsSavedAndShownOnEachReopening() {
        // Headers are keyed as "storeId:token", here "1:" followed by this test's token.
        ShopServer.printPdfHeaders["1:$token"] = "Tea House"
        val activity = openFromDrawer<ManagePrintPdfHeaderActivity>("Invoice print template")
        // The save happens only after the stored header has loaded into the field.
        waitFor { activity.mContentViewBinding.headerInput.text.toString() == "Tea House" }
        activity.mContentViewBinding.headerInput.setText("Tea House, 4 Canal Street, Pune")
        activity.mContentViewBinding.saveButton.performClick()
        waitFor { activity.isFinishing }
        assertEquals("Tea House, 4 Canal Street, Pune", ShopServer.printPdfHeaders["1:$token"])

        // The second reopening finds the header unchanged (HTTP 304).
        for (time in 1..2) {
            // Each pass builds a new activity, and both must show the header that was just saved.
            val reopened = openFromDrawer<ManagePrintPdfHeaderActivity>("Invoice print template")
            waitFor { reopened.mContentViewBinding.headerInput.text.toString() == "Tea House, 4 Canal Street, Pune" }
        }
    }

    @Test
    fun aDropDownAttributeIsSavedWithItsOptions() {
        val activity = openFromDrawer<CreateAttributeActivity>("Attributes")
        val binding = activity.mContentViewBinding
        // Saving an empty form must stop at the missing label.
        binding.saveButton.performClick()
        assertEquals("Label is required", binding.labelLayout.error.toString())

        binding.labelInput.setText("Colour")
        binding.codeInput.setText("colour")
        // Spinner position 2 makes the input type "select", which shows the options layout checked
        // next.
        binding.inputTypeSp.setSelection(2)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.optionsLayout.visibility)
        repeat(3) { binding.addOptionButton.performClick() }
        // The rows are read before any removal, so rows[2] still refers to the third row after the
        // middle one is removed.
        val rows = (0 until 3).map { binding.optionsContainer.getChildAt(it) }
        rows[1].findViewById<View>(R.id.remove_option_button)!!.performClick()
        rows[0].findViewById<TextView>(R.id.option_input)!!.text = "Red"
        rows[2].findViewById<TextView>(R.id.option_input)!!.text = "Blue"
        // One of the three rows was removed, leaving Red and Blue as the only options sent, in row
        // order.
        assertEquals(2, binding.optionsContainer.childCount)
        binding.saveButton.performClick()
        waitFor { activity.isFinishing }
        assertEquals(listOf(mapOf("storeId" to "1", "customerToken" to token, "label" to "Colour", "code" to "colour",
                "inputType" to "select", "options" to listOf("Red", "Blue"))), ShopServer.sellerAttributes.toList())
        assertEquals("The attribute Colour has been saved.", ShadowToast.getTextOfLatestToast())
    }
}
