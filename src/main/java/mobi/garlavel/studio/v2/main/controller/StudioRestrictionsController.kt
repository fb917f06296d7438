/*
 * Validates media picked for the studio, and the scheduled time of a publication, before either
 * goes further. Each check throws a StudioException with a localized message and a short error tag
 * at the first rule the content breaks. All limits are read from a StudioParams object taken from
 * the features helper when the controller is built. proceedContent and proceedPublication wrap the
 * private checks in Observable.fromCallable, so a thrown exception reaches subscribers as onError.
 * The is...Supported methods tell callers which editing tools apply to a MIME type.
 */
package mobi.garlavel.studio.v2.main.controller

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.annotation.StringRes
import androidx.annotation.WorkerThread
import co.`milavia`.bricks.extras.utils.InformationUnit
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.features.params.StudioParams
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.profile.wizard.utils.ImageFileValidator
import mobi.garlavel.storage.getFileSize
import mobi.garlavel.studio.v2.main.exceptions.StudioException
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.main.model.StudioPublishContent
import mobi.garlavel.util.rx.media.getVideoDurationMillis
import mobi.garlavel.util.rx.media.getVideoSizePx

class StudioRestrictionsController @Inject constructor(
        private val context: Context,
        appFeaturesHelper: GarlaVelAppFeaturesHelper) {

    /**
     * Captured once at construction; each check reads its current limit values from this object
     * when it runs.
     */
    private val studioParams: StudioParams = appFeaturesHelper.studioFeature

    /**
     * isMimeTypeSupported matches these exact strings with contains, so "image/JPEG" or
     * "video/quicktime" would be rejected.
     */
    val supportedMimeTypes = listOf("image/jpg", "image/jpeg",
            "image/png", "image/gif",
            "video/mp4", "video/mov")

    /**
     * Ten minutes, i.e. 600 seconds; checkPublishContent rejects a schedule less than this far
     * ahead of now.
     */
    private val minScheduleGapSec = TimeUnit.MINUTES.toSeconds(10)

    val maxContentDurationMillis: Long
        get() = studioParams.maxVideoEditDurationMillis

    @WorkerThread
    private fun validateGifSize(uri: Uri) {
        val imageSize = ImageFileValidator.getImageSize(context, uri)

        // The upper bound is checked first, so a GIF that is too wide and also too short gets the
        // "too large" message.
        val maxWidth = studioParams.maxGifWidthPx
        val maxHeight = studioParams.maxGifHeightPx
        if (imageSize.width > maxWidth || imageSize.height > maxHeight) {
            throw StudioException(
                    String.format(context.getString(R.string.studio_gif_too_large_in_pixels_alert),
                            maxWidth,
                            maxHeight),
                    "pixel_size_error"
            )
        }

        val minWidth = studioParams.minGifWidthPx
        val minHeight = studioParams.minGifHeightPx
        if (imageSize.width < minWidth || imageSize.height < minHeight) {
            throw StudioException(
                    String.format(context.getString(R.string.studio_gif_too_small_in_pixels_alert),
                            minWidth,
                            minHeight),
                    "pixel_size_error"
            )
        }
    }

    /**
     * Still images get only a minimum pixel check, and isFileSizeAllowed puts no byte limit on
     * them either.
     */
    @WorkerThread
    private fun validateImageSize(uri: Uri) {
        val imageSize = ImageFileValidator.getImageSize(context, uri)

        val minWidth = studioParams.minPicWidthPx
        val minHeight = studioParams.minPicHeightPx
        if (imageSize.width < minWidth || imageSize.height < minHeight) {
            throw StudioException(
                    String.format(context.getString(R.string.studio_image_too_small_in_pixels_alert),
                            minWidth,
                            minHeight),
                    "pixel_size_error"
            )
        }
    }

    @WorkerThread
    private fun validateVideo(uri: Uri) {
        // Released in the finally block whether a check throws or passes.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)

            // blockingFirst waits on the helper's Observable, which is why this runs off the main
            // thread. A duration above maxContentDurationMillis fails here before the frame size
            // is read.
            val durationMillis = getVideoDurationMillis(retriever).blockingFirst()
            if (durationMillis > maxContentDurationMillis) {
                throw StudioException(
                        context.getString(R.string.studio_zallario_video_from_device_too_long_error),
                        "long_video_error"
                )
            }

            val size = getVideoSizePx(retriever).blockingFirst()
            val minVideoWidthPx = studioParams.minVideoWidthPx
            val minVideoHeightPx = studioParams.minVideoHeightPx
            if (size.width < minVideoWidthPx || size.height < minVideoHeightPx) {
                throw StudioException(
                        String.format(context.getString(R.string.studio_video_too_small_in_pixels_alert),
                                minVideoWidthPx,
                                minVideoHeightPx),
                        "pixel_size_error"
                )
            }
        } finally {
            retriever.release()
        }
    }

    /**
     * isGif is tested before isImage, so a GIF gets the GIF message even if isImage also accepts
     * it.
     */
    @StringRes
    private fun getTooLargeMessage(mimeType: String) =
            when {
                MimeTypeUtils.isVideo(mimeType) -> R.string.studio_zallario_video_too_large_alert
                MimeTypeUtils.isGif(mimeType) -> R.string.studio_zallario_gif_too_large_alert
                MimeTypeUtils.isImage(mimeType) -> R.string.studio_zallario_image_too_large_alert
                else -> R.string.studio_zallario_video_from_device_too_large_error
            }

    /**
     * Only videos and GIFs have byte limits, and any other type passes. Each limit is converted
     * from megabytes to bytes, and <= lets a file of exactly the limit through.
     */
    private fun isFileSizeAllowed(mimeType: String, fileSizeBytes: Long) =
            when {
                MimeTypeUtils.isVideo(mimeType) -> {
                    val maxLimitMb = InformationUnit.MB.toBytes(studioParams.maxVideoSizeMb)
                    fileSizeBytes <= maxLimitMb
                }
                MimeTypeUtils.isGif(mimeType) -> {
                    val maxLimitMb = InformationUnit.MB.toBytes(studioParams.maxGifSizeMb)
                    fileSizeBytes <= maxLimitMb
                }
                else -> true
            }

    private fun isMimeTypeSupported(mimeType: String) = supportedMimeTypes.contains(mimeType)

    @WorkerThread
    private fun checkMediaContent(studioMediaContent: StudioMediaContent, isContentLoaded: Boolean): StudioMediaContent {
        val mimeType = studioMediaContent.mimeType
        if (!isMimeTypeSupported(mimeType)) {
            throw StudioException(
                    context.getString(R.string.share_to_garlavel_unsupported_media),
                    "parse_content_error")
        }

        // Before the content is loaded, only the MIME type is checked and the same object is
        // returned.
        if (!isContentLoaded) return studioMediaContent

        // The byte size is checked before any pixel or duration check, so an oversized file fails
        // without being opened for metadata.
        if (!isFileSizeAllowed(mimeType, context.getFileSize(studioMediaContent.uri))) {
            throw StudioException(
                    context.getString(getTooLargeMessage(mimeType)),
                    "bytes_size_error")
        }

        when {
            // GIF comes first so it is held to the GIF bounds rather than the still-image ones. A
            // type that matches none of these branches gets no dimension check.
            MimeTypeUtils.isGif(mimeType) -> validateGifSize(studioMediaContent.uri)
            MimeTypeUtils.isImage(mimeType) -> validateImageSize(studioMediaContent.uri)
            MimeTypeUtils.isVideo(mimeType) -> validateVideo(studioMediaContent.uri)
        }

        return studioMediaContent
    }

    private fun checkPublishContent(studioPublishContent: StudioPublishContent): StudioPublishContent {
        // A null or 0 value means the post is not scheduled, and both skip the time checks.
        studioPublishContent.scheduledPostDateTimeSec?.let {
            if (it == 0L) return@let

            // The current time as whole seconds since the epoch, compared directly with the
            // scheduled value.
            val curTimeSecUtc = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

            // The past check comes first, so a time that has already passed gets this message
            // rather than the too-early one.
            if (it < curTimeSecUtc) {
                throw StudioException(
                        context.getString(R.string.publish_scheduled_error_publish_into_the_past),
                        "post_time_error")
            }

            // Example: with now at 1,000,000, a schedule of 1,000,300 gives a gap of 300, which is
            // under 600 and is rejected; 1,000,600 passes.
            if (it - curTimeSecUtc < minScheduleGapSec) {
                throw StudioException(
                        context.getString(R.string.publish_scheduled_post_too_early),
                        "post_time_error"
                )
            }
        }
        return studioPublishContent
    }

    /**
     * Captions and crop apply to images and videos, while mute, pause and trim apply to videos
     * only. Whether a GIF counts as an image depends on MimeTypeUtils.isImage.
     */
    fun isCaptionSupported(mimeType: String) = MimeTypeUtils.isImage(mimeType) || MimeTypeUtils.isVideo(mimeType)

    fun isCropSupported(mimeType: String) = MimeTypeUtils.isImage(mimeType) || MimeTypeUtils.isVideo(mimeType)

    fun isMuteSupported(mimeType: String) = MimeTypeUtils.isVideo(mimeType)

    fun isPauseSupported(mimeType: String) = MimeTypeUtils.isVideo(mimeType)

    fun isTrimSupported(mimeType: String) = MimeTypeUtils.isVideo(mimeType)

    @WorkerThread
    fun proceedContent(studioMediaContent: StudioMediaContent,
                       isContentLoaded: Boolean): Observable<StudioMediaContent> =
            Observable.fromCallable {
                // fromCallable runs the check only on subscription, on the subscriber's scheduler,
                // and emits the same content object when it passes.
                checkMediaContent(studioMediaContent, isContentLoaded)
            }

    @WorkerThread
    fun proceedPublication(studioPublishContent: StudioPublishContent): Observable<StudioPublishContent> =
            Observable.fromCallable {
                // Any StudioException from the schedule checks is delivered as onError.
                checkPublishContent(studioPublishContent)
            }
}
