package app.seller.binding.callback

import android.view.View

/**
 * A view's click handed to the binding that owns it, with the id that tells its views apart.
 */
class BindingClickListener(private val handler: ClickHandler, private val sourceId: Int) : View.OnClickListener {

    interface ClickHandler {
        fun onClick(sourceId: Int, view: View?)
    }

    override fun onClick(view: View?) {
        handler.onClick(sourceId, view)
    }
}
