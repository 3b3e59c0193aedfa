/*
 * Holds a ListFragment reference that may be null or replaced later.
 */
package app.ui.actions

import app.fragments.ListFragment

class PageHolder(var fragment: ListFragment?) {
}
