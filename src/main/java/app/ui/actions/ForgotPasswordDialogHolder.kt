package app.ui.actions

import app.fragments.ForgotPasswordDialogFragment

/**
 * Holds the forgot-password dialog that ForgotPasswordResponseCallback answers.
 */
class ForgotPasswordDialogHolder(@JvmField val mForgotPasswordDialogFragment: ForgotPasswordDialogFragment)
