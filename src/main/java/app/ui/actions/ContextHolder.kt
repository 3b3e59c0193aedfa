/*
 * Holds one Android Context in a read-only property, with no behaviour.
 */
package app.ui.actions

import android.content.Context

class ContextHolder(val context: Context)
