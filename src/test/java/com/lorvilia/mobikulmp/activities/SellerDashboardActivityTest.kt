package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class SellerDashboardActivityTest {

    @Before
    fun setUp() {
        ShopServer.start().reset()
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("storeId", "1").putString("customerToken", "seller-token").commit()
    }

    /** Opens the dashboard, taps its charts and the stats entry of the popup they open. */
    private fun tapStats(): SellerDashboardActivity {
        val activity = Robolectric.buildActivity(SellerDashboardActivity::class.java).setup().get()
        waitFor { activity.mContentViewBinding.mDashboardState != null }
        activity.mContentViewBinding.statsLayout.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.performClick()
        assertFalse(popup.isShowing)
        return activity
    }

    private fun imageIn(view: View): Boolean =
            view is ImageView || view is ViewGroup && (0 until view.childCount).any { imageIn(view.getChildAt(it)) }

    @Test
    fun statsPopupShowsTheStatsImage() {
        ShopServer.dashboardStatsImages.addAll(listOf("", "", "http://localhost:1/seller/stats/month.png", ""))
        val activity = tapStats()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(activity.mCustomDialog === dialog)
        assertTrue(imageIn(dialog.window!!.decorView))
    }

    @Test
    fun statsPopupSaysWhenThereIsNoStatsImage() {
        ShopServer.dashboardStatsImages.addAll(listOf("", "", "", ""))
        val activity = tapStats()
        assertEquals(activity.getString(R.string.stats_not_found), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)
    }
}
