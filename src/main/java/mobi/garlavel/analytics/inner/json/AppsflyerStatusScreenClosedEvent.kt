/*
 * Builds an analytics event for when the Appsflyer status screen closes, nesting an optional
 * install source and request timing data under properties. The companion invoke wraps both
 * arguments into Properties, so callers pass them directly.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

data class AppsflyerStatusScreenClosedEvent(
    @SerializedName("properties")
    val properties: Properties
) : InnerStatEvent() {

    data class Properties(
        @SerializedName("source")
        val source: InstSource?,
        @SerializedName("request")
        val request: RequestData
    ) {
        /**
         * Only afStatus is required; media source and campaign default to null.
         */
        data class InstSource(
            @SerializedName("af_status")
            val afStatus: String,
            @SerializedName("af_media_source")
            val afMediaSource: String? = null,
            @SerializedName("af_campaign")
            val afCampaign: String? = null
        )

        /**
         * All fields are nullable with null defaults, so any subset can be reported.
         */
        data class RequestData(
            @SerializedName("success")
            val isSuccessful: Boolean? = null,
            @SerializedName("took_ms")
            val tookMs: Long? = null,
            @SerializedName("timedout")
            val isTimedOut: Boolean? = null
        )
    }

    companion object {
        @JvmStatic
        operator fun invoke(source: Properties.InstSource?, request: Properties.RequestData) =
            AppsflyerStatusScreenClosedEvent(Properties(source, request))
    }
}
