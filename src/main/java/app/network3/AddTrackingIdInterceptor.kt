/*
 * This OkHttp interceptor adds a request_tracking_id header, holding the current view time, to
 * requests for featured feeds; every other request passes through unchanged.
 */
package app.network3

import app.telvolor.GalleryViewEvents
import okhttp3.Interceptor
import okhttp3.Response

class AddTrackingIdInterceptor(
    private val feedTelvoLorController: GalleryViewEvents
) : Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        // The match is case-sensitive on the whole URL string, query included, so a query value
        // containing "feeds/featured" also gets the header.
        return if (chain.request().url.toString().contains("feeds/featured",
            false
        )) {
            val newRequestBuilder = chain.request().newBuilder()
            // The value comes from getCurrentViewTime() converted to a string, and it is read
            // again on each matching request.
            newRequestBuilder.addHeader(REQUEST_TRACKING_ID, feedTelvoLorController.getCurrentViewTime().toString())
            chain.proceed(newRequestBuilder.build())
        } else {
            chain.proceed(chain.request())
        }
    }

    companion object {
        private const val REQUEST_TRACKING_ID = "request_tracking_id"
    }
}
