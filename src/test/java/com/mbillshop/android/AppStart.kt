package com.mbillshop.android

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvilia.mobikul.activities.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer

/**
 * Starts the app as the README says (mvn -B -q test -Dtest=AppStart): the manifest's Application
 * and launcher activity under Robolectric, first as installed, then after a seller has signed in
 * (the flags the sign-in keeps in "customerPreference"), and prints what the home screen and its
 * drawer show.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val context: Context = RuntimeEnvironment.getApplication()
        println("Application: ${context.javaClass.name}")
        show(launch())
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("isLoggedIn", true)
                .putBoolean("isSeller", true)
                .commit()
        println("-- signed in as a seller")
        show(launch())
    }

    private fun show(activity: HomeActivity) {
        println("Launcher: ${activity.javaClass.name}, title \"${activity.title}\"")
        println("Home screen: ${shownTexts(activity.mContentViewBinding.rootCoordinator)}")
        val drawer = activity.supportFragmentManager.findFragmentById(R.id.navigation_view)!!
        println("Drawer (${drawer.javaClass.name}): ${shownTexts(drawer.requireView())}")
    }

    companion object {

        /**
         * Starts the activity that the manifest names as launcher and lets its main looper run.
         * The home screen loads the home page from the server stand-in, started afresh.
         */
        @Suppress("UNCHECKED_CAST")
        fun launch(): HomeActivity {
            ShopServer.start().reset()
            val context: Context = RuntimeEnvironment.getApplication()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity as HomeActivity
        }

        /**
         * The non-empty texts of the visible text views under view, in layout order.
         */
        fun shownTexts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
            view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
