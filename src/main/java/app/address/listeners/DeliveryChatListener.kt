/*
 * Feeds chat messages from a Firebase Realtime Database child listener into the delivery chat
 * activity.
 */
package app.address.listeners

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.lorvilia.mobikul.activities.DeliveryChatActivity

/**
 * Only onChildAdded reacts, adding the snapshot to the activity's chat. Every other callback is ignored.
 */
class DeliveryChatListener(val activity: DeliveryChatActivity): ChildEventListener {
    /**
     * A cancellation, such as a permission error, is ignored, so the chat simply stops updating.
     */
    override fun onCancelled(error: DatabaseError) {
    }

    override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
    }

    override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
    }

    override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
        // Firebase calls this once for each existing child when the listener is attached, then
        // again for each new child. History and new messages therefore reach the activity the same
        // way.
        DeliveryChatActivity.addMessage(activity, snapshot)
    }

    override fun onChildRemoved(snapshot: DataSnapshot) {
    }

}
