/*
 * Supplies the limits for studio uploads: video edit and trim durations, aspect ratio, pixel
 * dimensions and file sizes for videos, pictures and GIFs, plus title and description lengths.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

open class StudioParams : FeatureSetting("studio_android") {
    /**
     * Durations are in milliseconds: 15 * 60 * 1000 gives 900000 ms, or 15 minutes, for editing;
     * trimming spans 1000 to 90000 ms.
     */
    open val maxVideoEditDurationMillis: Long by parameter("max_video_edit_duration_ms", 15 * 60 * 1000L)
    open val maxVideoTrimDurationMillis: Long by parameter("max_video_trim_duration_ms", 90 * 1000L)
    open val minVideoTrimDurationMillis: Long by parameter("min_video_trim_duration_ms", 1 * 1000L)
    /**
     * The aspect ratio defaults form a range from 0.38 up to 2.95.
     */
    open val maxVideoAspectRatio: Double by parameter("max_video_aspect_ratio", 2.95)
    open val minVideoAspectRatio: Double by parameter("min_video_aspect_ratio", 0.38)
    open val minVideoHeightPx: Long by parameter("min_video_height", 100)
    open val minVideoWidthPx: Long by parameter("min_video_width", 100)
    open val maxVideoSizeMb: Long by parameter("max_video_size_mb", 100) // mb
    open val minPicHeightPx: Long by parameter("min_pic_height", 200)
    open val maxPicHeightPx: Long by parameter("max_pic_height", 6000)
    open val minPicWidthPx: Long by parameter("min_pic_width", 200)
    open val maxPicWidthPx: Long by parameter("max_pic_width", 1080)
    open val minGifHeightPx: Long by parameter("min_gif_height", 100)
    open val maxGifHeightPx: Long by parameter("max_gif_height", 960)
    open val minGifWidthPx: Long by parameter("min_gif_width", 100)
    open val maxGifWidthPx: Long by parameter("max_gif_width", 960)
    open val maxGifSizeMb: Long by parameter("max_gif_size_mb", 32) // mb
    /**
     * 5 * 60 gives 300 seconds, or five minutes.
     */
    open val maxGifDurationSec: Long by parameter("max_gif_duration_sec", 5 * 60) // sec

    /**
     * Title and description limits form min and max pairs: 3 to 100 for titles and 3 to 3000 for
     * descriptions.
     */
    open val titleLimitMin: Long by parameter("title_limit_min", 3)
    open val titleLimitMax: Long by parameter("title_limit_max", 100)
    open val descriptionLimitMin: Long by parameter("description_limit_min", 3)
    open val descriptionLimitMax: Long by parameter("description_limit_max", 3000)
}
