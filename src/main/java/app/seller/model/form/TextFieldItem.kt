package app.seller.model.form

import p1.l.a

/**
 * All four strings start empty, so none is ever null.
 */
class TextFieldItem:a() {
    var title: String=""
    var hint: String=""
    var value: String=""
    var error:String=""
}
