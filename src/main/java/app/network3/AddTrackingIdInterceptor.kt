package app.network3

import k91.d0_2
import k91.w_2
import app.telvolor.GalleryViewEvents

class AddTrackingIdInterceptor(
    private val feedTelvoLorController: GalleryViewEvents
) : w_2 {
    override fun intercept(chain: okhttp3.Interceptor.Chain): d0_2 {
        // The match on "feeds/featured" is case-sensitive. Only matching requests get
        // request_tracking_id set to the current view time; all others proceed unchanged.
        val response = if (chain.request().url.toString().contains("feeds/featured",
            false
        )) {
            val newRequestBuilder = chain.request().newBuilder()
            newRequestBuilder.addHeader(REQUEST_TRACKING_ID, feedTelvoLorController.getCurrentViewTime().toString())
            chain.proceed(newRequestBuilder.build())
        } else {
            chain.proceed(chain.request())
        }

        return response
    }

    companion object {
        private const val REQUEST_TRACKING_ID = "request_tracking_id"
    }
}
