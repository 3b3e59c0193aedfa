package app.common.helpers

import android.content.Context
import com.mbillshop.android.R
import retrofit2.HttpException
import java.io.IOException

/**
 * The message shown for a failed request: a server error, no network, or anything else.
 */
object ErrorMessageFormatter {

    @JvmStatic
    fun format(context: Context?, throwable: Throwable): String? {
        if (context == null) return null
        return when (throwable) {
            is HttpException -> context.getString(R.string.server_error)
            is IOException -> context.getString(R.string.you_are_offline)
            else -> context.getString(R.string.something_went_wrong)
        }
    }
}
