/*
 * Wraps CommentData as a delegate adapter item, using its id for identity and the whole data as
 * content.
 */
package mobi.garlavel.explore2.ui.element.comment.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

data class CommentListItem(
    val data: CommentData
) : DelegateAdapterItem {

    override fun content(): Any {
        return data
    }

    override fun id(): Any {
        return data.id
    }
}
