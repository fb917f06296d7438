/*
 * Builds a vertical chat feed row from a Value whose context is an OpenChatsList, copying its
 * items and paging into ChatData; the layout picks the element count and, for -1, a ChatsFeedItem
 * instead of a ChatListElement.
 */
package app.feed.items

import app.recycler2.ListItem
import explore.model.Value
import lorrirel.ChatData
import lorrirel.ChatListElement
import lorrirel.ChatsFeedItem
import mobi.garlavel.messenger2.search.OpenChatsList

class VerticalChatListFactory : ItemFactory {

    override val type: String = "chat"

    override val layout = "chats_list_vertical"

    override fun create(value: Value<*, *>, layout: String): ListItem {

        val elementsCount = when (layout) {
            "chats_list_vertical_short" -> 3
            "chats_list_vertical_paged" -> -1
            else -> 6
        }

        val chatData = ChatData(
            value.id, value.type, (value.context as OpenChatsList).items, value.title,
            value.shareUrl, value.tabId)
        chatData.paging = (value.context as OpenChatsList).paging

        return when (elementsCount) {
            -1 -> ChatsFeedItem(chatData, elementsCount)
            else -> ChatListElement(chatData, elementsCount)
        }
    }

    override fun supports(type: String, layout: String): Boolean {
        // Shares type "chat" with HorizontalChatListFactory; "chats_list_horizontal" does not
        // start with "chats_list_vertical", so the two never both match.
        return type == this.type && layout.startsWith(this.layout)
    }

    companion object
}
