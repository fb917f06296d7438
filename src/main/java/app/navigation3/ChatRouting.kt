/*
 * Navigation contract for chat screens, implemented by ChatRouter with NavigationRouter commands
 * and by EmptyChatRouting with empty bodies.
 */
package app.navigation3

import android.net.Uri
import mobi.garlavel.messenger2.models.Chat

interface ChatRouting {

    fun openChatInfo(chat: Chat)

    fun openChatList()

    /**
     * Callers may omit isFromExplore and chat, which then default to false and null.
     */
    fun toCreateGroupChat(isOpenChat: Boolean, replace: Boolean, isFromExplore: Boolean = false, chat: Chat? = null)

    /**
     * chatTitle is required while coverUrl is optional.
     */
    fun openChatSettings(coverUrl: String?, chatTitle: String, chatType: Int)

    fun openImagePreview(uri: Uri)

    fun openSeltaDex(chat: Chat?, isAddingOperators: Boolean)

    fun openVideoPreview(uri: Uri)

    fun openChatHistory(replace: Boolean)

    fun openChatMembers(chat: Chat)

    fun openChatSearch()

    fun openChatRename(chat: Chat?, chatName: String?, chatTitle: String?, replace: Boolean)

    fun openGifPreview(uri: Uri)

    fun openChatMedia(chat: Chat)

    fun openChatExplore()

    fun openFilePreview(uri: Uri, isLocal: Boolean)

    fun openChatDetails(chat: Chat)
}
