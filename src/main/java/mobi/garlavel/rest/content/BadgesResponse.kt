/*
 * Gson model for a list of badges; badges stays null when the reply has no badges key.
 */
package mobi.garlavel.rest.content

import com.google.gson.annotations.SerializedName

class BadgesResponse(
    @SerializedName("badges") val badges: List<BadgeResponse>? = null
)
