/*
 * Turns a chat Value into a vertical chat list item, using the layout to choose how many chats to
 * show and whether the item pages. The OpenChatsList context supplies both the chats and the
 * paging state.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import androidx.annotation.VisibleForTesting
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import explore.model.Value
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatData
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatListItem
import mobi.garlavel.explore2.ui.element.chats.vertical.list.PagedChatListItem
import mobi.garlavel.messenger2.search.OpenChatsList

class ChatElementMapper : ElementMapper {

    override fun isResponsibleFor(type: String, layout: String): Boolean =
        type == valueType && layout.startsWith(contentLayout)

    override val valueType: String = CONTENT_TYPE

    override val contentLayout: String = LAYOUT

    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        // All three layout constants start with "chats_list_vertical", so isResponsibleFor accepts
        // each of them, but only exact matches pick a limit here. The short layout gives 3, the
        // paged layout gives -1, and anything else, including "chats_list_vertical_big", gives 6.
        val itemsLimit = if (layout == LAYOUT_SHORT) {
            3
        } else if (layout == LAYOUT_PAGED) {
            -1
        } else {
            6
        }

        val chatData = ChatData(
            id = value.id,
            type = value.type,
            items = (value.context as OpenChatsList).items,
            title = value.title,
            shareUrl = value.shareUrl,
            tabId = value.tabId
        ).apply {
            paging = (value.context as OpenChatsList).paging
        }

        // -1 is the only value that selects PagedChatListItem, and it is still passed on as the
        // limit, while 3 or 6 produce a ChatListItem.
        return if (itemsLimit == -1){
            PagedChatListItem(chatData, itemsLimit)
        } else {
            ChatListItem(chatData, itemsLimit)
        }
    }

    @VisibleForTesting
    companion object {
        const val CONTENT_TYPE = "chat"

        const val LAYOUT = "chats_list_vertical"

        const val LAYOUT_PAGED = "chats_list_vertical_paged"

        const val LAYOUT_SHORT = "chats_list_vertical_short"
    }
}
