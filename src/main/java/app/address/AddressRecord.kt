/*
 * Mutable holder for an address's name, street line, city, region and postcode.
 */
package app.address

class AddressRecord(
    var name: String?,
    var line: String?,
    var city: String?,
    var region: String?,
    var postcode: String?,
    extra: String?,
)
