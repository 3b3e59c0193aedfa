package app.seller.handlers

import android.content.Context
import app.network.ApiSubscriber
import com.lorvilia.mobikul.models.BaseModel

/**
 * Receives the server's answer to a customer's chat message notifying the admin (chatNotifyAdmin).
 */
class ChatNotifySubscriber(presenter: ChatPresenter, context: Context, showProgress: Boolean)
    : ApiSubscriber<BaseModel>(context, showProgress)
