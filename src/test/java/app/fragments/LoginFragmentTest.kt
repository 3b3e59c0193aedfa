/*
 * Robolectric tests of the sign-in and sign-up sheets shown by LoginAndSignUpActivity, and of the
 * forgot-password dialog, against the ShopServer stub. openLogin builds the activity and clicks
 * the primary button of the social-login binding. It idles the main looper so the fragment
 * transaction runs, then finds the LoginFragment by its class's simple name. askForResetLink
 * continues from that fragment into the dialog. The tests then check field errors, what the stub
 * received or holds, toasts and which views are shown.
 */
package app.fragments

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SocialLoginBinding
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.mbillshop.android.AppStart.Companion.launch
import com.mbillshop.android.AppStart.Companion.shownTexts
import com.mbillshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import stubs.server.ShopServer.waitFor

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    @Before
    fun setUp() {
        // Stub state is shared, so each test starts from an empty server with no customers or
        // recorded requests.
        ShopServer.start().reset()
    }

    private fun openLogin(): LoginFragment {
        val activity = Robolectric.buildActivity(LoginAndSignUpActivity::class.java).setup().get()
        // The content view's first child is the layout root, and getBinding returns the binding
        // inflated with it.
        DataBindingUtil.getBinding<SocialLoginBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(LoginFragment::class.java.simpleName) as LoginFragment
    }

    @Test
    fun primaryButtonOfTheLoginScreenShowsTheSignInSheet() {
        assertTrue(openLogin().isAdded)
    }

    @Test
    fun anEmptyFieldIsMarkedAndNothingIsSent() {
        val login = openLogin()
        login.mContentViewBinding.emailLayout.editText!!.setText("ana@example.com")
        login.mContentViewBinding.signIn.performClick()

        // The filled email gets no error while the empty password is flagged.
        assertNull(login.mContentViewBinding.emailLayout.error)
        assertEquals("Password is required", login.mContentViewBinding.passwordLayout.error)
        // No request reached the stub, so validation stops the send.
        assertNull(ShopServer.takeRequestOrNull())
        // The activity stays open, so the user can still correct the field.
        assertFalse(login.requireActivity().isFinishing)
    }

    @Test
    fun signUpFromTheDrawerCreatesTheAccountAndSignsIn() {
        val home = launch()
        val drawer = home.supportFragmentManager.findFragmentById(R.id.navigation_view)!!
        drawer.requireView().findViewById<View>(R.id.nav_drawer_account)!!.performClick()
        // The drawer's account entry starts the login activity for a result; its intent is reused
        // both to build it and to return the result.
        val started = shadowOf(home).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(LoginAndSignUpActivity::class.java, started.intent).setup().get()
        DataBindingUtil.getBinding<SocialLoginBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.secondaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val signUp = activity.supportFragmentManager.findFragmentByTag(SignUpFragment::class.java.simpleName) as SignUpFragment
        signUp.mContentViewBinding.nameLayout.editText!!.setText("Nia")
        signUp.mContentViewBinding.emailLayout.editText!!.setText("nia@example.com")
        signUp.mContentViewBinding.passwordLayout.editText!!.setText("nia-secret")
        signUp.mContentViewBinding.createAccount.performClick()
        // The activity finishes only after the stub has created the account.
        waitFor { activity.isFinishing }
        // Hands the login activity's result code back to home as the system would, then idles so
        // the drawer refreshes.
        shadowOf(home).receiveResult(started.intent, shadowOf(activity).resultCode, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(mapOf("name" to "Nia", "email" to "nia@example.com", "password" to "nia-secret"),
                ShopServer.customers.single().filterKeys { it in listOf("name", "email", "password") })
        // After sign-up, the drawer shows the new customer's name first and the signed-in entries.
        assertEquals(listOf("Nia", "Marketplace", "Become a seller", "Advanced search", "Settings"), shownTexts(drawer.requireView()))
    }

    private fun askForResetLink(login: LoginFragment, email: String): ForgotPasswordDialogFragment {
        login.mContentViewBinding.forgotPassword.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = login.requireFragmentManager().findFragmentByTag(ForgotPasswordDialogFragment::class.java.simpleName) as ForgotPasswordDialogFragment
        dialog.loader.forgotPasswordEmail.setText(email)
        dialog.loader.forgotPasswordSend.performClick()
        // The progress bar shows right after the send, before any response.
        assertEquals(View.VISIBLE, dialog.loader.forgotPasswordProgress.visibility)
        return dialog
    }

    @Test
    fun fingerprintSignInIsOfferedOnlyWithAFingerprintReader() {
        // The shadow reports no fingerprint hardware at first; the test then turns it on and opens
        // a fresh sheet to check again.
        assertEquals(View.GONE, openLogin().mContentViewBinding.fingerprintLogin.visibility)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
        Shadow.extract<ShadowFingerprintManager>(manager).setIsHardwareDetected(true)
        assertEquals(View.VISIBLE, openLogin().mContentViewBinding.fingerprintLogin.visibility)
    }

    @Test
    fun resetLinkSentClosesTheDialogWithTheServersMessage() {
        // The stub knows this email, so it accepts the reset request.
        ShopServer.customers.add(mapOf("email" to "ana@example.com"))
        val dialog = askForResetLink(openLogin(), "ana@example.com")
        waitFor { !dialog.isAdded }

        assertEquals("A link to reset your password has been sent to ana@example.com.", ShadowToast.getTextOfLatestToast())
        val request = ShopServer.takeRequest()
        assertEquals("/customer/forgotPassword", request.path)
    }

    @Test
    fun refusedResetKeepsTheDialogOpenToTryAgain() {
        // An email the stub does not know is refused, with the server's message.
        val dialog = askForResetLink(openLogin(), "nobody@example.com")
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("There is no account with this email.", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        assertEquals(View.GONE, dialog.loader.forgotPasswordProgress.visibility)
    }

    @Test
    fun failedResetRequestSaysSomethingWentWrong() {
        // Making the next request fail shows a generic message instead of one from the server.
        ShopServer.failNextRequest()
        val dialog = askForResetLink(openLogin(), "ana@example.com")
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        // The test only requires that the progress bar is no longer visible, whether it is GONE or
        // INVISIBLE.
        assertFalse(dialog.loader.forgotPasswordProgress.visibility == View.VISIBLE)
    }
}
