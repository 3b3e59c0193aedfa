/*
 * Holds one DataHolder in a mutable property, so it can be replaced later.
 */
package app.ui.actions

import app.common.fragments.DataHolder

class ModelHolder(var model: DataHolder)
