/*
 * Sets the comment input's hint from whichever comment the view model reports as active. bind
 * stores the view holder and subscribes one observer to the edit, reply and comment LiveData, so a
 * change in any of them re-reads manager.activeComment. unbind removes those subscriptions before
 * dropping the view holder, which the observer needs.
 */
package app.comments

import androidx.lifecycle.Observer
import commentinput.CommentInputViewModel
import com.americasbestpics.R
import mobi.garlavel.rest.content.Comment

class CommentHintController(private val manager: CommentInputViewModel) {

    private var viewHolder: CommentInputViewHolder? = null
    private val observer = Observer<Comment?> { updateHint() }

    private val requireViewHolder: CommentInputViewHolder
        get() = requireNotNull(viewHolder)

    /**
     * Checks the active comment against the three slots in order. Only a match with
     * manager.comment clears the hint, and an active comment that matches none leaves the hint as
     * it was.
     */
    private fun updateHint() {
        val activeComment = manager.activeComment

        if (activeComment == null) {
            requireViewHolder.addCommentEditView.setHint(R.string.comments_comment_create_placeholder)
        } else if (activeComment == manager.comment) {
            requireViewHolder.addCommentEditView.setHint(null)
        } else if (activeComment == manager.editComment) {
            requireViewHolder.addCommentEditView.setHint(R.string.comments_comment_create_placeholder)
        } else if (activeComment == manager.replyComment) {
            requireViewHolder.addCommentEditView.setHint(R.string.comments_comment_create_placeholder)
        }
    }

    fun bind(viewHolder: CommentInputViewHolder) {
        this.viewHolder = viewHolder
        manager.editCommentLiveData.observeForever(observer)
        manager.replyCommentLiveData.observeForever(observer)
        manager.commentLiveData.observeForever(observer)
    }

    fun unbind() {
        manager.editCommentLiveData.removeObserver(observer)
        manager.replyCommentLiveData.removeObserver(observer)
        manager.commentLiveData.removeObserver(observer)
        viewHolder = null
    }
}
