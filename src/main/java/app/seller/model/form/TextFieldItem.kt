/*
 * An observable text field model holding title, hint, value and error text.
 */
package app.seller.model.form

import androidx.databinding.BaseObservable

class TextFieldItem:BaseObservable() {
    var title: String=""
    var hint: String=""
    var value: String=""
    var error:String=""
}
