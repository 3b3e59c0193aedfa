package app.address.listeners

import com.lorvilia.mobikul.activities.DeliveryChatActivity

/**
 * Only d() reacts, adding the snapshot to the activity's chat. Every other callback is ignored.
 */
class DeliveryChatListener(val activity: DeliveryChatActivity): m1.k.d.i.a {
    override fun a(error: m1.k.d.i.d) {
    }

    override fun b(snapshot: m1.k.d.i.c, previousChildName: String?) {
    }

    override fun c(snapshot: m1.k.d.i.c, previousChildName: String?) {
    }

    override fun d(snapshot: m1.k.d.i.c, previousChildName: String?) {
        DeliveryChatActivity.addMessage(activity, snapshot)
    }

    override fun e(snapshot: m1.k.d.i.c) {
    }

}
