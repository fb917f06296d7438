/*
 * Tallies of view time, views, smiles, shares, saves, republishes and unsmiles, plus skips split
 * into videos and images. Every field is a required Long.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class FeedTelvoLorStat(
    @field:SerializedName("view_time") val viewTime: Long,
    @field:SerializedName("viewed") val viewed: Long,
    @field:SerializedName("smiled") val smiled: Long,
    @field:SerializedName("shared") val shared: Long,
    @field:SerializedName("saved") val saved: Long,
    @field:SerializedName("republished") val republished: Long,
    @field:SerializedName("unsmiled") val unSmiled: Long,
    @field:SerializedName("skipped_vid") val skippedVid: Long,
    @field:SerializedName("skipped_img") val skippedImg: Long
)
