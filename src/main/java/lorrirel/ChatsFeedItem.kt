/*
 * A chat section element that also exposes its chats and the section's current paging as paged
 * content.
 */
package lorrirel

import app.explore.element.PagedContent
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.content.Paging

class ChatsFeedItem(data: ChatData, layoutElementCount: Int) :
    ChatListElement(data, layoutElementCount),
    PagedContent<Chat> {

    override fun getData(): List<Chat> {
        return data.items
    }

    override val paging: Paging?
        get() = data.paging
}
