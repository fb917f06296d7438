/*
 * Ad payload for a precision report: precision and type are always required, while tier, revenue,
 * placement and ad unit may each be null.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

data class UnsupportedPrecisionData(
    @SerializedName("precision")
    val precision: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("tier")
    val tier: String?,
    @SerializedName("revenue")
    val revenue: Double?,
    @SerializedName("placement")
    val adPlacement: String?,
    @SerializedName("adunit")
    val adUnit: String?
)
