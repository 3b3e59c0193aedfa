package app.seller.model.form

import p1.l.a

public class DropdownItem:a() {
    var label : String=""
    var hint : String=""
    var required: Boolean = false
    val options: ArrayList<SelectableItem> = ArrayList()
    /**
     * Starts as "select"; options cannot be replaced, only filled or cleared.
     */
    var selection: String = "select"
}
