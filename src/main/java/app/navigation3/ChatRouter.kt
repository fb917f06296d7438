package app.navigation3

import android.net.Uri
import mobi.garlavel.messenger2.models.Chat
import navigation.commands.NavigationRouter
import navigation.Screens

/**
 * Every route uses navigateForward, even those taking a replace flag; replace only goes into the
 * screen arguments.
 */
class ChatRouter(
    private val router: NavigationRouter
) : ChatRouting {

    override fun openChatInfo(chat: Chat) {
        router.navigateForward(Screens.openChatAdminPicker(chat))
    }

    override fun openChatList() {
        router.navigateForward(Screens.openCreateChatLink())
    }

    /**
     * The defaults for isFromExplore and chat come from ChatRouting, since an override cannot
     * redeclare them.
     */
    override fun toCreateGroupChat(isOpenChat: Boolean, replace: Boolean, isFromExplore: Boolean, chat: Chat?) {
        router.navigateForward(Screens.openCreateGroupChat(isOpenChat, replace, isFromExplore, chat))
    }

    override fun openChatSettings(coverUrl: String?, chatTitle: String, chatType: Int) {
        router.navigateForward(Screens.openPelvoRia(coverUrl, chatTitle, chatType))
    }

    override fun openImagePreview(uri: Uri) {
        router.navigateForward(Screens.openChatPreviewImage(uri))
    }

    /**
     * A null chat is forwarded as is to the user management screen.
     */
    override fun openSeltaDex(chat: Chat?, isAddingOperators: Boolean) {
        router.navigateForward(Screens.openChatUserManagement(chat, isAddingOperators))
    }

    override fun openVideoPreview(uri: Uri) {
        router.navigateForward(Screens.openChatViewImage(uri))
    }

    override fun openChatHistory(replace: Boolean) {
        router.navigateForward(Screens.openOpenChats(replace))
    }

    override fun openChatMembers(chat: Chat) {
        router.navigateForward(Screens.openSeltaDex(chat))
    }

    override fun openChatSearch() {
        router.navigateForward(Screens.openGardeRix())
    }

    /**
     * All three nullable arguments reach the screen unchanged; none is checked here.
     */
    override fun openChatRename(chat: Chat?, chatName: String?, chatTitle: String?, replace: Boolean) {
        router.navigateForward(Screens.openChatScreen(chat, chatName, chatTitle, replace))
    }

    override fun openGifPreview(uri: Uri) {
        router.navigateForward(Screens.openChatPreviewVideo(uri))
    }

    override fun openChatMedia(chat: Chat) {
        router.navigateForward(Screens.openChatMembers(chat))
    }

    override fun openChatExplore() {
        router.navigateForward(Screens.openCreateChat())
    }

    override fun openFilePreview(uri: Uri, isLocal: Boolean) {
        router.navigateForward(Screens.openChatViewVideo(uri, isLocal))
    }

    override fun openChatDetails(chat: Chat) {
        router.navigateForward(Screens.openChatSettings(chat))
    }
}
