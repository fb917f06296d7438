package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
class ChatsListUpdatesEvent(
        @c_2("type") val updateType: Int,
        @c_2("chat_name") val chatName: String?,
        @c_2("chats") val chatList: List<Chat>?
) {
    val isUpdate: Boolean
        get() = updateType == TYPE_UPDATED

    val isDeleteEvent: Boolean
        get() = updateType == TYPE_DELETED

    fun isOperatorUpdateEvent(): Boolean = updateType == TYPE_UPDATED

    fun containsChat(name: String): Boolean = chatList?.any { it.name == name } == true

    override fun toString(): String = "ChatsListUpdatesEvent(updateType=$updateType, chatName=$chatName, chatList=$chatList)"

    companion object {
        const val TYPE_UPDATED = 100
        const val TYPE_DELETED = 101
        const val TYPE_MUTED = 102
    }
}
