package com.lorvilia.mobikul.activities

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrdersAndReturnsActivityTest {

    @Before
    fun setUp() {
        // Spinners select as on a device: the listener hears the choice after the next layout.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    @Test
    fun onlyTheChosenContactInputShows() {
        val activity = Robolectric.buildActivity(OrdersAndReturnsActivity::class.java).setup().get()
        val binding = activity.mContentViewBinding
        assertEquals("email", activity.contactType)

        binding.contactTypeSp.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("zip", activity.contactType)
        assertEquals(View.GONE, binding.emailTil.visibility)
        assertEquals(View.VISIBLE, binding.zipTil.visibility)

        binding.contactTypeSp.setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("email", activity.contactType)
        assertEquals(View.VISIBLE, binding.emailTil.visibility)
        assertEquals(View.GONE, binding.zipTil.visibility)
    }
}
