/*
 * Gson model for one badge in a network reply, read from the JSON keys id and url.
 */
package mobi.garlavel.rest.content

import com.google.gson.annotations.SerializedName

class BadgeResponse(
    @SerializedName("id") val id: String,
    @SerializedName("url") val url: String
)
