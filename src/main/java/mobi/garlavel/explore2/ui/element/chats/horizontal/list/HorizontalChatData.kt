/*
 * Holds one horizontal chat row: its id, type, title, share URL, tab and chats.
 */
package mobi.garlavel.explore2.ui.element.chats.horizontal.list

import mobi.garlavel.messenger2.models.Chat

data class HorizontalChatData(
    val id: String,
    val type: String,
    val items: List<Chat>,
    val title: String,
    val shareUrl: String,
    val tabId: Int?
)
