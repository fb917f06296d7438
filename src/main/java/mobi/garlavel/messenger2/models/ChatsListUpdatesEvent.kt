/*
 * Gson model of a chat list update: an integer type matched against the companion constants, an
 * optional chat name and an optional list of affected chats.
 */
package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class ChatsListUpdatesEvent(
        @SerializedName("type") val updateType: Int,
        @SerializedName("chat_name") val chatName: String?,
        @SerializedName("chats") val chatList: List<Chat>?
) {
    val isUpdate: Boolean
        get() = updateType == TYPE_UPDATED

    val isDeleteEvent: Boolean
        get() = updateType == TYPE_DELETED

    /**
     * Compares with TYPE_UPDATED, the same check that isUpdate makes.
     */
    fun isOperatorUpdateEvent(): Boolean = updateType == TYPE_UPDATED

    /**
     * False when chatList is null or when no chat in it has the given name.
     */
    fun containsChat(name: String): Boolean = chatList?.any { it.name == name } == true

    override fun toString(): String = "ChatsListUpdatesEvent(updateType=$updateType, chatName=$chatName, chatList=$chatList)"

    companion object {
        const val TYPE_UPDATED = 100
        const val TYPE_DELETED = 101
        const val TYPE_MUTED = 102
    }
}
