/*
 * Device part of the analytics context, written by Gson under the snake_case keys shown. A bare
 * ContextDevice() gives false for the three flags and null for the rest. adTrackingEnabled is a
 * nullable String, not a flag.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class ContextDevice(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("push_enabled")
    val isPushEnabled: Boolean = false,
    @SerializedName("geo_enabled")
    val isGeoEnabled: Boolean = false,
    @SerializedName("ad_tracking_enabled")
    val adTrackingEnabled: String? = null,
    @SerializedName("risk_level")
    val riskLevel: Int? = null,
    @SerializedName("risk_reason")
    val riskReason: String? = null,
    @SerializedName("emergency_enabled")
    val isEmergencyEnabled: Boolean = false
)
