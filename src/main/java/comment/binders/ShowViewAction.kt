/*
 * Makes a comment view holder's share button visible, when the holder has one.
 */
package comment.binders

import android.view.View
import app.comments.ui.BaseCommentViewHolder

class ShowViewAction : ViewHolderAction {
    override fun show(viewHolder: BaseCommentViewHolder<*, *>) {
        viewHolder.shareButton?.visibility = View.VISIBLE
    }
}
