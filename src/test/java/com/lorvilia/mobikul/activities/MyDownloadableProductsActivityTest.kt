package com.lorvilia.mobikul.activities

import android.content.DialogInterface
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class MyDownloadableProductsActivityTest {

    @Before
    fun setUp() {
        ShopServer.start().reset()
    }

    @Test
    fun failedLoadIsTriedAgainFromItsDialog() {
        ShopServer.failNextRequest()
        val activity = Robolectric.buildActivity(MyDownloadableProductsActivity::class.java).setup().get()
        waitFor { activity.mCustomDialog?.isShowing == true }
        assertEquals("/customer/downloadableProducts", ShopServer.takeRequest().requestUrl!!.encodedPath())

        activity.mCustomDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.mCustomDialog!!.isShowing)
        assertEquals("/customer/downloadableProducts", ShopServer.takeRequest().requestUrl!!.encodedPath())
    }
}
