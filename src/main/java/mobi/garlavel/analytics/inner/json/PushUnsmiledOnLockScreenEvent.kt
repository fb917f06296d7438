/*
 * Builds the analytics event for a push unsmiled on the lock screen. of maps PushAnalyticsData to
 * a PushProperty and wraps it in PushUnsmiledOnLockScreenProperties under the properties JSON key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.PushAnalyticsData
import mobi.garlavel.analytics.inner.json.properties.PushProperty
import mobi.garlavel.analytics.inner.json.properties.PushUnsmiledOnLockScreenProperties

class PushUnsmiledOnLockScreenEvent(
    @field:SerializedName("properties")
    val properties: PushUnsmiledOnLockScreenProperties
) : InnerStatEvent() {
    companion object {
        @JvmStatic
        fun of(params: PushAnalyticsData): InnerStatEvent {
            // Arguments bind by position, so a reordered PushProperty constructor could shift
            // values into other fields wherever the types still match. The first, fourth and last
            // four slots get null.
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
            return PushUnsmiledOnLockScreenEvent(PushUnsmiledOnLockScreenProperties(property))
        }
    }
}
