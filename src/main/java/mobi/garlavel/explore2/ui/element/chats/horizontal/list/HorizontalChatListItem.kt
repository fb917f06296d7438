/*
 * Wraps HorizontalChatData for the delegate adapter, keyed by its id, with the whole data class as
 * content.
 */
package mobi.garlavel.explore2.ui.element.chats.horizontal.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

open class HorizontalChatListItem(
    val data: HorizontalChatData
) : DelegateAdapterItem {
    override fun id(): Any {
        return data.id
    }

    override fun content(): Any {
        return data
    }
}
