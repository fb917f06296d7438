/*
 * One page of chat members; a non-null next is what makes hasMore report that further pages exist.
 */
package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class ChatMembersResponse(
        @SerializedName("members") val members: List<ChatUser>,
        @SerializedName("next") val next: String?
) {
    fun hasMore(): Boolean = next != null
}
