/*
 * A compact user record read by Gson, with snake_case keys mapped for the relationship flags and
 * nick color; every field defaults to null.
 */
package mobi.garlavel.rest.content

import com.google.gson.annotations.SerializedName

data class ShortUser(
    val id: String? = null,
    val nick: String? = null,
    val photo: UserPhoto? = null,
    val isVerified: Boolean? = null,
    val isDeleted: Boolean? = null,
    @SerializedName("is_in_subscriptions")
    val isInSubscriptions: Boolean? = null,
    @SerializedName("is_in_subscribers")
    val isInSubscribers: Boolean? = null,
    @SerializedName("is_blocked")
    val isBlocked: Boolean? = null,
    @SerializedName("nick_color")
    val garviVo: String? = null
) {
    /**
     * These request-state flags sit outside the constructor, so data-class equals, hashCode and
     * copy ignore them.
     */
    var isLoading: Boolean = false

    var isRequestSuccess: Boolean = false

    var isRequestError: Boolean = false
}
