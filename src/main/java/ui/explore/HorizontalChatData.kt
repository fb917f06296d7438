/*
 * Holds one titled row of chats with its share link and an optional tab id.
 */
package ui.explore

import mobi.garlavel.messenger2.models.Chat

data class HorizontalChatData(
    val id: String,
    val type: String,
    val items: List<Chat>,
    val title: String,
    val shareUrl: String,
    val tabId: Int?
)
