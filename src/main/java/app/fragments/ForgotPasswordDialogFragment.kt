/*
 * A dialog whose send button posts the trimmed email, with the shared request parameters, to the
 * forgot-password endpoint. The call runs on the IO scheduler, and its result reaches, on the main
 * thread, a ForgotPasswordResponseCallback given a holder of this fragment.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.common.helpers.prefs.ApiParams
import app.databinding.FragmentForgotPasswordDialogBinding
import app.network.ApiClient
import app.ui.actions.ForgotPasswordDialogHolder
import app.ui.actions.ForgotPasswordResponseCallback
import com.lorvilia.mobikul.network.ApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Asks the server to send a password reset link to the email entered; the answer comes to
 * ForgotPasswordResponseCallback.
 */
class ForgotPasswordDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws, since it is lateinit.
     */
    lateinit var loader: FragmentForgotPasswordDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        loader = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_dialog, container, false)
        loader.forgotPasswordSend.setOnClickListener { sendResetLink() }
        return loader.root
    }

    private fun sendResetLink() {
        // The loading flag is set before the request starts; nothing in this class clears it.
        loader.setLoading(true)
        // context!! throws if the fragment is no longer attached when the button is tapped.
        ApiClient.getRetrofit().create(ApiDetails::class.java)
                .forgotPassword(ApiParams.getRequestParams(context!!), loader.forgotPasswordEmail.text.toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ForgotPasswordResponseCallback(ForgotPasswordDialogHolder(this), context!!, false))
    }
}
