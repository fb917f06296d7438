/*
 * Turns studio screen actions into analytics events and sends each one through
 * AnalyticsEventSender.logEvent. Almost every method wraps a StudioProperty in StudioProperties
 * inside a GenericAnalyticsEvent2 with a fixed event name. trackAddMemeTapped instead sends
 * AddMemeProperties, and it is the only place studioCriterion is read. Methods that take
 * StudioMediaContent get the type label and edit list from the companion helpers, while the others
 * log the strings they are given. No state is kept between calls, so the methods can be called in
 * any order.
 */
package studio.talmetec

import mobi.garlavel.analytics.inner.json.properties.StudioProperties
import mobi.garlavel.analytics.inner.json.properties.StudioProperty
import mobi.garlavel.core.analytics.GenericAnalyticsEvent2
import app.analytics.AnalyticsEventSender
import mobi.garlavel.studio.ab.StudioCriterion
import media.mime.MimeTypes
import mobi.garlavel.analytics.inner.json.models.Error
import mobi.garlavel.analytics.inner.json.models.Screen
import mobi.garlavel.analytics.inner.json.properties.AddMemeProperties
import mobi.garlavel.studio.main.model.StudioMediaContent

class StudioAnalytics(
    private val innerEventsTracker: AnalyticsEventSender,
    private val studioCriterion: StudioCriterion
) {
    /**
     * contentType is logged as passed, without going through mediaTypeName.
     */
    fun trackContentChosen(contentType: String, contentId: String, contentSource: String) {
        innerEventsTracker.logEvent(
            GenericAnalyticsEvent2(
                "Studio Content Choosed",
                StudioProperties(
                    StudioProperty(
                        contentId = contentId,
                        contentType = contentType,
                        contentSource = contentSource
                    )
                )
            )
        )
    }

    fun trackStudioBackTapped(
        content: StudioMediaContent,
        screen: String
    ) {
        // A label such as gif, pic or video, taken from the MIME type.
        val contentType = mediaTypeName(content.mimeType)

        // With only crop and mute applied, this yields crop, mute.
        val editing = buildEditsSummary(
            isCropApplied = content.hasCrop,
            isCaptionApplied = content.hasCaptionText,
            isTrimApplied = content.hasTrim,
            isMuteApplied = content.isMuted
        )

        innerEventsTracker.logEvent(
            GenericAnalyticsEvent2(
                "Studio Back Tapped",
                StudioProperties(
                    StudioProperty(
                        contentId = content.id,
                        contentType = contentType,
                        contentSource = content.source,
                        screen = screen,
                        editing = editing
                    )
                )
            )
        )
    }

    /**
     * Shares the Studio Back Tapped name with trackStudioBackTapped but sends only the editing
     * value, so content id, type, source and screen are null.
     */
    fun trackEditorClosed(editing: String) {
        innerEventsTracker.logEvent(
            GenericAnalyticsEvent2(
                "Studio Back Tapped",
                StudioProperties(
                    StudioProperty(
                        editing = editing
                    )
                )
            )
        )
    }

    /**
     * When the content is null, id and source are null but the type is still computed from the
     * text/plain fallback. In trackDoneTappedWhileEditing, by contrast, null content leaves the
     * type null.
     */
    fun trackContentChosenFromMedia(studioMediaContent: StudioMediaContent?) {
        innerEventsTracker.logEvent(
            GenericAnalyticsEvent2(
                "Studio Content Choosed",
                StudioProperties(
                    StudioProperty(
                        contentId = studioMediaContent?.id,
                        contentType = mediaTypeName(studioMediaContent?.mimeType ?: "text/plain"),
                        contentSource = studioMediaContent?.source
                    )
                )
            )
        )
    }

    /**
     * Sends the same property set as trackStudioBackTapped, under the Studio Next Tapped name.
     */
    fun trackNextTapped(content: StudioMediaContent, screen: String) {
        val contentType = mediaTypeName(content.mimeType)
        val editing = buildEditsSummary(
            isCropApplied = content.hasCrop,
            isCaptionApplied = content.hasCaptionText,
            isTrimApplied = content.hasTrim,
            isMuteApplied = content.isMuted
        )

        innerEventsTracker.logEvent(
            GenericAnalyticsEvent2(
                "Studio Next Tapped",
                StudioProperties(
                    StudioProperty(
                        contentId = content.id,
                        contentType = contentType,
                        contentSource = content.source,
                        screen = screen,
                        editing = editing
                    )
                )
            )
        )
    }

    /**
     * With null content, id, type and source are all null; editing and screen are always sent.
     */
    fun trackDoneTappedWhileEditing(
        editing: String,
        studioMediaContent: StudioMediaContent?,
        screen: String
    ) {
        innerEventsTracker.logEvent(
            GenericAnalyticsEvent2(
                "Studio Done Tapped",
                StudioProperties(
                    StudioProperty(
                        contentId = studioMediaContent?.id,
                        contentType = studioMediaContent?.mimeType?.let { mediaTypeName(it) },
                        contentSource = studioMediaContent?.source,
                        editing = editing,
                        screen = screen
                    )
                )
            )
        )
    }

    /**
     * Carries the same fields as trackDoneTappedWhileEditing; only the event name, Studio Editor
     * Activity, differs.
     */
    fun trackEditorOpened(
        editing: String,
        studioMediaContent: StudioMediaContent?,
        screen: String
    ) {
        innerEventsTracker.logEvent(
            GenericAnalyticsEvent2(
                "Studio Editor Activity",
                StudioProperties(
                    StudioProperty(
                        contentId = studioMediaContent?.id,
                        contentType = studioMediaContent?.mimeType?.let { mediaTypeName(it) },
                        contentSource = studioMediaContent?.source,
                        editing = editing,
                        screen = screen
                    )
                )
            )
        )
    }

    /**
     * Shares the Studio Done Tapped name with trackDoneTappedWhileEditing but sends no screen or
     * editing value.
     */
    fun trackDoneTapped(contentType: String, contentId: String, contentSource: String) {
        innerEventsTracker.logEvent(
            GenericAnalyticsEvent2(
                "Studio Done Tapped",
                StudioProperties(
                    StudioProperty(
                        contentId = contentId,
                        contentType = contentType,
                        contentSource = contentSource
                    )
                )
            )
        )
    }

    /**
     * Screen carries the given name and whether studioCriterion reports the library as enabled.
     */
    fun trackAddMemeTapped(screenName: String) {
        innerEventsTracker.logEvent(
            GenericAnalyticsEvent2(
                "Add Meme Tapped",
                AddMemeProperties(Screen(screenName, studioCriterion.isLibraryEnabled))
            )
        )
    }

    /**
     * Content id, source and editing are always null. The Error gets errorType, url, text and
     * code, with null in its second position, and code and url default to null.
     */
    fun trackError(
        contentType: String?,
        screen: String?,
        errorType: String?,
        text: String,
        code: Int? = null,
        url: String? = null
    ) {
        innerEventsTracker.logEvent(
            GenericAnalyticsEvent2(
                "Studio Error Viewed",
                StudioProperties(
                    StudioProperty(
                        contentId = null,
                        contentType = contentType,
                        contentSource = null,
                        screen = screen,
                        editing = null
                    ),
                    Error(errorType, null, url, text, code)
                )
            )
        )
    }

    companion object {
        /**
         * isGif is tested before isImage, so a type that matches both is labelled gif; anything
         * matching none of the three is unknown.
         */
        fun mediaTypeName(mimeType: String): String = when {
            MimeTypes.isGif(mimeType) -> "gif"
            MimeTypes.isImage(mimeType) -> "pic"
            MimeTypes.isVideo(mimeType) -> "video"
            else -> "unknown"
        }

        /**
         * Builds a list of applied edits in the fixed order caption, crop, trim, mute, whatever
         * the argument order.
         */
        fun buildEditsSummary(
            isCropApplied: Boolean,
            isCaptionApplied: Boolean,
            isTrimApplied: Boolean,
            isMuteApplied: Boolean
        ): String {
            val items = mutableListOf<String>()
            if (isCaptionApplied) items.add("caption")
            if (isCropApplied) items.add("crop")
            if (isTrimApplied) items.add("trim")
            if (isMuteApplied) items.add("mute")

            // joinToString separates items with a comma and a space by default; with no edits the
            // result is an empty string.
            return items.joinToString()
        }
    }
}
