package app.network

import okhttp3.logging.HttpLoggingInterceptor

object ChunkedLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (message.length > 1000) {
            for (i in 0..message.length / 1000) {
                // The last chunk ends at the message length, so 2500 characters gives chunks
                // ending at 1000, 2000 and 2500.
                val end = if ((i + 1) * 1000 < message.length) (i + 1) * 1000 else message.length
                // Each 1000-character chunk is cut out but not written anywhere.
                message.substring(i * 1000, end)
            }
        }
    }
}
