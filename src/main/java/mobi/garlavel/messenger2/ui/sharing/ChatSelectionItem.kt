package mobi.garlavel.messenger2.ui.sharing

import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatUser

sealed class ChatSelectionItem {
    data class Section(val title: String) : ChatSelectionItem()
    data class SuggestedChat(val chat: Chat) : ChatSelectionItem()
    data class SuggestedUser(val chatUser: ChatUser) : ChatSelectionItem()

    val isSuggestedUser: Boolean
        get() = this is SuggestedUser
    val isSuggestedChat: Boolean
        get() = this is SuggestedChat
    /**
     * These casts throw ClassCastException on any other subtype. Check the matching is* property
     * first. There is no such check for Section.
     */
    val asSection: Section
        get() = this as Section
    val asSuggestedUser: SuggestedUser
        get() = this as SuggestedUser
    val asSuggestedChat: SuggestedChat
        get() = this as SuggestedChat
}
