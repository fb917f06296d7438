/*
 * Maps each chat screen request to one navigation command and pushes it on the shared
 * NavigationRouter. Each method forwards its arguments unchanged and in the same order to a single
 * factory in navigation.commands. The screen that opens is set by that factory, not by the method
 * name; for instance, openVideoPreview builds openChatViewImage.
 */
package app.navigation3

import android.net.Uri
import mobi.garlavel.messenger2.models.Chat
import navigation.commands.NavigationRouter

/**
 * Every route uses navigateTo, even those taking a replace flag; replace only goes into the
 * screen arguments.
 */
class ChatRouter(
    private val router: NavigationRouter
) : ChatRouting {

    override fun openChatInfo(chat: Chat) {
        router.navigateTo(navigation.commands.openChatAdminPicker(chat))
    }

    override fun openChatList() {
        router.navigateTo(navigation.commands.openCreateChatLink())
    }

    /**
     * isFromExplore and chat arrive as false and null when callers rely on the ChatRouting
     * defaults.
     */
    override fun toCreateGroupChat(isOpenChat: Boolean, replace: Boolean, isFromExplore: Boolean, chat: Chat?) {
        router.navigateTo(navigation.commands.openCreateGroupChat(isOpenChat, replace, isFromExplore, chat))
    }

    /**
     * coverUrl may be null, and chatType is passed through without any range check.
     */
    override fun openChatSettings(coverUrl: String?, chatTitle: String, chatType: Int) {
        router.navigateTo(navigation.commands.openPelvoRia(coverUrl, chatTitle, chatType))
    }

    override fun openImagePreview(uri: Uri) {
        router.navigateTo(navigation.commands.openChatPreviewImage(uri))
    }

    /**
     * openSeltaDex here builds openChatUserManagement, while openChatMembers below builds
     * openSeltaDex.
     */
    override fun openSeltaDex(chat: Chat?, isAddingOperators: Boolean) {
        router.navigateTo(navigation.commands.openChatUserManagement(chat, isAddingOperators))
    }

    override fun openVideoPreview(uri: Uri) {
        router.navigateTo(navigation.commands.openChatViewImage(uri))
    }

    override fun openChatHistory(replace: Boolean) {
        router.navigateTo(navigation.commands.openOpenChats(replace))
    }

    override fun openChatMembers(chat: Chat) {
        router.navigateTo(navigation.commands.openSeltaDex(chat))
    }

    override fun openChatSearch() {
        router.navigateTo(navigation.commands.openGardeRix())
    }

    /**
     * chat, chatName and chatTitle may each be null and are forwarded without defaults.
     */
    override fun openChatRename(chat: Chat?, chatName: String?, chatTitle: String?, replace: Boolean) {
        router.navigateTo(navigation.commands.openChatScreen(chat, chatName, chatTitle, replace))
    }

    override fun openGifPreview(uri: Uri) {
        router.navigateTo(navigation.commands.openChatPreviewVideo(uri))
    }

    override fun openChatMedia(chat: Chat) {
        router.navigateTo(navigation.commands.openChatMembers(chat))
    }

    override fun openChatExplore() {
        router.navigateTo(navigation.commands.openCreateChat())
    }

    /**
     * isLocal is the only extra argument among the four preview routes.
     */
    override fun openFilePreview(uri: Uri, isLocal: Boolean) {
        router.navigateTo(navigation.commands.openChatViewVideo(uri, isLocal))
    }

    override fun openChatDetails(chat: Chat) {
        router.navigateTo(navigation.commands.openChatSettings(chat))
    }
}
