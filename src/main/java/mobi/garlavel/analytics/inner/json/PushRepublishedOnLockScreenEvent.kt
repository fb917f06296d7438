/*
 * Builds the analytics event for a push republished on the lock screen. of copies fields from
 * PushAnalyticsData into a PushProperty, wraps it in the properties class and returns it typed as
 * InnerStatEvent.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.PushAnalyticsData
import mobi.garlavel.analytics.inner.json.properties.PushProperty
import mobi.garlavel.analytics.inner.json.properties.PushRepublishedOnLockScreenProperties

class PushRepublishedOnLockScreenEvent(
    @field:SerializedName("properties")
    val properties: PushRepublishedOnLockScreenProperties
) : InnerStatEvent() {

    companion object {
        @JvmStatic
        fun of(params: PushAnalyticsData): InnerStatEvent {
            // Arguments are positional, so their order must match the PushProperty constructor.
            // The first, fourth and last four slots get null.
            val property = PushProperty(
                null,
                params.typeId,
                params.text,
                null,
                params.cause,
                params.contentId,
                params.featuredShowAt,
                params.issueId,
                params.issueType,
                params.title,
                params.isFullscreen,
                params.isExpanded,
                null,
                null,
                null,
                null
            )
            return PushRepublishedOnLockScreenEvent(PushRepublishedOnLockScreenProperties(property))
        }
    }
}
