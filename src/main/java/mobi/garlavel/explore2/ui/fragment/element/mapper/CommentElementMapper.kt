/*
 * Wraps a comment Value's CommentsList items and descriptive fields in CommentData and returns
 * them as a CommentListItem.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import androidx.annotation.VisibleForTesting
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import explore.model.Value
import mobi.garlavel.explore2.ui.element.comment.list.CommentData
import mobi.garlavel.explore2.ui.element.comment.list.CommentListItem
import mobi.garlavel.rest.content.CommentsList

class CommentElementMapper : ElementMapper {
    @VisibleForTesting
    companion object {
        const val CONTENT_TYPE = "comment"

        const val LAYOUT = "comment_list"
    }

    /**
     * The type must be exactly "comment", while the layout only has to start with "comment_list",
     * so "comment_list_short" also matches.
     */
    override fun isResponsibleFor(type: String, layout: String): Boolean =
        type == valueType && layout.startsWith(contentLayout)

    override val valueType: String = CONTENT_TYPE

    override val contentLayout: String = LAYOUT

    /**
     * Every accepted layout yields the same item, and a null or non-CommentsList context throws at
     * the cast.
     */
    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        val data = CommentData(
            id = value.id,
            type = value.type,
            items = (value.context as CommentsList).items,
            title = value.title,
            shareUrl = value.shareUrl,
            tabId = value.tabId
        )
        return CommentListItem(data)
    }
}
