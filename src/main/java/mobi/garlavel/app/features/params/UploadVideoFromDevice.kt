package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class UploadVideoFromDevice : GarlaVelTypedAppSetting("upload_video_from_device", true) {
    /**
     * 104857600 is 100 × 1024 × 1024 bytes.
     */
    open val maxSizeBytes by parameter("max_size_bytes", 104857600L) // 100 mb
    /**
     * 90000 milliseconds is 90 seconds.
     */
    open val maxLengthMls by parameter("max_length_milliseconds", 90000L)
}
