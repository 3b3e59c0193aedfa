/*
 * Wraps an Android Context in one read-only property.
 */
package app.seller.handlers

import android.content.Context

class ContextHolder(val context: Context)
