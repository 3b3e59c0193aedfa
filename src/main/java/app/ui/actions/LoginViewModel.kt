package app.ui.actions

/**
 * Receives the two buttons of the login and sign-up screen.
 */
interface LoginViewModel {
    fun onPrimaryClick()

    fun onSecondaryClick()
}
