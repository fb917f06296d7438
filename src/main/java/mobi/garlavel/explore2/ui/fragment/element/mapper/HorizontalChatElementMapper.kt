/*
 * Turns a chat value into a horizontal chat list adapter item. It keeps the interface's
 * exact-match isResponsibleFor, so it claims only type "chat" with layout "chats_list_horizontal".
 * mapToItem ignores its layout argument.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import androidx.annotation.VisibleForTesting
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import explore.model.Value
import mobi.garlavel.explore2.ui.element.chats.horizontal.list.HorizontalChatData
import mobi.garlavel.explore2.ui.element.chats.horizontal.list.HorizontalChatListItem
import mobi.garlavel.messenger2.search.OpenChatsList

class HorizontalChatElementMapper : ElementMapper {

    @VisibleForTesting
    companion object {
        const val CONTENT_TYPE = "chat"
        const val LAYOUT = "chats_list_horizontal"
    }

    override val valueType: String = CONTENT_TYPE
    override val contentLayout: String = LAYOUT

    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        // The context is cast to OpenChatsList without a check, so any other context type throws
        // ClassCastException here.
        val data = HorizontalChatData(
            id = value.id,
            type = value.type,
            items = (value.context as OpenChatsList).items,
            title = value.title,
            shareUrl = value.shareUrl,
            tabId = value.tabId
        )
        return HorizontalChatListItem(data)
    }
}
