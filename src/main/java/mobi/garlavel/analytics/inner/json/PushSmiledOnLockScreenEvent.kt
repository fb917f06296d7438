/*
 * Builds the analytics event for a push smiled on the lock screen. It reads PushAnalyticsData the
 * same way as the republished and unsmiled events and differs from them only in the properties
 * wrapper it uses.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.PushAnalyticsData
import mobi.garlavel.analytics.inner.json.properties.PushProperty
import mobi.garlavel.analytics.inner.json.properties.PushSmiledOnLockScreenProperties

class PushSmiledOnLockScreenEvent(
    @field:SerializedName("properties")
    val properties: PushSmiledOnLockScreenProperties
) : InnerStatEvent() {
    companion object {
        @JvmStatic
        fun of(params: PushAnalyticsData): InnerStatEvent {
            // These arguments are positional. The type id, text, cause, content and issue fields,
            // title and the fullscreen and expanded flags fill the middle slots, while slots one,
            // four and the final four stay null.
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
            return PushSmiledOnLockScreenEvent(PushSmiledOnLockScreenProperties(property))
        }
    }
}
