package app.network3

import app.launch.SessionTracker
import k91.d0_2
import k91.w_2
import java.util.Locale

class SessionInfoInterceptor(private val appOpenStateController: SessionTracker) :
    w_2 {

    override fun intercept(chain: okhttp3.Interceptor.Chain): d0_2 {
        val requestBuilder = chain.request().newBuilder()
        // Locale.US keeps %d as plain ASCII digits, so the start time stays a valid JSON number
        // whatever the device locale.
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
