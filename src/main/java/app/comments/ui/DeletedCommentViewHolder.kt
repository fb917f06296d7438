/*
 * Binds a deleted-comment row: bind stores the item's params and then hands the whole holder to a
 * CommentViewBinder, so the binder can use params and the separator and item views exposed here.
 */
package app.comments.ui

import android.view.View
import app.ui.list.BaseViewHolder
import app.ui.list.DataItem
import com.americasbestpics.R
import mobi.garlavel.comments.holders.params.DeletedCommentHolderParams
import mobi.garlavel.view.RelativeLayoutEx
import ui.comments.CommentViewBinder

class DeletedCommentViewHolder(
    view: View,
    private val deletedCommentBinder: CommentViewBinder
) : BaseViewHolder<DataItem<DeletedCommentHolderParams>>(view) {
    /**
     * Set only in bind; reading it before the first bind throws, because it is lateinit.
     */
    lateinit var params: DeletedCommentHolderParams

    val replySeparator: View by lazyView(R.id.replySeparator)
    val commentSeparator: View by lazyView(R.id.commentSeparator)
    val commentItem: RelativeLayoutEx by lazyView(R.id.commentItem)

    override fun bind(item: DataItem<DeletedCommentHolderParams>, position: Int) {
        // Assigned before the binder call, because the binder receives this holder.
        params = item.data
        deletedCommentBinder.bind(this)
    }
}
