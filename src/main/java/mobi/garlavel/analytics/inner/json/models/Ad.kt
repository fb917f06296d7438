package mobi.garlavel.analytics.inner.json.models

import qt.c_2

/**
 * Every field is nullable and defaults to null, so callers fill only what their event needs, by
 * named arguments; the others stay null.
 */
data class Ad(
        @c_2("tier") val tier: String? = null,
        @c_2("type") val type: String? = null,
        @c_2("success") val isSuccess: Boolean? = null,
        @c_2("took_ms") val tookTimeInMillis: Long? = null,
        @c_2("timedout") val isTimed: Boolean? = null,
        @c_2("ad_id") val adId: String? = null,
        @c_2("bid_id") val bidId: String? = null,
        @c_2("error") val errorMessage: String? = null,
        @c_2("placement") val propertiesAdPlacement: String? = null,
        @c_2("retry_ms") val retryMs: Long? = null,
        @c_2("adunit") val adUnit: String? = null,
        @c_2("height") val height: String? = null,
        @c_2("xml") val vastXml: String? = null,
        @c_2("viewed_type") val viewedType: String? = null,
        @c_2("position") val position: Int? = null,
        @c_2("layout_type") val layoutType: String? = null,
        @c_2("fraud_sensor_tracked") val fraudSensorTracked: Boolean? = null
)
