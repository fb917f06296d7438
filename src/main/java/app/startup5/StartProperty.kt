package app.startup5

import com.google.gson.annotations.SerializedName


/**
 * Each SerializedName value is the serialized key for its field. Only startTime and networkType are non-null.
 */
data class StartProperty(
    @field:SerializedName("time_ms") val startTime: Long,
    @field:SerializedName("get_modules_time_ms") val modulesTime: Long?,
    @field:SerializedName("get_installation_time_ms") val installationTime: Long?,
    @field:SerializedName("get_backend_data_time_ms") val backendTime: Long?,
    @field:SerializedName("splash_time_ms") val splashTime: Long?,
    @field:SerializedName("gdpr_time_ms") val gdprTime: Long?,
    @field:SerializedName("get_backend_gvl_time_ms") val gvlTime: Long?,
    @field:SerializedName("geo_ip_time_ms") val getIpTime: Long?,
    @field:SerializedName("post_backend_reads_time_ms") val readsTimeMs: Long?,
    @field:SerializedName("network_type") val networkType: String,
    @field:SerializedName("get_backend_privacy_time_ms") val backendPrivacyTime: Long?,
    @field:SerializedName("get_backend_geoip_time_ms") val backendGeoIpTime: Long?,
    @field:SerializedName("get_backend_settings_time_ms") val backendSettingTime: Long?
)
