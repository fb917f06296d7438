/*
 * OkHttp interceptor that passes each request on unchanged. When the response code falls in
 * 500..599, it reports a NetErrorEvent carrying the request URL to the analytics tracker. The
 * response is returned either way, so logging never alters what the caller receives.
 */
package mobi.garlavel.rest.logging

import java.io.IOException
import mobi.garlavel.analytics.inner.json.NetErrorEvent
import mobi.garlavel.core.analytics.AnalyticsTracker
import okhttp3.Interceptor
import okhttp3.Response

class ServerErrorLogInterceptor(private val analyticsTracker: AnalyticsTracker) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code in SERVER_ERROR_CODES) {
            // Taken from response.request, the request that produced this response, which after a
            // redirect may differ from the one the app sent.
            val url = response.request.url.toString()
            analyticsTracker.trackEvent(SERVER_ERROR_EVENT, NetErrorEvent.Properties(NetErrorEvent.Error(url)))
        }
        return response
    }

    private companion object {
        private const val SERVER_ERROR_EVENT = "Error 5xx"
        /**
         * Inclusive range: 500 and 599 are reported, while 499 and 600 are not.
         */
        private val SERVER_ERROR_CODES = 500..599
    }
}
