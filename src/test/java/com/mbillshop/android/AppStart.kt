package com.mbillshop.android

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.SocialLoginBinding
import app.fragments.LoginFragment
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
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
 * Starts the app as the README says (mvn -B -q test -Dtest=AppStart): the manifest's Application
 * and launcher activity under Robolectric, first as installed, then after a seller has signed in
 * through the drawer's sign-in entry and the sign-in sheet (against the server stand-in), and
 * prints what the home screen and its drawer show.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val context: Context = RuntimeEnvironment.getApplication()
        println("Application: ${context.javaClass.name}")
        val home = launch()
        show(home)
        ShopServer.customers.add(mapOf("email" to "sam@example.com", "password" to "sam-secret", "name" to "Sam",
                "customerId" to "1", "customerToken" to "sam-token", "isSeller" to "true"))
        signIn(home, openSignIn(home), "sam@example.com", "sam-secret")
        println("-- signed in as a seller (sam@example.com) on the drawer's sign-in sheet")
        show(home)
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
         * Opens the login screen from the drawer's sign-in entry, as a guest does, and its sign-in
         * sheet.
         */
        fun openSignIn(home: HomeActivity): LoginFragment {
            home.supportFragmentManager.findFragmentById(R.id.navigation_view)!!.requireView().findViewById<View>(R.id.nav_drawer_account)!!.performClick()
            return signInSheet(home)
        }

        /**
         * Opens the login screen that asker last started for a result, and its sign-in sheet.
         */
        fun signInSheet(asker: Activity): LoginFragment {
            val login = Robolectric.buildActivity(LoginAndSignUpActivity::class.java, shadowOf(asker).nextStartedActivityForResult.intent).setup().get()
            DataBindingUtil.getBinding<SocialLoginBinding>(login.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.primaryButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return login.supportFragmentManager.findFragmentByTag(LoginFragment::class.java.simpleName) as LoginFragment
        }

        /**
         * Types email and password into the sheet and signs in. When the server stand-in accepts,
         * the login screen finishes and its result reaches asker; false when refused (a toast
         * says why).
         */
        fun signIn(asker: Activity, sheet: LoginFragment, email: String, password: String): Boolean {
            val login = sheet.requireActivity()
            val toasts = ShadowToast.shownToastCount()
            sheet.mContentViewBinding.emailLayout.editText!!.setText(email)
            sheet.mContentViewBinding.passwordLayout.editText!!.setText(password)
            sheet.mContentViewBinding.signIn.performClick()
            waitFor { login.isFinishing || ShadowToast.shownToastCount() > toasts }
            if (login.isFinishing) {
                shadowOf(asker).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return login.isFinishing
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
