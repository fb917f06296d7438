/*
 * Single-method hook that applies a visual change to a comment view holder.
 */
package comment.binders

import app.comments.ui.BaseCommentViewHolder

interface ViewHolderAction {
    fun show(viewHolder: BaseCommentViewHolder<*, *>)
}
