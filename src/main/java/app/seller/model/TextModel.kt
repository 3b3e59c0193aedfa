/*
 * A mutable holder for a single text value, empty by default.
 */
package app.seller.model

class TextModel {
    var text: String = ""
}
