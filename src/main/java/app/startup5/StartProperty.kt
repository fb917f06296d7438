package app.startup5

import qt.c_2

/**
 * Each c_2 value is the serialized key for its field. Only startTime and networkType are non-null.
 */
data class StartProperty(
    @field:c_2("time_ms") val startTime: Long,
    @field:c_2("get_modules_time_ms") val modulesTime: Long?,
    @field:c_2("get_installation_time_ms") val installationTime: Long?,
    @field:c_2("get_backend_data_time_ms") val backendTime: Long?,
    @field:c_2("splash_time_ms") val splashTime: Long?,
    @field:c_2("gdpr_time_ms") val gdprTime: Long?,
    @field:c_2("get_backend_gvl_time_ms") val gvlTime: Long?,
    @field:c_2("geo_ip_time_ms") val getIpTime: Long?,
    @field:c_2("post_backend_reads_time_ms") val readsTimeMs: Long?,
    @field:c_2("network_type") val networkType: String,
    @field:c_2("get_backend_privacy_time_ms") val backendPrivacyTime: Long?,
    @field:c_2("get_backend_geoip_time_ms") val backendGeoIpTime: Long?,
    @field:c_2("get_backend_settings_time_ms") val backendSettingTime: Long?
)
