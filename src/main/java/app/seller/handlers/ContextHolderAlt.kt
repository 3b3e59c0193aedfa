/*
 * Holds an Android Context in a single read-only property.
 */
package app.seller.handlers

import android.content.Context

class ContextHolderAlt(val context: Context)
