/*
 * Wraps a TagData section for the delegate adapter, identified by its id, with the whole TagData
 * as its content.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

open class TagListItem(
    data: TagData,
    val layoutElementCount: Int
) : DelegateAdapterItem {
    val tagData: TagData = data

    override fun content(): Any {
        return tagData
    }

    override fun id(): Any {
        return tagData.id
    }
}
