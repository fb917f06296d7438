/*
 * Turns a finished studio post into a running publication and returns an Observable that emits the
 * local publication id, or 0 when nothing was started. publish picks a path by MIME type.
 * Text-only posts and images are uploaded through the REST client, and the returned task is handed
 * to PublishService. GIFs and videos first have their content and caption Uris resolved to file
 * paths, then go to PublishGifService or PublishVideoService as intent extras. Every service start
 * first registers the id with PublicationManager, and openGallery separately opens the gallery for
 * an id and closes the current activity.
 */
package publication

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.files.FileUtils
import app.launch.IntentFactory
import app.main.navigation.ExperimentsChecker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import media.mime.MimeTypes
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.rest.content.TaskInfo
import mobi.garlavel.rest.content.upload.Coordinates
import mobi.garlavel.rest.content.upload.Publish
import mobi.garlavel.rest.content.upload.TextPost
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.studio.main.model.StudioPublishContent
import mobi.garlavel.studio.publish.PublicationManager
import mobi.garlavel.studio.publish.PublishGifService
import mobi.garlavel.studio.publish.PublishService
import mobi.garlavel.studio.publish.PublishVideoService
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection
import publish.time.PublishDateTimes
import studio.talmetec.StudioAnalytics
import java.io.FileNotFoundException

/**
 * Holds no state of its own; every id comes from publicationManager, and services and activities
 * are started through the supplied activity.
 */
