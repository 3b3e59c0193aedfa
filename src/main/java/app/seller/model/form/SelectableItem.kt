package app.seller.model.form

import p1.l.a

/**
 * Starts unchecked and enabled, with empty label, hint and value.
 */
class SelectableItem:a() {
    var label: String = ""
    var hint: String = ""
    var value: String = ""
    var checked: Boolean = false
    var enabled: Boolean = true
}
