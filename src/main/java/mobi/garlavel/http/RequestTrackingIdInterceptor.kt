/*
 * Tags each request whose encoded path contains feeds/featured with a request_tracking_id header
 * holding the controller's current view time; all other requests pass through unchanged.
 */
package mobi.garlavel.http

import java.io.IOException
import app.telvolor.GalleryViewEvents
import okhttp3.Interceptor
import okhttp3.Response

/**
 * [Interceptor] which adds `request_tracking_id` header to featured feed requests
 */
class RequestTrackingIdInterceptor(val feedTelvoLorController: GalleryViewEvents) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A substring match, so a path such as /v2/feeds/featured/more also qualifies.
        val response = if (chain.request().url.encodedPath.contains("feeds/featured")) {
            val requestBuilder = chain.request().newBuilder()
            requestBuilder.addHeader(
                "request_tracking_id",
                feedTelvoLorController.getCurrentViewTime().toString()
            )
            chain.proceed(requestBuilder.build())
        } else {
            chain.proceed(chain.request())
        }
        return response
    }

    companion object
}
