/*
 * Builds a Gson-serialized analytics event for when a fullscreen push opens the app. The static
 * create factory takes flat push fields, wraps the raw token string in PushToken and packs the
 * rest into PushFullscreenAppOpenTappedPushProperty. It then nests both under
 * PushFullscreenAppOpenTappedProperties. When serialized, the event becomes an object whose
 * "properties" key holds "push_token" and "push", with keys taken from the SerializedName
 * annotations.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.PushToken

@DontObfuscate
data class PushFullscreenAppOpenTapped(
    @SerializedName("properties")
    val pushFullscreenAppOpenTappedProperties: PushFullscreenAppOpenTappedProperties
) : InnerStatEvent() {
    companion object {
        /**
         * JvmStatic lets Java callers call create directly on the class rather than through the
         * Companion instance.
         */
        @JvmStatic
        fun create(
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
            isFullscreenPush: Boolean?
        ): PushFullscreenAppOpenTapped {
            val token = PushToken(pushToken)
            // The arguments are positional and most are String?, so a reordering would still
            // compile but put values under the wrong JSON keys. Here contentId and pushCause go
            // after imageUrl, although they come earlier in create's parameter list.
            val property = PushFullscreenAppOpenTappedPushProperty(
                pushType, pushTypeId, pushText, numberOfBadges,
                hasImageUrl, imageUrl, contentId, pushCause, featuredShowAt, issueId, issueType, pushTitle, ringerMode, isFullscreenPush
            )
            val pushFullscreenAppOpenTappedProperties = PushFullscreenAppOpenTappedProperties(token, property)
            return PushFullscreenAppOpenTapped(pushFullscreenAppOpenTappedProperties)
        }
    }

    data class PushFullscreenAppOpenTappedProperties(
        @SerializedName("push_token")
        var pushToken: PushToken? = null,
        @SerializedName("push")
        var push: PushFullscreenAppOpenTappedPushProperty? = null
    )

    /**
     * The fields are private and have no getters, so only Gson's reflection reads them.
     * mHasImageUrl is the only non-nullable value, so it always has a value to serialize.
     */
    data class PushFullscreenAppOpenTappedPushProperty(
        @SerializedName("type")
        private val mType: String?,
        @SerializedName("type_id")
        private val mTypeId: String?,
        @SerializedName("text")
        private val mText: String?,
        @SerializedName("badge_num")
        private val mNumberOfBadges: Int?,
        @SerializedName("has_image_url")
        private val mHasImageUrl: Boolean,
        @SerializedName("image_url")
        private val mImageUrl: String?,
        @SerializedName("content_id")
        private val mContentId: String?,
        @SerializedName("cause")
        private val mPushCause: String?,
        @SerializedName("featured_show_at")
        private val mFeaturedShowAt: Long?,
        @SerializedName("issue_id")
        private val mIssueId: String?,
        @SerializedName("issue_type")
        private val mIssueType: String?,
        @SerializedName("title")
        private val mTitle: String?,
        @SerializedName("ringer_mode")
        private val mRingerMode: String?,
        @SerializedName("fullscreen")
        private val isFullscreen: Boolean?
    )
}
