package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
data class ContextDevice(
    @c_2("token")
    val token: String? = null,
    @c_2("push_enabled")
    val isPushEnabled: Boolean = false,
    @c_2("geo_enabled")
    val isGeoEnabled: Boolean = false,
    @c_2("ad_tracking_enabled")
    val adTrackingEnabled: String? = null,
    @c_2("risk_level")
    val riskLevel: Int? = null,
    @c_2("risk_reason")
    val riskReason: String? = null,
    @c_2("emergency_enabled")
    val isEmergencyEnabled: Boolean = false
)
