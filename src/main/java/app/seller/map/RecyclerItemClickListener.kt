/*
 * Turns touches on a RecyclerView into item tap and long-press callbacks. Each intercepted event
 * first records the child view under the touch point and its layout position. It is then handed to
 * a GestureDetector, whose listener reports the stored view and position to OnItemClickListener.
 */
package app.seller.map

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemClickListener(context: Context?,
                                private var listener: OnItemClickListener) : RecyclerView.OnItemTouchListener {
    private var childView: View? = null
    /**
     * This is -1 when no child lay under the last touch, and it is only passed on while childView
     * is non-null.
     */
    private var childPosition: Int = 0
    private val gestureDetector: GestureDetector

   inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(event: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            if (childView != null) {
                listener.onItemClick(childView!!, childPosition)
            }
            return true

        }

        override fun onLongPress(event: MotionEvent) {
            if (childView != null) {
                listener.onItemLongClick(childView!!, childPosition)
            }
        }
    }

    init {

        this.gestureDetector = GestureDetector(context, GestureListener())
    }

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {

        val x = e.x
        val y = e.y

        childView = null
        childView = view.findChildViewUnder(x, y)

        childPosition = if (childView == null) -1 else view.getChildLayoutPosition(childView!!)

        // Because && short-circuits, the gesture detector only sees events that land on a child
        // view.
        return childView != null && gestureDetector.onTouchEvent(e)
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }
}
