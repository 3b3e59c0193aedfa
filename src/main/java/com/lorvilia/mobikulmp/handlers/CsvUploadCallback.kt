package com.lorvilia.mobikulmp.handlers

import android.content.Context
import android.view.View
import android.widget.Toast
import app.network.ApiSubscriber
import com.lorvilia.mobikul.models.BaseModel
import com.mbillshop.android.R

/**
 * The answer to a rates CSV upload: the server's message is toasted, and on success the chosen
 * file is cleared and the rates are fetched again.
 */
class CsvUploadCallback(
    val handler: ShippingRateHandler, context: Context, showProgress: Boolean
) : ApiSubscriber<BaseModel>(context, showProgress) {

    override fun onNext(model: BaseModel) {
        super.onNext(model)
        val activity = handler.host
        activity.contentBinding.progressBar1.visibility = View.GONE
        if (model.message.isNotEmpty()) {
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, model.message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
        if (model.success) {
            activity.resetViews()
            activity.loadShippingRates()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        val activity = handler.host
        activity.contentBinding.progressBar1.visibility = View.GONE
        activity.mToast?.cancel()
        activity.mToast = Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
        activity.mToast!!.show()
    }
}
