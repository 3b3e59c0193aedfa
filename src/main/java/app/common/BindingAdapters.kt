package app.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import app.seller.map.ShimmerRequestListener
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout

/**
 * The setters the bindings call for attributes the framework adapters do not cover.
 */
object BindingAdapters {

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }

    /** Text from the server that may hold HTML, such as line breaks in an address. */
    @JvmStatic
    fun setFormattedText(view: TextView, text: String?) {
        view.text = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** A shop title, which may hold HTML such as `<i>Name</i>`. */
    @JvmStatic
    fun setTitle(view: TextView, title: String?) {
        setFormattedText(view, title)
    }

    @JvmStatic
    fun setHint(view: TextInputLayout, hint: String?) {
        view.hint = hint
    }

    /** Colours an order's status label by its state: complete, canceled or closed, or open. */
    @JvmStatic
    fun setStatusStyle(view: TextView, state: String?) {
        val color = when (state) {
            "complete" -> android.R.color.holo_green_dark
            "canceled", "closed" -> android.R.color.holo_red_dark
            else -> android.R.color.holo_orange_dark
        }
        view.setBackgroundColor(ContextCompat.getColor(view.context, color))
    }

    /** Colours a rating badge by its value out of 5; an empty rating leaves it as it is. */
    @JvmStatic
    fun setRating(view: TextView, rating: String?) {
        val value = rating?.toFloatOrNull() ?: return
        val color = when {
            value >= 3.5f -> android.R.color.holo_green_dark
            value >= 2.5f -> android.R.color.holo_orange_dark
            else -> android.R.color.holo_red_dark
        }
        view.setBackgroundColor(ContextCompat.getColor(view.context, color))
    }

    /**
     * The dominant colour, when given, shows until the image has loaded; a shimmer around the
     * image stops once it has loaded or failed (ShimmerRequestListener).
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, dominantColor: String?) {
        var request = Glide.with(view.context).load(url)
        if (!dominantColor.isNullOrEmpty()) {
            request = request.placeholder(ColorDrawable(Color.parseColor(dominantColor)))
        }
        request.listener(ShimmerRequestListener(view.parent)).into(view)
    }

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    fun setBackgroundColor(view: View, color: String?) {
        if (!color.isNullOrEmpty()) {
            view.setBackgroundColor(Color.parseColor(color))
        }
    }

    @JvmStatic
    fun applyBackground(view: View, color: Int) {
        view.setBackgroundColor(color)
    }

    @JvmStatic
    fun tintDrawable(drawable: Drawable, color: Int) {
        DrawableCompat.setTint(drawable, color)
    }

    @JvmStatic
    fun setHeight(view: View, height: Int) {
        view.layoutParams.height = height
        view.requestLayout()
    }

    @JvmStatic
    fun setMinWidth(view: View, width: Int) {
        view.minimumWidth = width
    }

    @JvmStatic
    fun setMaxWidth(view: ImageView, width: Int) {
        view.maxWidth = width
    }
}
