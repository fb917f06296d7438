/*
 * Builds the analytics event recorded when a push notification is shown, shaped for Gson
 * serialization. Callers go through the static of factory. It wraps the raw token in a PushToken
 * and packs the other nineteen push and channel attributes into a NotificationShownProperty. Both
 * are nested in NotificationShownProperties, which the event exposes under the "properties" key,
 * so the JSON takes the form properties → push_token and push. Every field is read-only, so an
 * event cannot change once built.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.PushToken

@DontObfuscate
class NotificationShownEvent(@field:SerializedName("properties") val pushReceivedProperties: NotificationShownProperties) :
    InnerStatEvent() {
    companion object {
        @JvmStatic
        fun of(
            pushToken: String?,
            pushType: String?,
            pushTypeId: String?,
            pushText: String?,
            contentId: String?,
            pushCause: String?,
            numberOfBadges: Int?,
            hasImageUrl: Boolean,
            imageUrl: String?,
            featuredShowAt: Long?,
            issueId: String?,
            issueType: String?,
            pushTitle: String?,
            ringerMode: String?,
            isFullscreenPush: Boolean?,
            isScreenBlocked: Boolean?,
            channelImportance: Int?,
            channelName: String?,
            channelId: String?,
            visualType: String?
        ): NotificationShownEvent {
            // Arguments are passed by position, and the constructor order differs from the
            // parameter order of of: contentId and pushCause come after numberOfBadges,
            // hasImageUrl and imageUrl. Reordering either list means this call must be realigned.
            // The token is wrapped even when it is null.
            return NotificationShownEvent(NotificationShownProperties(
                PushToken(pushToken),
                NotificationShownProperty(
                    pushType,
                    pushTypeId,
                    pushText,
                    numberOfBadges,
                    hasImageUrl,
                    imageUrl,
                    contentId,
                    pushCause,
                    featuredShowAt,
                    issueId,
                    issueType,
                    pushTitle,
                    ringerMode,
                    isFullscreenPush,
                    isScreenBlocked,
                    channelImportance,
                    channelName,
                    channelId,
                    visualType
                )
            ))
        }
    }

    /**
     * Both members are nullable, though of always fills them.
     */
    class NotificationShownProperties(
        @field:SerializedName("push_token") val pushToken: PushToken?,
        @field:SerializedName("push") val push: NotificationShownProperty?
    )

    /**
     * Only has_image_url is non-nullable; the other eighteen fields accept null. As a data class
     * it compares by value.
     */
    data class NotificationShownProperty(
        @field:SerializedName("type") val mType: String?,
        @field:SerializedName("type_id") val mTypeId: String?,
        @field:SerializedName("text") val mText: String?,
        @field:SerializedName("badge_num") val mNumberOfBadges: Int?,
        @field:SerializedName("has_image_url") val mHasImageUrl: Boolean,
        @field:SerializedName("image_url") val mImageUrl: String?,
        @field:SerializedName("content_id") val mContentId: String?,
        @field:SerializedName("cause") val mPushCause: String?,
        @field:SerializedName("featured_show_at") val mFeaturedShowAt: Long?,
        @field:SerializedName("issue_id") val mIssueId: String?,
        @field:SerializedName("issue_type") val mIssueType: String?,
        @field:SerializedName("title") val mTitle: String?,
        @field:SerializedName("ringer_mode") val mRingerMode: String?,
        @field:SerializedName("fullscreen") val isFullscreenPush: Boolean?,
        @field:SerializedName("is_screen_blocked") val isScreenBlocked: Boolean?,
        @field:SerializedName("importance") val channelImportance: Int?,
        @field:SerializedName("channel_name") val channelName: String?,
        @field:SerializedName("channel_id") val channelId: String?,
        @field:SerializedName("visual_type") val visualType: String?
    )
}
