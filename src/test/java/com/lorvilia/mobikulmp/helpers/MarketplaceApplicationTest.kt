/*
 * Robolectric tests of MarketplaceApplication's intent factories and presenter factories, with the
 * customerPreference shared preferences as input. The chat intent depends on the isAdmin flag,
 * whether it is missing or stored as a boolean or as text. A non-admin gets ChatActivity with
 * their name and token as extras, while an admin gets ChatWithSellersActivity with no extras. The
 * other tests check that every factory's screen resolves to a declared activity and that the
 * presenter factories return the seller presenters.
 */
package com.lorvilia.mobikulmp.helpers

import android.content.Context
import app.modules.seller.presenters.SellerListingPresenter
import app.modules.seller.presenters.SellerProductsPresenter
import com.lorvilia.mobikulmp.activities.ChatActivity
import com.lorvilia.mobikulmp.activities.ChatWithSellersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarketplaceApplicationTest {

    /**
     * The cast fails unless the manifest's application class is MarketplaceApplication.
     */
    private val application = RuntimeEnvironment.getApplication() as MarketplaceApplication

    private val prefs = application.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)

    @Test
    fun customerChatsWithTheAdminUnderTheirNameAndToken() {
        prefs.edit().putString("customerName", "Asha Rao").putString("customerToken", "tok-41").commit()
        // Three forms count as not admin: no key, boolean false and the text "false". Each must
        // give the same chat intent.
        for (flag in listOf<Any?>(null, false, "false")) {
            when (flag) {
                null -> prefs.edit().remove("isAdmin").commit()
                is Boolean -> prefs.edit().putBoolean("isAdmin", flag).commit()
                else -> prefs.edit().putString("isAdmin", flag.toString()).commit()
            }
            // The customer's name and token are passed on as the user_name and user_id extras.
            val intent = application.getChatIntent(application)
            assertEquals(ChatActivity::class.java.name, intent.component!!.className)
            assertEquals("Asha Rao", intent.getStringExtra("user_name"))
            assertEquals("tok-41", intent.getStringExtra("user_id"))
        }
    }

    @Test
    fun adminGetsTheSellerListWhetherTheFlagIsABooleanOrText() {
        // The flag is stored once as a boolean and once as text, and both must lead to the seller
        // list.
        for (store in listOf({ prefs.edit().putBoolean("isAdmin", true).commit() },
                { prefs.edit().putString("isAdmin", "true").commit() })) {
            store()
            val intent = application.getChatIntent(application)
            assertEquals(ChatWithSellersActivity::class.java.name, intent.component!!.className)
            // The admin's intent carries no extras at all, not even empty ones.
            assertNull(intent.extras)
        }
    }

    @Test
    fun everyScreenTheFactoriesNameIsDeclared() {
        val intents = listOf(application.getSellerProfileEditIntent(application), application.getAskQuestionsToAdminIntent(application),
                application.getBecomeSellerIntent(application), application.getCatalogProductExtendedIntent(application),
                application.getChatIntent(application), application.getCreateAttributeIntent(application),
                application.getCustomerListIntent(application), application.getSellerShippingAreaIntent(application),
                application.getSellerOriginIntent(application), application.getSellerShippingRateIntent(application),
                application.getManagePrintPdfHeaderIntent(application), application.getProductDetailsExtendedIntent(application),
                application.getSellerAddProductIntent(application), application.getSellerDashboardIntent(application),
                application.getSellerOrderDetailsIntent(application), application.getSellerOrdersListIntent(application),
                application.getSellerProductsListIntent(application), application.getSellerProfileIntent(application),
                application.getSellerTransactionsListIntent(application))
        for (intent in intents) {
            // resolveActivity returns null for an activity the manifest does not declare, and the
            // class name given as the message names the failing screen.
            assertNotNull(intent.component!!.className, application.packageManager.resolveActivity(intent, 0))
        }
    }

    @Test
    fun screensGetTheSellerPresenters() {
        // Both factories are called with null and must still return the seller presenters.
        assertTrue(application.createProductsPresenter(null) is SellerProductsPresenter)
        assertTrue(application.createListingPresenter(null) is SellerListingPresenter)
    }
}
