/*
 * Mutable record that pairs an id and a nullable label with a position.
 */
package app.auth

class ItemInfo(
    var id: Int,
    var label: String?,
    var position: Int,
)
