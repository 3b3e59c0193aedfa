/*
 * Robolectric tests of the abandoned-cart reminder switch in the settings sheet, which is opened
 * from the home drawer's preferences entry. Each test first commits false under
 * abandonedCartNotifications in settingsPreference. In the first test, notifications stay allowed
 * and each click writes the switch state to that key. In the others, notifications are turned off
 * through the NotificationManager shadow. There a click leaves the switch off and shows the
 * activity's mCustomDialog, whose positive button opens the app's system details page and whose
 * negative one does neither.
 */
package app.fragments

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.lorvilia.mobikul.activities.HomeActivity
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
import stubs.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Resets the shared stub so home loads the same state in every test.
        ShopServer.start().reset()
    }

    /**
     * A fresh handle each call reads what the fragment has written since the last read.
     */
    private fun settings() = context.getSharedPreferences("settingsPreference", Context.MODE_PRIVATE)

    /** Opens the settings sheet from the drawer's preferences entry. */
    private fun openSettings(): Pair<HomeActivity, SettingsFragment> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The drawer is the fragment in navigation_view; clicking its preferences entry posts the
        // transaction that adds the sheet.
        activity.supportFragmentManager.findFragmentById(R.id.navigation_view)!!.requireView().findViewById<View>(R.id.nav_drawer_preferences)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentByTag(SettingsFragment::class.java.simpleName) as SettingsFragment
    }

    @Test
    fun abandonedCartRemindersAreSavedWhenNotificationsAreAllowed() {
        // commit writes synchronously, so the sheet opens with the switch off.
        settings().edit().putBoolean("abandonedCartNotifications", false).commit()
        val (_, fragment) = openSettings()
        val switch = fragment.mContentViewBinding.abandonedCartSwitch
        assertFalse(switch.isChecked)

        switch.performClick()
        assertTrue(switch.isChecked)
        assertTrue(settings().getBoolean("abandonedCartNotifications", false))
        switch.performClick()
        // Using true as the default means this passes only if false is actually stored.
        assertFalse(settings().getBoolean("abandonedCartNotifications", true))
    }

    @Test
    fun disabledNotificationsLeadToTheAppSettingsInsteadOfTurningRemindersOn() {
        settings().edit().putBoolean("abandonedCartNotifications", false).commit()
        // Turning notifications off in the shadow makes the switch send the user to the system
        // settings instead of enabling reminders.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val (activity, fragment) = openSettings()
        val switch = fragment.mContentViewBinding.abandonedCartSwitch
        switch.performClick()

        assertFalse(switch.isChecked)
        // The stored value stays false, since reminders were not turned on.
        assertFalse(settings().getBoolean("abandonedCartNotifications", true))
        val dialog = activity.mCustomDialog as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The settings intent targets this app's package through a package: URI.
        assertEquals("package:" + activity.packageName, started.dataString)
    }

    @Test
    fun laterLeavesRemindersOff() {
        settings().edit().putBoolean("abandonedCartNotifications", false).commit()
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val (activity, fragment) = openSettings()
        fragment.mContentViewBinding.abandonedCartSwitch.performClick()
        (activity.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.mCustomDialog!!.isShowing)
        // Choosing later starts no activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // The stored value stays false after later is chosen.
        assertFalse(settings().getBoolean("abandonedCartNotifications", true))
    }
}
