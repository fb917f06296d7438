/*
 * ChatRouting whose sixteen methods all have empty bodies, so chat navigation requests are
 * accepted and dropped, with no NavigationRouter involved.
 */
package app.navigation3

import android.net.Uri
import mobi.garlavel.messenger2.models.Chat

class EmptyChatRouting : ChatRouting {
    override fun openChatInfo(chat: Chat) {}
    override fun openChatList() {}
    /**
     * The defaults for isFromExplore and chat come from ChatRouting and are inherited here, since
     * an override cannot declare its own.
     */
    override fun toCreateGroupChat(isOpenChat: Boolean, replace: Boolean, isFromExplore: Boolean, chat: Chat?) {}
    override fun openChatSettings(coverUrl: String?, chatTitle: String, chatType: Int) {}
    override fun openImagePreview(uri: Uri) {}
    override fun openSeltaDex(chat: Chat?, isAddingOperators: Boolean) {}
    override fun openVideoPreview(uri: Uri) {}
    override fun openChatHistory(replace: Boolean) {}
    override fun openChatMembers(chat: Chat) {}
    override fun openChatSearch() {}
    override fun openChatRename(chat: Chat?, chatName: String?, chatTitle: String?, replace: Boolean) {}
    override fun openGifPreview(uri: Uri) {}
    override fun openChatMedia(chat: Chat) {}
    override fun openChatExplore() {}
    override fun openFilePreview(uri: Uri, isLocal: Boolean) {}
    override fun openChatDetails(chat: Chat) {}
}
