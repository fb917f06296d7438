/*
 * Gson response body holding the trending chat list under chats.
 */
package mobi.garlavel.messenger2.models

import com.google.gson.annotations.SerializedName

data class TrendingChatsResponse(
    @SerializedName("chats") val chats: List<Chat>
)
