package app.ui.actions

import app.fragments.ForgotPasswordDialogFragment

/**
 * Holds the forgot-password dialog that ForgotPasswordResponseCallback answers.
 */
class ForgotPasswordFragment(@JvmField val mForgotPasswordDialogFragment: ForgotPasswordDialogFragment)
