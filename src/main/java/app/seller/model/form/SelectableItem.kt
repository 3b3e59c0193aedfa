/*
 * An observable option entry with label, hint and value text, unchecked and enabled by default.
 */
package app.seller.model.form

import androidx.databinding.BaseObservable

class SelectableItem:BaseObservable() {
    var label: String = ""
    var hint: String = ""
    var value: String = ""
    var checked: Boolean = false
    var enabled: Boolean = true
}
