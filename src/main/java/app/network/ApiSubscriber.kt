package app.network

import android.app.ProgressDialog
import android.content.Context
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Receives one API response. With showProgress a progress dialog covers the screen from subscribe
 * until the response or the error arrives. A successful response that brings data is kept in the
 * offline cache under the screen's mHashIdentifier; a bare BaseModel only acknowledges a save, so it
 * leaves the loaded copy there. Subclasses call super first, then handle the result.
 */
open class ApiSubscriber<T : Any>(val context: Context, private val showProgress: Boolean) : Observer<T> {

    private var progressDialog: ProgressDialog? = null

    override fun onSubscribe(d: Disposable) {
        if (showProgress) {
            progressDialog = ProgressDialog.show(context, null, null, true, false)
        }
    }

    override fun onNext(t: T) {
        progressDialog?.dismiss()
        if (context is BaseActivity && context.mHashIdentifier.isNotEmpty() && (t as? BaseModel)?.success == true && t.javaClass != BaseModel::class.java) {
            BaseActivity.instance.putCachedResponse(context.mHashIdentifier, BaseActivity.mGson.toJson(t))
        }
    }

    override fun onError(e: Throwable) {
        progressDialog?.dismiss()
        e.printStackTrace()
    }

    override fun onComplete() {
        progressDialog?.dismiss()
    }
}
