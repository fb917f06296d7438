/*
 * Adds an Events-Info header to every request that passes through, holding the tracked session
 * start in whole seconds inside a small JSON object.
 */
package app.network3

import app.launch.SessionTracker
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class SessionInfoInterceptor(private val appOpenStateController: SessionTracker) :
    Interceptor {

    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // Locale.US keeps the digits in ASCII form; integer division truncates, so a start of
        // 12345 ms is written as start 12.
        val data = String.format(
            Locale.US,
            EVENT_INFO_FORMAT,
            appOpenStateController.getSessionStartTime() / 1000
        )
        requestBuilder.addHeader(EVENTS_INFO_HEADER, data)

        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val EVENTS_INFO_HEADER = "Events-Info"
        private const val EVENT_INFO_FORMAT = "{\"context\":{\"session\":{\"start\":%d}}}"
    }
}
