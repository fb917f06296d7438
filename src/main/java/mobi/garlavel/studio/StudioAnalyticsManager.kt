/*
 * Turns Studio screen events into InnerEventsTracker calls, deriving labels from the content being
 * edited or published. Media-content overloads summarise the edits applied, such as caption, crop,
 * trim and mute. Publish-content overloads summarise post settings, such as tags, geo,
 * subscribers-only and scheduling, and pass that text in the same argument slot. The companion's
 * public helpers turn MIME strings, content types, source codes and flag sets into the label
 * strings sent with events, so callers can build the values that the string-taking overloads
 * expect.
 */
package mobi.garlavel.studio

import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsParams
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.studio.publish.PublishHelper
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.main.model.StudioPublishContent

class StudioAnalyticsManager @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val studioCriterion: StudioCriterion,
) {
    /**
     * This is the screen-only variant: content type, editing summary, id and source all go to the
     * tracker as null.
     */
    fun trackStudioBackTapped(screen: String) {
        innerEventsTracker.trackStudioBackTapped(null, screen, null, null, null)
    }

    fun trackStudioContentChoosed(contentType: String) {
        innerEventsTracker.trackStudioContentChoosed(contentType)
    }

    fun trackStudioDoneTapped(contentType: String) {
        innerEventsTracker.trackStudioDoneTapped(contentType)
    }

    fun trackStudioNextTapped(contentType: String, screen: String) {
        innerEventsTracker.trackStudioNextTapped(contentType, screen)
    }

    /**
     * Type and editing summary both come from the content. A GIF that was captioned and trimmed
     * reports "gif" with "caption, trim", along with the content's own id and source.
     */
    fun trackStudioBackTapped(content: StudioMediaContent, screen: String) {
        val contentType = mapTypeForAnalytics(content.mimeType)
        val contentEditing: String =
            mapEditingActionsForAnalytics(
                isCropApplied = content.hasCrop(),
                isCaptionApplied = content.hasCaption(),
                isTrimApplied = content.hasTrim(),
                isMuteApplied = content.isMuted()
            )
        innerEventsTracker.trackStudioBackTapped(
            contentType,
            screen,
            contentEditing,
            content.id,
            content.source
        )
    }

    fun trackStudioContentChoosed(contentType: String, contentId: String, contentSource: String) {
        innerEventsTracker.trackStudioContentChoosed(
            contentType,
            contentId,
            contentSource,
        )
    }

    fun trackStudioDoneTapped(
        contentType: String,
        editing: String,
        contentId: String,
        contentSource: String
    ) {
        innerEventsTracker.trackStudioDoneTapped(
            contentType,
            editing,
            contentId,
            contentSource
        )
    }

    /**
     * This mirrors the media back-tap overload, sending the same derived type and editing summary
     * on the next-tap event.
     */
    fun trackStudioNextTapped(content: StudioMediaContent, screen: String) {
        val contentType = mapTypeForAnalytics(content.mimeType)
        val contentEditing: String =
            mapEditingActionsForAnalytics(
                isCropApplied = content.hasCrop(),
                isCaptionApplied = content.hasCaption(),
                isTrimApplied = content.hasTrim(),
                isMuteApplied = content.isMuted()
            )
        innerEventsTracker.trackStudioNextTapped(
            contentType,
            screen,
            contentEditing,
            content.id,
            content.source
        )
    }

    /**
     * Publish content may hold no media. In that case the MIME type falls back to an empty string
     * for type mapping, and id and source are sent as null.
     */
    fun trackStudioBackTapped(publishContent: StudioPublishContent, screen: String) {
        val content = publishContent.content
        val contentType = mapTypeForAnalytics(content?.mimeType.orEmpty())
        // Scheduling counts only when scheduledPostDateTimeSec is non-null and not -1. A null
        // value and -1 both give false.
        val contentPublishInfo: String =
            mapPublishInfoForAnalytics(
                isTagsAdded = publishContent.tags.isNotEmpty(),
                isGeoAdded = publishContent.location != null,
                isForSubscribersOnly = publishContent.isForSubscribersOnly,
                isScheduledPost = publishContent.scheduledPostDateTimeSec?.let { it != -1L } ?: false
            )
        innerEventsTracker.trackStudioBackTapped(
            contentType,
            screen,
            contentPublishInfo,
            content?.id,
            content?.source
        )
    }

    fun trackStudioNextTapped(publishContent: StudioPublishContent, screen: String) {
        val content = publishContent.content
        val contentType = mapTypeForAnalytics(content?.mimeType.orEmpty())
        val contentPublishInfo: String =
            mapPublishInfoForAnalytics(
                isTagsAdded = publishContent.tags.isNotEmpty(),
                isGeoAdded = publishContent.location != null,
                isForSubscribersOnly = publishContent.isForSubscribersOnly,
                isScheduledPost = publishContent.scheduledPostDateTimeSec?.let { it != -1L } ?: false
            )
        innerEventsTracker.trackStudioNextTapped(
            contentType,
            screen,
            contentPublishInfo,
            content?.id,
            content?.source
        )
    }

    fun trackStudioAddMemeTapped(contentType: String) {
        innerEventsTracker.trackStudioAddMemeTapped(contentType)
    }

    /**
     * Code and url default to null, so a caller can report an error with only its text. Every
     * argument is forwarded unchanged.
     */
    fun trackStudioErrorViewed(
        contentType: String?,
        screen: String?,
        errorType: String?,
        text: String,
        code: Int? = null,
        url: String? = null
    ) {
        innerEventsTracker.trackStudioErrorViewed(
            contentType,
            screen,
            errorType,
            text,
            code,
            url
        )
    }

    /**
     * The library flag is read from StudioCriterion on each call, so the event carries its value
     * at tap time.
     */
    fun trackStudioOpenAddMemeTapped(@InnerEventsParams.AddMemeSource screenName: String) {
        val isLibraryEnabled = studioCriterion.isLibraryEnabled
        innerEventsTracker.trackStudioOpenAddMemeTapped(
            screenName,
            isLibraryEnabled
        )
    }

    fun trackStudioPopupTapped(contentType: String, contentSource: String) {
        innerEventsTracker.trackStudioPopupTapped(
            contentType,
            contentSource,
        )
    }

    companion object {
        /**
         * The checks run in order and the first match wins, so a MIME type accepted by isGif is
         * labelled "gif" even if isImage would also accept it. Anything no check accepts becomes
         * "unknown".
         */
        @JvmStatic
        fun mapTypeForAnalytics(mimeType: String): String =
            when {
                MimeTypeUtils.isGif(mimeType) -> "gif"
                MimeTypeUtils.isImage(mimeType) -> "pic"
                MimeTypeUtils.isVideo(mimeType) -> "video"
                else -> "unknown"
            }

        /**
         * This when is an expression with no else branch, so it compiles only while it covers
         * every ContentType. Adding a constant means adding a branch here.
         */
        @JvmStatic
        fun mapTypeForAnalytics(contentType: PublishHelper.ContentType): String =
            when (contentType) {
                PublishHelper.ContentType.GIF -> InnerEventsParams.StudioContentType.GIF
                PublishHelper.ContentType.IMAGE -> InnerEventsParams.StudioContentType.IMAGE
                PublishHelper.ContentType.GIF_CAPTION -> InnerEventsParams.StudioContentType.GIF_CAPTION
                PublishHelper.ContentType.PHOTO_CAPTION -> InnerEventsParams.StudioContentType.PHOTO_CAPTION
                PublishHelper.ContentType.MEME -> InnerEventsParams.StudioContentType.MEME
                PublishHelper.ContentType.COMICS -> InnerEventsParams.StudioContentType.COMICS
            }

        /**
         * Several source codes share one label: gallery and device video report gallery, plain and
         * video URLs report URL, and GIF and photo search report web. Any other code maps to
         * "unknown".
         */
        @JvmStatic
        fun mapSourceForAnalytics(source: Int): String =
            when (source) {
                PublishHelper.Sources.GALLERY, PublishHelper.Sources.VIDEO_DEVICE -> InnerEventsParams.StudioContentSource.GALLERY
                PublishHelper.Sources.URL, PublishHelper.Sources.VIDEO_URL -> InnerEventsParams.StudioContentSource.URL
                PublishHelper.Sources.GIF_SEARCH, PublishHelper.Sources.PHOTO_SEARCH -> InnerEventsParams.StudioContentSource.WEB
                PublishHelper.Sources.MEME_PICS -> InnerEventsParams.StudioContentSource.MEME_PICS
                else -> "unknown"
            }

        fun mapEditingActionsForAnalytics(
            isCropApplied: Boolean,
            isCaptionApplied: Boolean,
            isTrimApplied: Boolean,
            isMuteApplied: Boolean,
        ): String {
            val editingActions: MutableList<String> = mutableListOf()
            if (isCaptionApplied) {
                editingActions.add("caption")
            }
            if (isCropApplied) {
                editingActions.add("crop")
            }
            if (isTrimApplied) {
                editingActions.add("trim")
            }
            if (isMuteApplied) {
                editingActions.add("mute")
            }
            return editingActions.joinToString()
        }

        /**
         * This uses the same scheme as the editing summary, in the order tags, geo, subscribers
         * only, scheduled. With tags and scheduled set, the result is "tags, scheduled".
         */
        fun mapPublishInfoForAnalytics(
            isTagsAdded: Boolean,
            isGeoAdded: Boolean,
            isForSubscribersOnly: Boolean,
            isScheduledPost: Boolean,
        ): String {
            val publishInfo: MutableList<String> = mutableListOf()
            if (isTagsAdded) {
                publishInfo.add("tags")
            }
            if (isGeoAdded) {
                publishInfo.add("geo")
            }
            if (isForSubscribersOnly) {
                publishInfo.add("subscribers only")
            }
            if (isScheduledPost) {
                publishInfo.add("scheduled")
            }
            return publishInfo.joinToString()
        }
    }
}
