/*
 * Gson model that pairs a reply id with an optional Comment, which is null when the JSON carries
 * no comment.
 */
package mobi.garlavel.rest.content

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class CommentResponse(
    @SerializedName("id") val id: String,
    @SerializedName("comment") val comment: Comment?
)
