/*
 * A plain holder for a position, a name and a count, all mutable.
 */
package app.seller.model

class ListItem(var position: Int, var name: String, var count: Int)