class StudioPublishLauncher(
    private val activity: AppCompatActivity,
    private val publicationManager: PublicationManager,
    private val studioAnalyticsManager: StudioAnalytics,
    private val duplicatesActivityFixCriterion: ExperimentsChecker
) {

    /**
     * Registers the id, then passes the server task's id and retry value to PublishService
     * together with the subscribers-only and delayed flags. It returns the same id it was given,
     * so the wrapping callable emits it.
     */
    private fun startTaskService(
        publicationId: Long,
        taskInfo: TaskInfo,
        studioPublishContent: StudioPublishContent,
        forDelayedContent: Boolean
    ): Long {
        publicationManager.addPublication(publicationId)
        val intent = Intent(activity, PublishService::class.java).apply {
            putExtra("task_id", taskInfo.id)
            putExtra("task_retry", taskInfo.retry_after)
            putExtra("for.subscribers.only", studioPublishContent.isForSubscribersOnly)
            putExtra("publication.id", publicationId)
            putExtra("is.delayed.content", forDelayedContent)
        }
        activity.startService(intent)
        return publicationId
    }

    /**
     * Sends the resolved file paths and the post's metadata to PublishGifService. The caption
     * position is null when there is no caption or no direction. Location extras are null when no
     * location is set.
     */
    private fun startGifService(
        publicationId: Long,
        studioPublishContent: StudioPublishContent,
        filePath: String,
        captionFilePath: String?
    ): Long {
        publicationManager.addPublication(publicationId)
        // If content is null, this throws inside the fromCallable that wraps the call, so the
        // subscriber receives it as onError.
        val caption = studioPublishContent.content!!.caption
        val position = caption?.direction?.let { toCaptionPosition(it) }
        val intent = Intent(activity, PublishGifService::class.java).apply {
            putExtra("INTENT_FILENAME", filePath)
            putExtra("INTENT_CAPTION_FILENAME", captionFilePath)
            putExtra("INTENT_CAPTION_POSITION", position)
            putExtra("INTENT_CAPTION_TEXT", studioPublishContent.content?.caption?.text)
            putExtra("INTENT_TAGS", studioPublishContent.tags.toList().toTypedArray())
            putExtra("INTENT_FOR_SUBSCRIBERS_ONLY", studioPublishContent.isForSubscribersOnly)
            putExtra("INTENT_PUBLICATION_ID", publicationId)
            putExtra("INTENT_PUBLISH_AT", PublishDateTimes.fromNullableSeconds(studioPublishContent.scheduledPostDateTimeSec))
            putExtra("INTENT_LAT", studioPublishContent.location?.latitude)
            putExtra("INTENT_LON", studioPublishContent.location?.longitude)
            putExtra("INTENT_TITLE", studioPublishContent.title)
            putExtra("INTENT_DESCRIPTION", studioPublishContent.description)
        }
        activity.startService(intent)
        return publicationId
    }

    /**
     * Carries the same extras as the GIF start except the caption text, plus the mute state, the
     * trim start and end in milliseconds and the crop rectangle.
     */
    private fun startVideoService(
        publicationId: Long,
        studioPublishContent: StudioPublishContent,
        filePath: String,
        captionFilePath: String?
    ): Long {
        publicationManager.addPublication(publicationId)
        val caption = studioPublishContent.content!!.caption
        val position = caption?.direction?.let { toCaptionPosition(it) }
        val intent = Intent(activity, PublishVideoService::class.java).apply {
            putExtra("INTENT_FILENAME", filePath)
            putExtra("INTENT_CAPTION_FILENAME", captionFilePath)
            putExtra("INTENT_CAPTION_POSITION", position)
            putExtra("INTENT_MUTE_STATE", studioPublishContent.content?.isMuted)
            putExtra("INTENT_TAGS", studioPublishContent.tags.toList().toTypedArray())
            putExtra("INTENT_FOR_SUBSCRIBERS_ONLY", studioPublishContent.isForSubscribersOnly)
            putExtra("INTENT_PUBLICATION_ID", publicationId)
            putExtra("INTENT_PUBLISH_AT", PublishDateTimes.fromNullableSeconds(studioPublishContent.scheduledPostDateTimeSec))
            putExtra("INTENT_LAT", studioPublishContent.location?.latitude)
            putExtra("INTENT_LON", studioPublishContent.location?.longitude)
            putExtra("TRIM_START", studioPublishContent.content?.trim?.startMillis)
            putExtra("TRIM_END", studioPublishContent.content?.trim?.endMillis)
            putExtra("CROP", studioPublishContent.content?.crop?.cropRect)
            putExtra("INTENT_TITLE", studioPublishContent.title)
            putExtra("INTENT_DESCRIPTION", studioPublishContent.description)
        }
        activity.startService(intent)
        return publicationId
    }

    // Caption position codes expected by the publish services
    private fun toCaptionPosition(captionDirection: StudioCaptionDirection): Int {
        // The when has no else branch, so it compiles only while TOP and BOTTOM cover every
        // direction. For example, BOTTOM is sent as 2.
        return when (captionDirection) {
            StudioCaptionDirection.TOP -> 1
            StudioCaptionDirection.BOTTOM -> 2
        }
    }

    private fun startGifPublishing(
        studioPublishContent: StudioPublishContent,
        filePath: String,
        captionFilePath: String?,
        publicationId: Long
    ): Observable<Long> {
        // fromCallable delays the service start until subscription, and every new subscription
        // starts the service again.
        return Observable.fromCallable {
            startGifService(publicationId, studioPublishContent, filePath, captionFilePath)
        }
    }

    private fun startVideoPublishing(
        studioPublishContent: StudioPublishContent,
        filePath: String,
        captionFilePath: String?,
        publicationId: Long
    ): Observable<Long> {
        return Observable.fromCallable {
            startVideoService(
                publicationId,
                studioPublishContent,
                filePath,
                captionFilePath
            )
        }
    }

    /**
     * Emits the absolute path of the file behind the Uri. It fails with FileNotFoundException when
     * either the file info or its file is null. The lookup runs only when the stream is
     * subscribed.
     */
    private fun resolveFilePath(
        uri: Uri
    ): Observable<String> = Observable.fromCallable {
        FileUtils.resolveFileInfo(activity, uri)?.file?.absolutePath
            ?: throw FileNotFoundException()
    }

    /**
     * On subscription, opens the gallery for this publication id with the delayed-content flag,
     * then emits Unit.
     */
    fun openGallery(
        publicationId: Long,
        isDelayedContent: Boolean
    ): Observable<Unit> {
        return Observable.fromCallable {
            activity.startActivity(
                IntentFactory.createMonoGalleryIntent(
                    activity,
                    MonoGalleryIntentInfo(
                        null,
                        null,
                        null,
                        2,
                        null,
                        isDelayedContent,
                        false,
                        -1,
                        -1,
                        false,
                        publicationId
                    ),
                    duplicatesActivityFixCriterion.isExperimentEnabled()
                )
            )
            // Closes the current activity once the gallery start has been requested, so the
            // gallery replaces it.
            activity.finish()
        }
    }

    private fun startTaskPublishing(
        taskInfo: TaskInfo,
        studioPublishContent: StudioPublishContent,
        publicationId: Long,
        forDelayedContent: Boolean
    ): Observable<Long> {
        return Observable.fromCallable {
            startTaskService(
                publicationId,
                taskInfo,
                studioPublishContent,
                forDelayedContent
            )
        }
    }

    /**
     * Uploads the post, then starts PublishService for the task the server returns. The image file
     * is null for text-only posts and for a Uri that cannot be resolved. Latitude and longitude
     * are narrowed to Float and stay null without a location.
     */
    private fun uploadContent(
        studioPublishContent: StudioPublishContent,
        publicationId: Long,
        forDelayedContent: Boolean
    ): Observable<Long> {
        val content = studioPublishContent.content
        val imageFile = content?.uri
            ?.let { FileUtils.resolveFileInfo(activity, it) }
            ?.file
        // Results are moved to the main thread before switchMap, so the service is started from
        // there.
        return GarlaVelRestRequestRx.Studio.uploadContentRx(
            imageFile,
            content?.mimeType,
            null,
            null,
            studioPublishContent.tags,
            null,
            Publish(studioPublishContent.scheduledPostDateTimeSec, studioPublishContent.audience),
            Coordinates(
                studioPublishContent.location?.latitude?.toFloat(),
                studioPublishContent.location?.longitude?.toFloat()
            ),
            null,
            null,
            TextPost(studioPublishContent.title, studioPublishContent.description)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap {
                val data = it.data
                // A response without data or without a task id emits 0L and starts no service. For
                // example, data with id null gives 0.
                if (data?.id == null) {
                    Observable.just(0L)
                } else {
                    startTaskPublishing(data, studioPublishContent, publicationId, forDelayedContent)
                }
            }
    }

    private fun publishGifContent(
        studioPublishContent: StudioPublishContent,
        publicationId: Long
    ): Observable<Long> {
        // publish calls this only when mimeType is non-null, and that implies content is non-null.
        // This check runs at call time, not at subscription.
        val content = studioPublishContent.content!!
        // Each source emits once, so combineLatest yields exactly one pair. An empty string stands
        // in for a missing caption because the stream cannot carry null. A failed lookup on either
        // side fails the whole result.
        return Observable.combineLatest(
            resolveFilePath(content.uri),
            content.caption?.captionUri?.let {
                resolveFilePath(it)
            } ?: Observable.just(""),
            { contentFileName: String, captionFileName: String -> contentFileName to captionFileName }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap {
                // An empty caption path means there is no caption file
                startGifPublishing(
                    studioPublishContent,
                    it.first,
                    it.second.ifEmpty { null },
                    publicationId
                )
            }
    }

    /**
     * Same flow as the GIF path, ending in PublishVideoService. The empty caption placeholder is
     * turned back into null before the service is started.
     */
    private fun publishVideoContent(
        studioPublishContent: StudioPublishContent,
        publicationId: Long
    ): Observable<Long> {
        val content = studioPublishContent.content!!
        return Observable.combineLatest(
            resolveFilePath(content.uri),
            content.caption?.captionUri?.let { resolveFilePath(it) }
                ?: Observable.just(""),
            { contentFileName: String, captionFileName: String -> contentFileName to captionFileName }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap {
                startVideoPublishing(
                    studioPublishContent,
                    it.first,
                    it.second.ifEmpty { null },
                    publicationId
                )
            }
    }

    /**
     * A new publication id is generated on every call, including calls that end in 0L without
     * registering it. Analytics are tracked only when a MIME type is known.
     */
    fun publish(studioPublishContent: StudioPublishContent): Observable<Long> {
        val content = studioPublishContent.content
        val mimeType = content?.mimeType
        mimeType?.let {
            studioAnalyticsManager.trackDoneTapped(
                StudioAnalytics.mediaTypeName(it),
                content!!.id,
                content.source
            )
        }
        val publicationId = publicationManager.generatePublicationId()
        // Only the upload path receives this flag. The GIF and video paths pass the scheduled time
        // itself as INTENT_PUBLISH_AT.
        val forDelayedPost = studioPublishContent.scheduledPostDateTimeSec != null
        return when {
            // The text-only case must come before the plain null check, or text posts would fall
            // into the 0L branch.
            mimeType == null && studioPublishContent.isTextOnlyPost -> uploadContent(
                studioPublishContent,
                publicationId,
                forDelayedPost
            )
            // Content without a MIME type that is not a text-only post starts nothing and emits 0.
            mimeType == null -> Observable.just(0L)
            // Because GIF is tested before image, a type that both checks accept takes the GIF
            // service path rather than the upload path.
            MimeTypes.isGif(mimeType) -> publishGifContent(studioPublishContent, publicationId)
            MimeTypes.isImage(mimeType) -> uploadContent(
                studioPublishContent,
                publicationId,
                forDelayedPost
            )
            // Any type that matches none of the GIF, image or video checks falls to else and emits
            // 0 without starting anything.
            MimeTypes.isVideo(mimeType) -> publishVideoContent(studioPublishContent, publicationId)
            else -> Observable.just(0L)
        }
    }
}
