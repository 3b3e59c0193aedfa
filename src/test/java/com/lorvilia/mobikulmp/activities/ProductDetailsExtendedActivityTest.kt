package com.lorvilia.mobikulmp.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    private fun openProduct(productId: String, sellerId: String): ProductDetailsExtendedActivity {
        ShopServer.productSellers[productId] = mapOf("sellerId" to sellerId, "shoptitle" to "Lamp House", "location" to "Pune",
                "sellerAverageRating" to "4", "reviewDescription" to "Good")
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsExtendedActivity::class.java).putExtra("productId", productId)
        val activity = Robolectric.buildActivity(ProductDetailsExtendedActivity::class.java, intent).setup().get()
        waitFor { activity.sellerInfoBinding.mProduct != null }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun sellerBlockOpensTheShopAndContactsTheSeller() {
        val activity = openProduct("42", "7")
        val binding = activity.sellerInfoBinding
        assertEquals("Lamp House", binding.bindingBadgeCount.text.toString())

        binding.bindingBadgeCount.performClick()
        val shop = shadowOf(activity).nextStartedActivity
        assertEquals(SellerProfileActivity::class.java.name, shop.component!!.className)
        assertEquals("7", shop.getStringExtra("sellerId"))
        assertEquals("Lamp House", shop.getStringExtra("shopTitle"))

        binding.mboundView5.performClick()
        val contact = shadowOf(activity).nextStartedActivity
        assertEquals(ContactSellerActivity::class.java.name, contact.component!!.className)
        assertEquals(7, contact.getIntExtra("sellerId", -1))
        assertEquals("42", contact.getStringExtra("productId"))
    }

    @Test
    fun theAdminsOwnProductsHaveNoSellerToContact() {
        val activity = openProduct("43", "0")
        assertEquals(View.GONE, activity.sellerInfoBinding.mboundView5.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
