/*
 * Declares the "vast_video_settings" feature setting, exposing low and high bitrate and a maximum
 * video size in megabytes as Long parameters with built-in defaults.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class VastVideoSettingsParams : FeatureSetting("vast_video_settings") {

    val bitrateLow: Long by parameter(BITRATE_LOW, 500L)
    val bitrateHigh: Long by parameter(BITRATE_HIGH, 1000L)
    val maxVideoSizeMb: Long by parameter(MAX_VIDEO_SIZE_MB, 25L)

    companion object {
        const val BITRATE_LOW = "bitrate_low"
        const val BITRATE_HIGH = "bitrate_high"
        const val MAX_VIDEO_SIZE_MB = "max_size_mb"
    }
}
