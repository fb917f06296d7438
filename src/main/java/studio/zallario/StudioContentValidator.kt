/*
 * Validates media picked in the studio and scheduled publish times. Each check is wrapped in
 * Observable.fromCallable, so the work runs on subscription, and a failure reaches the subscriber
 * as a MessageException with a localized message and a short error code. Every limit comes from
 * the StudioParams captured from the feature config at construction. prepareMediaContent checks in
 * order: supported MIME type, then byte size, then pixel bounds by type, and for video also
 * duration. preparePublishContent rejects schedule times in the past or less than ten minutes
 * ahead, and valid input is emitted unchanged.
 */
package studio.zallario

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import app.experiments3.FeatureConfig
import app.filecreate.getContentSize
import app.mainthread.StorageUnit
import app.media.getDuration
import app.media.getRetrieverSize
import app.profile.image.ImageValidator
import com.americasbestpics.R
import error.MessageException
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import media.mime.MimeTypes
import mobi.garlavel.app.features.params.StudioParams
import mobi.garlavel.studio.main.model.StudioMediaContent
import mobi.garlavel.studio.main.model.StudioPublishContent

class StudioContentValidator(
        private val context: Context,
        appFeaturesHelper: FeatureConfig) {

    private val studioParams: StudioParams = appFeaturesHelper.studioFeature
    /**
     * Matched by exact string equality in isMimeTypeSupported, so a type in a different case, such
     * as "IMAGE/PNG", or any type not listed here is rejected before the broader MimeTypes checks
     * run.
     */
    private val supportedMimeTypes: List<String> = listOf(
            "image/jpg",
            "image/jpeg",
            "image/png",
            "image/gif",
            "video/mp4",
            "video/mov"
    )
    /**
     * 600 seconds. This is the smallest allowed gap between now and a scheduled post time.
     */
    private val minScheduleDelaySeconds = TimeUnit.MINUTES.toSeconds(10)

    fun isVideoType(mimeType: String) = (MimeTypes.isVideo(mimeType))

    fun isPictureOrVideoMimeType(mimeType: String) = MimeTypes.isImage(mimeType) || MimeTypes.isVideo(mimeType)

    fun isPictureOrVideo(mimeType: String) = MimeTypes.isImage(mimeType) || MimeTypes.isVideo(mimeType)

    fun isVideo(mimeType: String) = MimeTypes.isVideo(mimeType)

    fun isVideoFormat(mimeType: String) = MimeTypes.isVideo(mimeType)

    /**
     * Read from studioParams on each access. validateVideoSize uses it as the duration limit.
     */
    val maxVideoEditDurationMillis: Long
        get() = studioParams.maxVideoEditDurationMillis

    /**
     * The MIME check always runs first. When isContentLoaded is false, the content is emitted
     * right after that check, with no size or dimension checks.
     */
    fun prepareMediaContent(studioMediaContent: StudioMediaContent, isContentLoaded: Boolean) = Observable.fromCallable {
        val mimeType = studioMediaContent.mimeType
        if (!isMimeTypeSupported(mimeType)) {
            throw MessageException(context.getString(R.string.share_to_garlavel_unsupported_media),
                    "parse_content_error")
        }
        if (!isContentLoaded) {
            // file size validation is disabled if content size was not yet loaded
            return@fromCallable studioMediaContent
        }
        // Only video and GIF sizes are limited in bytes. isFileSizeAllowed returns true for every
        // other type, so still images pass at any byte size.
        val fileSizeBytes = context.getContentSize(studioMediaContent.uri)
        if (!isFileSizeAllowed(mimeType, fileSizeBytes)) {
            throw MessageException(getTooLargeMessage(mimeType), "bytes_size_error")
        }
        // The GIF check comes first so that GIFs get the GIF-specific maximum and minimum, even if
        // MimeTypes.isImage also accepts GIF types.
        if (MimeTypes.isGif(mimeType)) {
            validateGifSize(studioMediaContent.uri)
        } else if (MimeTypes.isImage(mimeType)) {
            validateImageSize(studioMediaContent.uri)
        } else if (MimeTypes.isVideo(mimeType)) {
            validateVideoSize(studioMediaContent.uri)
        }
        return@fromCallable studioMediaContent
    }

    fun preparePublishContent(studioPublishContent: StudioPublishContent): Observable<StudioPublishContent> {
        return Observable.fromCallable {
            val scheduledTime = studioPublishContent.scheduledPostDateTimeSec
            // Both null and 0 mean the post is not scheduled, and all time checks are skipped.
            if (scheduledTime != null && scheduledTime != 0L) {
                // Example: now is 1000 s. A scheduled time of 900 is in the past. 1300 leaves 300
                // < 600, so it is too early. 1600 leaves exactly 600, so it is accepted.
                val currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                if (scheduledTime < currentTimeSeconds) {
                    throw MessageException(context.getString(R.string.publish_scheduled_error_publish_into_the_past), "post_time_error")
                }
                if (scheduledTime - currentTimeSeconds < minScheduleDelaySeconds) {
                    throw MessageException(context.getString(R.string.publish_scheduled_post_too_early), "post_time_error")
                }
            }
            return@fromCallable studioPublishContent
        }
    }

    /**
     * Video is tested before GIF, in the same order as isFileSizeAllowed, so the message matches
     * the limit that failed.
     */
    private fun getTooLargeMessage(mimeType: String): String {
        var resId = R.string.studio_zallario_video_from_device_too_large_error
        if (MimeTypes.isVideo(mimeType)) {
            resId = R.string.studio_zallario_video_too_large_alert
        } else if (MimeTypes.isGif(mimeType)) {
            resId = R.string.studio_zallario_gif_too_large_alert
        } else if (MimeTypes.isImage(mimeType)) {
            resId = R.string.studio_zallario_image_too_large_alert
        }
        return context.getString(resId)
    }

    /**
     * The comparison uses <=, so a file exactly at maxVideoSizeMb or maxGifSizeMb converted to
     * bytes still passes.
     */
    private fun isFileSizeAllowed(mimeType: String, fileSizeBytes: Long): Boolean {
        if (MimeTypes.isVideo(mimeType)) {
            return fileSizeBytes <= StorageUnit.MB.toBytes(studioParams.maxVideoSizeMb)
        } else if (MimeTypes.isGif(mimeType)) {
            return fileSizeBytes <= StorageUnit.MB.toBytes(studioParams.maxGifSizeMb)
        }
        return true
    }

    private fun isMimeTypeSupported(mimeType: String): Boolean {
        return supportedMimeTypes.contains(mimeType)
    }

    /**
     * GIFs are limited on both sides, and the maximum is tested first. Either dimension alone can
     * fail. With a maximum of 1000x800, a 1200x500 GIF fails on width and gets the too-large
     * message.
     */
    private fun validateGifSize(uri: Uri) {
        val imageSize = ImageValidator.readImageSize(context, uri)
        val maxWidthPx = studioParams.maxGifWidthPx
        val maxHeightPx = studioParams.maxGifHeightPx
        if (imageSize.width > maxWidthPx || imageSize.height > maxHeightPx) {
            throw MessageException(String.format(context.getString(R.string.studio_gif_too_large_in_pixels_alert),
                    maxWidthPx, maxHeightPx), "pixel_size_error")
        }
        val minWidthPx = studioParams.minGifWidthPx
        val minHeightPx = studioParams.minGifHeightPx
        if (imageSize.width < minWidthPx || imageSize.height < minHeightPx) {
            throw MessageException(String.format(context.getString(R.string.studio_gif_too_small_in_pixels_alert),
                    minWidthPx, minHeightPx), "pixel_size_error")
        }
    }

    /**
     * Still images have only minimum pixel bounds. There is no upper pixel limit here.
     */
    private fun validateImageSize(uri: Uri) {
        val imageSize = ImageValidator.readImageSize(context, uri)

        val minWidthPx = studioParams.minPicWidthPx
        val minHeightPx = studioParams.minPicHeightPx
        if (imageSize.width < minWidthPx || imageSize.height < minHeightPx) {
            throw MessageException(String.format(context.getString(R.string.studio_image_too_small_in_pixels_alert),
                    minWidthPx, minHeightPx), "pixel_size_error")
        }
    }

    /**
     * The finally block releases the retriever on every path, including when a check throws.
     * blockingFirst waits on the subscribing thread. Duration is checked before dimensions, so a
     * video that is both too long and too small reports the length error.
     */
    private fun validateVideoSize(contentUri: Uri) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, contentUri)
            val durationMs: Long = getDuration(retriever).blockingFirst()

            if (durationMs > maxVideoEditDurationMillis) {
                throw MessageException(context.getString(R.string.studio_zallario_video_from_device_too_long_error),
                        "long_video_error")
            }

            val dimensions: Size = getRetrieverSize(retriever).blockingFirst()

            val minWidthPx = studioParams.minVideoWidthPx
            val minHeightPx = studioParams.minVideoHeightPx
            if (dimensions.getWidth() < minWidthPx || dimensions.getHeight() < minHeightPx) {
                throw MessageException(String.format(context.getString(R.string.studio_video_too_small_in_pixels_alert),
                        minWidthPx, minHeightPx), "pixel_size_error")
            }
        } finally {
            retriever.release()
        }
    }
}
