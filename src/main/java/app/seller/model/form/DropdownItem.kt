/*
 * An observable dropdown form model. Its options list is a fixed instance that is filled in place,
 * and selection starts as "select".
 */
package app.seller.model.form

import androidx.databinding.BaseObservable

public class DropdownItem:BaseObservable() {
    var label : String=""
    var hint : String=""
    var required: Boolean = false
    val options: ArrayList<SelectableItem> = ArrayList()
    var selection: String = "select"
}
