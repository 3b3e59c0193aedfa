package app.ui.actions

/**
 * A screen whose failed request its retry dialog (RetryDialogClickListener) sends again.
 */
interface RetryPresenter {
    fun retry()
}
