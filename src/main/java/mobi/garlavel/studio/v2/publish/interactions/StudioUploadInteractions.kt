/*
 * Starts publishing a studio item and reports which publication it became. uploadContent logs the
 * tap, generates a publication id and picks a path by MIME type. The GIF and video paths turn the
 * content URI and any caption URI into file paths, then on the main thread record the id with
 * PublicationManager and start a matching service with the settings as extras. The image path
 * first uploads the file over REST, then hands the returned task to PublishService.
 * navigateToMonoGalleryUploadProgress is a separate step that opens the gallery for a publication
 * id and closes this activity.
 */
package mobi.garlavel.studio.v2.publish.interactions

import android.content.Intent
import android.net.Uri

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AppCompatActivity

import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import java.io.File
import java.io.FileNotFoundException

import javax.inject.Inject

import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.rest.content.TaskInfo
import mobi.garlavel.rest.content.upload.Coordinates
import mobi.garlavel.rest.content.upload.Publish
import mobi.garlavel.rest.content.upload.TextPost
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.publish.PublicationManager
import mobi.garlavel.studio.publish.PublishGifService
import mobi.garlavel.studio.publish.PublishService
import mobi.garlavel.studio.publish.PublishVideoService
import mobi.garlavel.studio.publish.utils.PublishDateTimeUtils
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection
import mobi.garlavel.studio.v2.main.model.StudioPublishContent

/**
 * The activity serves as the Context for file lookup and starting services, and it is also the
 * screen that openMonoGallery finishes.
 */
