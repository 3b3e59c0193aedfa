/*
 * Collects a subject and a question, checks both when send is clicked, and posts them with the
 * store id and customer token through MpApiDetails.askQuestion. The request runs on the io
 * scheduler and its reply is handled on the main thread. The reply's message is always toasted; a
 * successful reply closes the screen, and any other reply goes to onFailureResponse.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import app.seller.databinding.ActivityAskQuestionsBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.network.MpApiDetails
import com.mbillshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The seller's question to the admin: a subject and the question, each refused on its field when
 * empty. The reply's message is shown, and the screen closes once the question is sent.
 */
class AskQuestionsToAdminActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityAskQuestionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_ask_questions)
        supportActionBar?.title = getString(R.string.ask_questions)
        mContentViewBinding.sendButton.setOnClickListener { sendQuestion() }
    }

    fun sendQuestion() {
        val subject = mContentViewBinding.subjectInput.text.toString().trim()
        val query = mContentViewBinding.queryInput.text.toString().trim()
        // Both fields are checked before returning, so each empty field shows its own error at
        // once, and the null clears an error left on a field that is now filled.
        mContentViewBinding.subjectLayout.error = if (subject.isEmpty()) getString(R.string.subject) + " " + getString(R.string.is_required) else null
        mContentViewBinding.queryLayout.error = if (query.isEmpty()) getString(R.string.question) + " " + getString(R.string.is_required) else null
        // Trimming comes first, so a field of only spaces counts as empty. For example, subject
        // "Refund" with a question of only spaces stops here, with the error shown on the question
        // field only.
        if (subject.isEmpty() || query.isEmpty()) {
            return
        }
        ApiClient.getRetrofit()!!.create(MpApiDetails::class.java)
                .askQuestion(ApiParams.getStoreId(this), ApiParams.getCustomerToken(this), subject, query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<BaseModel>(this, true) {
                    override fun onNext(responseData: BaseModel) {
                        super.onNext(responseData)
                        showToast(responseData.message)
                        if (responseData.success) {
                            finish()
                        } else {
                            onFailureResponse(responseData)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A null formatted message becomes an empty toast, because showToast takes
                        // a non-null String.
                        showToast(ErrorMessageFormatter.format(this@AskQuestionsToAdminActivity, e) ?: "")
                    }
                })
    }

    /**
     * The toast still on screen is cancelled first, so a later reply or error replaces it instead
     * of waiting behind it.
     */
    private fun showToast(message: String) {
        mToast?.cancel()
        mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        mToast!!.show()
    }
}
