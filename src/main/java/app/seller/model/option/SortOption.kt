/*
 * A sort choice that pairs an integer value and an order with an optional label.
 */
package app.seller.model.option

class SortOption(var value: Int, var label: String?, var order: Int)
