/*
 * Stops the shimmer on the parent view once a Glide image request finishes, whether the image
 * loaded or failed. If the parent is not a ShimmerFrameLayout, it is left untouched.
 */
package app.seller.map

import android.graphics.drawable.Drawable
import android.view.ViewParent
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Glide [RequestListener] that notifies the parent [ShimmerFrameLayout] when an image loads or fails to load.
 */
internal class ShimmerRequestListener(private val parent: ViewParent) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (parent is ShimmerFrameLayout) {
            parent.stopShimmer()
        }
        return false // false propagates the event
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        if (parent is ShimmerFrameLayout) {
            parent.stopShimmer()
        }
        // Returning false lets Glide go on with its own failure handling on the target, such as
        // showing an error drawable.
        return false
    }
}
