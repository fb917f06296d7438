/*
 * Minimal comment reference mapped by Gson: comment id, content id, an optional root comment id
 * and the author.
 */
package mobi.garlavel.rest.content

import com.google.gson.annotations.SerializedName

class SmallComment(
    @SerializedName("id") val commentId: String,
    @SerializedName("cid") val contentId: String,
    @SerializedName("root_comm_id") val rootCommentId: String?,
    @SerializedName("user") val user: User
)
