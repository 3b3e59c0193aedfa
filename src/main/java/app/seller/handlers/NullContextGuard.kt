/*
 * Class constructed from a Context; it declares no properties or members.
 */
package app.seller.handlers

import android.content.Context

class NullContextGuard(context: Context)
