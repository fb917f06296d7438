/*
 * Request side of the report: offset, item count and tracking id, all required Long values.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class FeedTelvoLorRequest(
    @field:SerializedName("offset") val offset: Long,
    @field:SerializedName("num_items") val numItems: Long,
    @field:SerializedName("tracking_id") val trackingId: Long
)
