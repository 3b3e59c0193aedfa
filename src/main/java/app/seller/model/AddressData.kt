/*
 * A mutable pair of street and state, both starting as empty strings.
 */
package app.seller.model

class AddressData {
    var street: String = ""
    var state: String = ""
}
