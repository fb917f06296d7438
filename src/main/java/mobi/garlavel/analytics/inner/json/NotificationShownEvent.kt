package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.models.PushToken
import qt.c_2

@DontObfuscate
class NotificationShownEvent(@field:c_2("properties") val pushReceivedProperties: NotificationShownProperties) :
    InnerStatEvent() {
    companion object {
        /**
         * JvmStatic lets Java callers write NotificationShownEvent.of(...) without going through
         * Companion.
         */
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
            // Arguments are positional and ordered differently from of(): contentId and pushCause
            // follow imageUrl here, so reordering either list can silently swap values of the same
            // type.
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
     * Both fields are nullable, but of() always fills them; pushToken is wrapped even when the raw
     * token is null.
     */
    class NotificationShownProperties(
        @field:c_2("push_token") val pushToken: PushToken?,
        @field:c_2("push") val push: NotificationShownProperty?
    )

    /**
     * Property names are the keys nested under "push"; hasImageUrl is passed separately and never
     * derived from imageUrl.
     */
    data class NotificationShownProperty(
        @field:c_2("type") val mType: String?,
        @field:c_2("type_id") val mTypeId: String?,
        @field:c_2("text") val mText: String?,
        @field:c_2("badge_num") val mNumberOfBadges: Int?,
        @field:c_2("has_image_url") val mHasImageUrl: Boolean,
        @field:c_2("image_url") val mImageUrl: String?,
        @field:c_2("content_id") val mContentId: String?,
        @field:c_2("cause") val mPushCause: String?,
        @field:c_2("featured_show_at") val mFeaturedShowAt: Long?,
        @field:c_2("issue_id") val mIssueId: String?,
        @field:c_2("issue_type") val mIssueType: String?,
        @field:c_2("title") val mTitle: String?,
        @field:c_2("ringer_mode") val mRingerMode: String?,
        @field:c_2("fullscreen") val isFullscreenPush: Boolean?,
        @field:c_2("is_screen_blocked") val isScreenBlocked: Boolean?,
        @field:c_2("importance") val channelImportance: Int?,
        @field:c_2("channel_name") val channelName: String?,
        @field:c_2("channel_id") val channelId: String?,
        @field:c_2("visual_type") val visualType: String?
    )
}
