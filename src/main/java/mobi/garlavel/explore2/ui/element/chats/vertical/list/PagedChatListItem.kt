/*
 * Exposes a ChatListItem's chats and paging info as a PagedDataProvider, reading both from
 * chatData again on each access rather than copying them.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.list

import mobi.garlavel.explore2.ui.element.content.paged.PagedDataProvider
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.content.Paging

internal class PagedChatListItem(
    data: ChatData,
    layoutElementCount: Int
) : ChatListItem(
    data = data,
    layoutElementCount = layoutElementCount
), PagedDataProvider<Chat> {

    override val data: List<Chat>
        get() = chatData.items

    override val paging: Paging?
        get() = chatData.paging
}