class StudioUploadInteractions @Inject constructor(
    private val activity: AppCompatActivity,
    private val publicationManager: PublicationManager,
    private val studioAnalyticsManager: StudioAnalyticsManager
) : Interactions {

    companion object {
        /**
         * Emitted instead of a real id when the image upload response has no task id;
         * uploadContent's fallback for other MIME types emits the same value, 0L, as a literal.
         */
        const val FAILED_PUBLISH_ID = 0L
    }

    /**
     * The services receive caption placement as an integer code; because this when is an
     * exhaustive expression, a new StudioCaptionDirection value will not compile until it is
     * mapped here.
     */
    private fun StudioCaptionDirection.toCaptionPosition() = when (this) {
        StudioCaptionDirection.TOP -> 1
        StudioCaptionDirection.BOTTOM -> 2
    }

    @WorkerThread
    private fun Uri.readFilePath(): Observable<String> {
        // Nothing runs until subscription, and a URI with no resolvable file reaches the
        // subscriber as a FileNotFoundException error rather than being thrown to the caller.
        return Observable.fromCallable {
            (UriUtils.calculateFileInfo(activity, this)?.file?.absolutePath ?: throw FileNotFoundException())
        }
    }

    private fun openMonoGallery(isDelayedContent: Boolean, publicationId: Long) {
        activity.startActivity(
            Navigator.navigateToMonoGallery(
                activity, MonoGalleryIntentInfo(
                    null, null, null, 2, null, isDelayedContent, false, -1, -1, false,
                    publicationId
                )
            )
        )
        // Calling finish after startActivity removes the studio screen, so leaving the gallery
        // does not return to it.
        activity.finish()
    }

    @MainThread
    private fun publishGifContent(
        studioPublishContent: StudioPublishContent,
        filePath: String,
        captionFilePath: String?,
        publicationId: Long
    ): Observable<Long> {
        // The id is recorded with publicationManager before the service is started, so the
        // publication already exists when the service begins work.
        return Observable.fromCallable {
            publicationManager.addPublication(publicationId)
            val caption = studioPublishContent.content?.caption
            // This is null when there is no caption or no direction, and the extra is then put as
            // null.
            val captionPosition = caption?.direction?.toCaptionPosition()

            val intent = Intent(activity, PublishGifService::class.java)
            intent.putExtra("INTENT_FILENAME", filePath)
            intent.putExtra("INTENT_CAPTION_FILENAME", captionFilePath)
            intent.putExtra("INTENT_CAPTION_POSITION", captionPosition)
            intent.putExtra("INTENT_CAPTION_TEXT", studioPublishContent.content?.caption?.text)
            intent.putExtra("INTENT_CROP", studioPublishContent.content?.crop?.cropRect)
            // The service is told to write the cropped GIF to one fixed file name in the app cache
            // directory.
            intent.putExtra("INTENT_OUTPUT_FILENAME", File(activity.cacheDir, "studio_publish_cropped.gif").absolutePath)
            intent.putExtra("INTENT_TAGS", studioPublishContent.tags.toTypedArray())
            intent.putExtra("INTENT_FOR_SUBSCRIBERS_ONLY", studioPublishContent.isForSubscribersOnly)
            intent.putExtra("INTENT_PUBLICATION_ID", publicationId)
            intent.putExtra("INTENT_PUBLISH_AT", PublishDateTimeUtils.convertDateTimeForIntent(studioPublishContent.scheduledPostDateTimeSec))
            intent.putExtra("INTENT_LAT", studioPublishContent.location?.latitude)
            intent.putExtra("INTENT_LON", studioPublishContent.location?.longitude)
            // The ids are copied into an ArrayList so the extra has a concrete serializable list
            // type that putExtra accepts.
            val categoriesIds: ArrayList<String> = ArrayList(studioPublishContent.categories.map { it.id })
            intent.putExtra("INTENT_CONTENT_CATEGORIES_IDS", categoriesIds)

            activity.startService(intent)

            // The caller gets back the same id it passed in, and it can use that id later to open
            // the upload progress.
            return@fromCallable publicationId
        }
    }

    @MainThread
    private fun publishUploadedTask(
        taskInfo: TaskInfo,
        studioPublishContent: StudioPublishContent,
        publicationId: Long,
        isDelayedContent: Boolean
    ): Observable<Long> {
        return Observable.fromCallable {
            publicationManager.addPublication(publicationId)

            val intent = Intent(activity, PublishService::class.java)
            // PublishService reads different key names from those the GIF and video services read,
            // so each key here must match that service and not the INTENT_ keys.
            intent.putExtra("task_id", taskInfo.id)
            intent.putExtra("task_retry", taskInfo.retry_after)
            intent.putExtra("for.subscribers.only", studioPublishContent.isForSubscribersOnly)
            intent.putExtra("publication.id", publicationId)
            intent.putExtra("is.delayed.content", isDelayedContent)
            val categoriesIds: ArrayList<String> = ArrayList(studioPublishContent.categories.map { it.id })
            intent.putExtra("content.categories.ids", categoriesIds)

            activity.startService(intent)

            return@fromCallable publicationId
        }
    }

    @MainThread
    private fun publishVideoContent(
        studioPublishContent: StudioPublishContent,
        filePath: String,
        captionFilePath: String?,
        publicationId: Long
    ): Observable<Long> {
        return Observable.fromCallable {
            publicationManager.addPublication(publicationId)
            val caption = studioPublishContent.content?.caption
            val captionPosition = caption?.direction?.toCaptionPosition()

            val intent = Intent(activity, PublishVideoService::class.java)
            intent.putExtra("INTENT_FILENAME", filePath)
            intent.putExtra("INTENT_CAPTION_FILENAME", captionFilePath)
            intent.putExtra("INTENT_CAPTION_POSITION", captionPosition)
            // This is true only when mute is explicitly true; a missing content or a null mute
            // sends false.
            intent.putExtra("INTENT_MUTE_STATE", studioPublishContent.content?.mute == true)
            intent.putExtra("INTENT_TAGS", studioPublishContent.tags.toTypedArray())
            intent.putExtra("INTENT_FOR_SUBSCRIBERS_ONLY", studioPublishContent.isForSubscribersOnly)
            intent.putExtra("INTENT_PUBLICATION_ID", publicationId)
            intent.putExtra("INTENT_PUBLISH_AT", PublishDateTimeUtils.convertDateTimeForIntent(studioPublishContent.scheduledPostDateTimeSec))

            intent.putExtra("INTENT_LAT", studioPublishContent.location?.latitude)
            intent.putExtra("INTENT_LON", studioPublishContent.location?.longitude)
            val trim = studioPublishContent.content?.trim
            // With no trim set, both trim extras are null.
            intent.putExtra("TRIM_START", trim?.startMillis)
            intent.putExtra("TRIM_END", trim?.endMillis)
            val crop = studioPublishContent.content?.crop
            intent.putExtra("CROP", crop?.cropRect)
            val categoriesIds: ArrayList<String> = ArrayList(studioPublishContent.categories.map { it.id })
            intent.putExtra("INTENT_CONTENT_CATEGORIES_IDS", categoriesIds)

            activity.startService(intent)

            return@fromCallable publicationId
        }
    }

    @WorkerThread
    private fun publishGifUpload(studioPublishContent: StudioPublishContent, publicationId: Long): Observable<Long> {
        // The !! throws right away, before any Observable is built, if the item has no content;
        // callers must always supply content.
        val content = studioPublishContent.content!!
        val contentFilePath = content.uri.readFilePath()
        val caption = content.caption
        // With no caption, the placeholder "" is used because combineLatest emits only after every
        // source has emitted at least once; a source that never emitted would stall the publish.
        val captionFilePath = if (caption?.captionUri != null) {
            caption.captionUri.readFilePath()
        } else {
            Observable.just("")
        }

        // Each source emits one path, so the pair is formed once; observeOn moves the step that
        // starts the service onto the main thread.
        return Observable.combineLatest(contentFilePath, captionFilePath,
            BiFunction { t1: String, t2: String ->
                return@BiFunction Pair(t1, t2)
            }).observeOn(AndroidSchedulers.mainThread()).switchMap {
            // An empty caption path means there is no caption file
            val captionPath = if (it.second.isNotEmpty()) it.second else null

            publishGifContent(studioPublishContent, filePath = it.first, captionFilePath = captionPath, publicationId = publicationId)
        }
    }

    @WorkerThread
    private fun publishImageUpload(
        studioPublishContent: StudioPublishContent,
        publicationId: Long,
        isDelayedContent: Boolean
    ): Observable<Long> {
        val content = studioPublishContent.content!!
        // Unlike the GIF and video paths, the file is resolved at call time, so a missing file
        // throws from this method instead of erroring the stream.
        val file = UriUtils.calculateFileInfo(activity, content.uri)?.file
            ?: throw FileNotFoundException()
        // Latitude and longitude are narrowed to Float, and both are null when no location is set;
        // the scheduled time and audience go into Publish.
        return GarlaVelRestRequestRx.Studio.uploadContentRx(
            file,
            content.mimeType,
            null,
            null,
            studioPublishContent.tags,
            null,
            Publish(studioPublishContent.scheduledPostDateTimeSec, studioPublishContent.audienceName),
            Coordinates(
                studioPublishContent.location?.latitude?.toFloat(),
                studioPublishContent.location?.longitude?.toFloat()
            ),
            null,
            null,
            TextPost(studioPublishContent.title, studioPublishContent.description)
        ).observeOn(AndroidSchedulers.mainThread()).switchMap {
            val data = it.data
            // If the response has no task id, no publication is recorded and no service starts,
            // and only the failure id is emitted.
            if (data?.id == null) {
                Observable.just(FAILED_PUBLISH_ID)
            } else {
                publishUploadedTask(data, studioPublishContent, publicationId, isDelayedContent)
            }
        }
    }

    @WorkerThread
    private fun publishVideoUpload(studioPublishContent: StudioPublishContent, publicationId: Long): Observable<Long> {
        // This follows the same steps as publishGifUpload, except that the paths go to the video
        // service.
        val content = studioPublishContent.content!!

        val contentFilePath = content.uri.readFilePath()

        val caption = content.caption
        val captionFilePath = if (caption?.captionUri != null) {
            caption.captionUri.readFilePath()
        } else {
            Observable.just("")
        }

        return Observable.combineLatest(contentFilePath, captionFilePath,
            BiFunction { t1: String, t2: String ->
                return@BiFunction Pair(t1, t2)
            }).observeOn(AndroidSchedulers.mainThread()).switchMap {
            // An empty caption path means there is no caption file
            val captionPath = if (it.second.isNotEmpty()) it.second else null

            publishVideoContent(studioPublishContent, it.first, captionPath, publicationId)
        }
    }

    @MainThread
    fun navigateToMonoGalleryUploadProgress(publicationId: Long, isDelayedContent: Boolean): Observable<Unit> {
        // The navigation is deferred until subscription, and the subscriber must be on the main
        // thread because it starts an activity and finishes this one.
        return Observable.fromCallable {
            openMonoGallery(isDelayedContent, publicationId)
        }
    }

    @WorkerThread
    fun uploadContent(studioPublishContent: StudioPublishContent): Observable<Long> {
        val content = studioPublishContent.content!!
        val contentMimeType = content.mimeType
        val type = StudioAnalyticsManager.mapTypeForAnalytics(contentMimeType)
        // The names are sorted and then joined with the default ", " separator; for example,
        // categories Travel and Art give "Art, Travel".
        val categoriesNames = studioPublishContent.categories.sortedBy { it.name }.joinToString { it.name }
        // Analytics run on every call, before the MIME type is checked, so even unsupported types
        // are tracked.
        studioAnalyticsManager.trackStudioDoneTapped(type, categoriesNames, content.id, content.source)

        // Each call gets a fresh id, so two calls with the same content count as two publications.
        val publicationId = publicationManager.generatePublicationId()
        // Only the image path takes this flag; the GIF and video paths instead pass the scheduled
        // time itself as INTENT_PUBLISH_AT.
        val isDelayedContent = studioPublishContent.scheduledPostDateTimeSec != null

        // isGif is checked first, so a type that matches both isGif and isImage takes the GIF
        // path.
        val uploadObservable = when {
            MimeTypeUtils.isGif(contentMimeType) -> publishGifUpload(studioPublishContent, publicationId)
            MimeTypeUtils.isImage(contentMimeType) -> publishImageUpload(studioPublishContent, publicationId, isDelayedContent)
            MimeTypeUtils.isVideo(contentMimeType) -> publishVideoUpload(studioPublishContent, publicationId)
            else -> Observable.just(0L)
        }

        // The Observable is returned unsubscribed; apart from analytics, id generation and the
        // image file lookup, no work happens until someone subscribes.
        return uploadObservable
    }
}
