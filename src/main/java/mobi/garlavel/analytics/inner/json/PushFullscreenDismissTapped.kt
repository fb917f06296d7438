/*
 * Builds the analytics event recorded when a user taps dismiss on a fullscreen push, as
 * Gson-serializable nested data classes. The static create factory takes flat arguments, wraps the
 * token in PushToken and packs the rest into a push property object. It nests both under the
 * "properties" key and returns the event. SerializedName annotations fix the JSON keys
 * independently of the Kotlin names.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.PushToken

@DontObfuscate
data class PushFullscreenDismissTapped(
    @field:SerializedName("properties") val pushFullscreenDismissTappedProperties: PushFullscreenDismissTappedProperties
) :
    InnerStatEvent() {

    /**
     * Both members are nullable and default to null, but create always sets both.
     */
    data class PushFullscreenDismissTappedProperties(
        @field:SerializedName(
            "push_token"
        ) var pushToken: PushToken? = null,
        @field:SerializedName(
            "push"
        ) var push: PushFullscreenDismissTappedPushProperty? = null
    )

    /**
     * All fields are private with no accessors, so the values are only read reflectively by Gson
     * during serialization.
     */
    data class PushFullscreenDismissTappedPushProperty(
        @field:SerializedName("type") private val mType: String?, @field:SerializedName(
            "type_id"
        ) private val mTypeId: String?,
        @field:SerializedName("text") private val mText: String?, @field:SerializedName(
            "badge_num"
        ) private val mNumberOfBadges: Int?,
        @field:SerializedName("has_image_url") private val mHasImageUrl: Boolean,
        @field:SerializedName("image_url") private val mImageUrl: String?,
        @field:SerializedName("content_id") private val mContentId: String?,
        @field:SerializedName("cause") private val mPushCause: String?,
        @field:SerializedName(
            "featured_show_at"
        ) private val mFeaturedShowAt: Long?,
        @field:SerializedName("issue_id") private val mIssueId: String?,
        @field:SerializedName(
            "issue_type"
        ) private val mIssueType: String?,
        @field:SerializedName("title") private val mTitle: String?,
        @field:SerializedName(
            "ringer_mode"
        ) private val mRingerMode: String?,
        @field:SerializedName("fullscreen") private val isFullscreen: Boolean?
    )

    companion object {
        /**
         * JvmStatic lets Java callers write PushFullscreenDismissTapped.create(...) without going
         * through Companion.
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
        ): PushFullscreenDismissTapped {
            val propToken = PushToken(pushToken)
            // Arguments are positional and their order differs from create's parameters, since
            // contentId and pushCause move after imageUrl. Several are Strings, so a misordered
            // edit would compile and silently put values under the wrong JSON keys.
            val propPush = PushFullscreenDismissTappedPushProperty(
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
                isFullscreenPush
            )
            // The wrapper maps to the single "properties" key, which holds "push_token" and
            // "push".
            val props =
                PushFullscreenDismissTappedProperties(
                    propToken, propPush
                )
            return PushFullscreenDismissTapped(
                props
            )
        }
    }
}
