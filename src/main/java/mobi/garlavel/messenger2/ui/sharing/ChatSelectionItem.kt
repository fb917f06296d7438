package mobi.garlavel.messenger2.ui.sharing

import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatUser

sealed class ChatSelectionItem {
    data class Section(val title: String) : ChatSelectionItem()
    data class SuggestedChat(val chat: Chat) : ChatSelectionItem()
    data class SuggestedUser(val chatUser: ChatUser) : ChatSelectionItem()

    fun isSuggestedUser(): Boolean = this is SuggestedUser
    fun isSuggestedChat(): Boolean = this is SuggestedChat
    /**
     * These casts throw ClassCastException on any other subtype. Check the matching is* function
     * first. There is no such check for Section.
     */
    fun asSection(): Section = this as Section
    fun asSuggestedUser(): SuggestedUser = this as SuggestedUser
    fun asSuggestedChat(): SuggestedChat = this as SuggestedChat
}
