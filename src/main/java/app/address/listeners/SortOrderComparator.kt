/*
 * Orders SortOrder items by their numeric position after removing commas, so "1,200" sorts after
 * "300".
 */
package app.address.listeners

import com.lorvilia.mobikul.models.SortOrder

class SortOrderComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return Integer.parseInt(((first as SortOrder).position!!).replace(",", "")).compareTo(Integer.parseInt(((second as SortOrder).position!!).replace(",", "")))
    }
}
