/*
 * Groups the response, request and stat parts of one feed report, each as a separate object under
 * its own key.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class FeedTelvoLorProperties(
    @field:SerializedName("response") val response: FeedTelvoLorResponse,
    @field:SerializedName("request") val request: FeedTelvoLorRequest,
    @field:SerializedName("stat") val stat: FeedTelvoLorStat
)
