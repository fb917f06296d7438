/*
 * Counts describing a feed response, each under its own key: videos, items, images, the three risk
 * buckets, items with user actions, and minimum smiles, views and smile rate. Every field is
 * required and non-null.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class FeedTelvoLorResponse(
    @field:SerializedName("num_videos") val numVideos: Long,
    @field:SerializedName("num_items") val numItems: Long,
    @field:SerializedName("num_images") val numImages: Long,
    @field:SerializedName("min_smiles") val minSmiles: Long,
    @field:SerializedName("min_smile_rate") val minSmileRate: Double,
    @field:SerializedName("num_risk_1") val numRisk1: Long,
    @field:SerializedName("num_risk_2") val numRisk2: Long,
    @field:SerializedName("num_risk_3") val numRisk3: Long,
    @field:SerializedName("num_with_user_actions") val numWithUserActions: Long,
    @field:SerializedName("min_views") val minViews: Long
)
