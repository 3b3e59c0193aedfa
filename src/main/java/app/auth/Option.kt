/*
 * Mutable pair of an integer id and nullable display text.
 */
package app.auth

class Option(
    var id: Int,
    var text: String?,
)
