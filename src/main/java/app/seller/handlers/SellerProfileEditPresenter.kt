package app.seller.handlers

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.common.helpers.ErrorMessageFormatter
import app.common.helpers.prefs.ApiParams
import app.network.ApiClient
import app.network.ApiSubscriber
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The seller profile edit screen its binding holds; the form's buttons call it.
 */
class SellerProfileEditPresenter(@JvmField val mContext: SellerProfileEditActivity) {

    /**
     * Opens the image picker for the banner or the logo; the activity takes the picked image.
     */
    fun selectImage(type: String) {
        mContext.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), if (type == "banner") PICK_BANNER else PICK_LOGO)
    }

    /**
     * An empty image is none: the form offers to add one, and saving clears it.
     */
    fun removeImage(type: String) {
        if (type == "banner") {
            mContext.mContentViewBinding.mProfile?.bannerImage = ""
        } else {
            mContext.mContentViewBinding.mProfile?.profileImage = ""
        }
    }

    /**
     * Sends the form, with the banner and logo picked on the device; the screen closes once saved.
     */
    fun saveProfile() {
        val profile = mContext.mContentViewBinding.mProfile!!
        mContext.mContentViewBinding.setLoading(true)
        ApiClient.getRetrofit().create(MpApiDetails::class.java)
            .saveSellerProfile(RequestBody.create(MediaType.parse("text/plain"), ApiParams.getStoreId(mContext)),
                RequestBody.create(MediaType.parse("text/plain"), ApiParams.getCustomerId(mContext)), profile,
                imagePart("banner", profile.bannerImage), imagePart("logo", profile.profileImage))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<BaseModel>(mContext, false) {
                override fun onNext(t: BaseModel) {
                    super.onNext(t)
                    mContext.mContentViewBinding.setLoading(false)
                    mContext.mToast = Toast.makeText(mContext, t.message, Toast.LENGTH_LONG)
                    mContext.mToast!!.show()
                    if (t.success) {
                        mContext.setResult(android.app.Activity.RESULT_OK)
                        mContext.finish()
                    } else {
                        mContext.onFailureResponse(t)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContext.mContentViewBinding.setLoading(false)
                    mContext.mToast = Toast.makeText(mContext, ErrorMessageFormatter.format(mContext, e), Toast.LENGTH_LONG)
                    mContext.mToast!!.show()
                }
            })
    }

    /**
     * The file of an image picked on the device; none for an image already on the server or none.
     */
    private fun imagePart(name: String, image: String?): MultipartBody.Part? {
        if (image.isNullOrEmpty() || image.startsWith("http")) return null
        val bytes = mContext.contentResolver.openInputStream(Uri.parse(image))!!.use { it.readBytes() }
        return MultipartBody.Part.createFormData(name, "$name.png", RequestBody.create(MediaType.parse("image/*"), bytes))
    }

    companion object {
        const val PICK_BANNER = 1
        const val PICK_LOGO = 2
    }
}
