/*
 * Wraps a feed Value whose context is an OpenChatsList in a HorizontalChatItem via
 * HorizontalChatData, copying id, type, items, title, share URL and tab id.
 */
package app.feed.items

import app.recycler2.ListItem
import explore.model.Value
import mobi.garlavel.messenger2.search.OpenChatsList
import ui.explore.HorizontalChatData
import ui.explore.HorizontalChatItem

/**
 * Keeps the default exact supports, so only type "chat" with layout exactly
 * "chats_list_horizontal" is accepted.
 */
class HorizontalChatListFactory : ItemFactory {

    override val type: String = "chat"

    override val layout: String = "chats_list_horizontal"

    override fun create(value: Value<*, *>, layout: String): ListItem {
        return HorizontalChatItem(
            HorizontalChatData(value.id, value.type,
                (value.context as OpenChatsList).items, value.title,
                value.shareUrl, value.tabId
            )
        )
    }

    companion object
}
