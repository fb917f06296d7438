/*
 * Holds one page of chat messages with a prev and a next cursor, where a null cursor means nothing
 * more to load in that direction, and appendDown merges two pages into one.
 */
package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class ChatMessagesResponse(
        @SerializedName("messages") val messages: List<ChatMessage>,
        @SerializedName("prev") val up: Long?,
        @SerializedName("next") val down: Long?
) {
    fun hasMoreUp(): Boolean = up != null

    fun hasMoreDown(): Boolean = down != null
}

/**
 * The argument's messages come first in the result, the up cursor is kept from this page and the
 * down cursor is taken from the argument.
 */
fun ChatMessagesResponse.appendDown(response: ChatMessagesResponse): ChatMessagesResponse {
    return ChatMessagesResponse(
        response.messages + this.messages,
        this.up,
        response.down
    )
}
