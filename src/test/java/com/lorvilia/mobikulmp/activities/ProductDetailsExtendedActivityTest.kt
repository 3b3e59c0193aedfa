/*
 * Tests the seller block of the extended product page. openProduct registers the seller details
 * for a product id on the stub server, with a sellerId only when one is given, opens the page,
 * waits until sellerInfoBinding holds the product and idles the looper so the bound views show it.
 * The tests check that the shop title opens SellerProfileActivity, that the contact button opens
 * ContactSellerActivity, whose form refuses an empty message and sends a typed one, and that a
 * sellerId of "0" or none at all hides the contact button and starts nothing.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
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
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class ProductDetailsExtendedActivityTest {

    @Before
    fun setUp() {
        ShopServer.start().reset()
    }

    private fun openProduct(productId: String, sellerId: String?): ProductDetailsExtendedActivity {
        // Map plus a list of pairs adds each pair as an entry, so a null sellerId leaves the key
        // out altogether.
        ShopServer.productSellers[productId] = mapOf("shoptitle" to "Lamp House", "location" to "Pune",
                "sellerAverageRating" to "4", "reviewDescription" to "Good") + listOfNotNull(sellerId?.let { "sellerId" to it })
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsExtendedActivity::class.java).putExtra("productId", productId)
        val activity = Robolectric.buildActivity(ProductDetailsExtendedActivity::class.java, intent).setup().get()
        // The product arrives asynchronously; idling afterwards runs the binding's pending rebind
        // so the views hold its values.
        waitFor { activity.sellerInfoBinding.mProduct != null }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun sellerBlockOpensTheShopAndContactsTheSeller() {
        val activity = openProduct("42", "7")
        val binding = activity.sellerInfoBinding
        assertEquals("Lamp House", binding.bindingBadgeCount.text.toString())

        // bindingBadgeCount is the view that shows the shop title, and it opens the shop.
        binding.bindingBadgeCount.performClick()
        val shop = shadowOf(activity).nextStartedActivity
        assertEquals(SellerProfileActivity::class.java.name, shop.component!!.className)
        assertEquals("7", shop.getStringExtra("sellerId"))
        assertEquals("Lamp House", shop.getStringExtra("shopTitle"))

        binding.mboundView5.performClick()
        val contact = shadowOf(activity).nextStartedActivity
        assertEquals(ContactSellerActivity::class.java.name, contact.component!!.className)
        // The contact screen receives sellerId as an Int, 7, while the profile above received the
        // String "7".
        assertEquals(7, contact.getIntExtra("sellerId", -1))
        assertEquals("42", contact.getStringExtra("productId"))
    }

    @Test
    fun contactingTheSellerSendsTheMessageAndRefusesAnEmptyOne() {
        val activity = openProduct("44", "7")
        assertEquals("Contact seller", activity.sellerInfoBinding.mboundView5.text.toString())
        activity.sellerInfoBinding.mboundView5.performClick()
        val contact = Robolectric.buildActivity(ContactSellerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val message = contact.findViewById<TextInputLayout>(R.id.contact_message_til)!!
        val send = contact.findViewById<Button>(R.id.contact_send)!!
        assertEquals(listOf("Message", "Send"), listOf(message.hint.toString(), send.text.toString()))
        // Sending with an empty message puts the error on the TextInputLayout and sends nothing.
        send.performClick()
        assertEquals("Message is required", message.error.toString())

        message.editText!!.setText("Is it in stock?")
        send.performClick()
        // A successful send finishes the contact screen; the recorded message holds the seller,
        // the product and the text.
        waitFor { contact.isFinishing }
        assertEquals(mapOf("sellerId" to "7", "productId" to "44", "query" to "Is it in stock?"),
                ShopServer.sellerMessages.single().filterKeys { it != "customerToken" })
    }

    @Test
    fun theAdminsOwnProductsHaveNoSellerToContact() {
        // Two products, one with sellerId "0" and one with no sellerId, both count as having no
        // seller to contact.
        for ((productId, sellerId) in listOf("43" to "0", "45" to null)) {
            val activity = openProduct(productId, sellerId)
            assertEquals(View.GONE, activity.sellerInfoBinding.mboundView5.visibility)
            // Nothing was started on opening either page.
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
