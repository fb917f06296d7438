/*
 * Wraps ChatData as a list row keyed by its id, together with the number of chats the row may
 * show.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

open class ChatListItem(private val data: ChatData, val layoutElementCount: Int) : DelegateAdapterItem {

    val chatData: ChatData
        get() = data

    override fun id(): Any = data.id
    override fun content(): Any = data
}
