/*
 * Describes one ad record that Gson serializes with snake_case keys. Every field is nullable and
 * defaults to null, so callers set only the fields that apply, and Gson leaves out null fields
 * unless serializeNulls is enabled.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName


data class Ad(
        @SerializedName("tier") val tier: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("success") val isSuccess: Boolean? = null,
        @SerializedName("took_ms") val tookTimeInMillis: Long? = null,
        @SerializedName("timedout") val isTimed: Boolean? = null,
        @SerializedName("ad_id") val adId: String? = null,
        @SerializedName("bid_id") val bidId: String? = null,
        @SerializedName("error") val errorMessage: String? = null,
        @SerializedName("placement") val propertiesAdPlacement: String? = null,
        @SerializedName("retry_ms") val retryMs: Long? = null,
        @SerializedName("adunit") val adUnit: String? = null,
        @SerializedName("height") val height: String? = null,
        @SerializedName("xml") val vastXml: String? = null,
        @SerializedName("viewed_type") val viewedType: String? = null,
        @SerializedName("position") val position: Int? = null,
        @SerializedName("layout_type") val layoutType: String? = null,
        @SerializedName("fraud_sensor_tracked") val fraudSensorTracked: Boolean? = null
)
