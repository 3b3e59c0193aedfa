package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.FingerprintState
import app.databinding.FragmentLoginBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mbillshop.android.R

/**
 * The sign-in sheet of the login and sign-up screen: it offers the fingerprint sign-in where the
 * device has a fingerprint reader, and the forgot-password dialog.
 */
class LoginFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: FragmentLoginBottomSheetBinding

    val fingerprintState = FingerprintState()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_bottom_sheet, container, false)
        mContentViewBinding.fingerprintLogin.visibility =
                if (fingerprintState.isFingerprintAvailable(this)) View.VISIBLE else View.GONE
        mContentViewBinding.forgotPassword.setOnClickListener {
            ForgotPasswordDialogFragment().show(requireFragmentManager(), ForgotPasswordDialogFragment::class.java.simpleName)
        }
        return mContentViewBinding.root
    }
}
