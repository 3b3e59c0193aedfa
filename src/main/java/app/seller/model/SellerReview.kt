/*
 * An observable model with name, email and phone text plus three integer codes that start at 1.
 * @JvmField exposes each one as a plain Java field.
 */
package app.seller.model

import androidx.databinding.BaseObservable

class SellerReview:BaseObservable() {

    @JvmField
    var name: String = ""
    @JvmField
    var email: String = ""
    @JvmField
    var phone: String = ""
    @JvmField
    var status: Int = 1

   @JvmField
   var type: Int = 1
    @JvmField
    var priority: Int = 1
}
