/*
 * Sets the hint of the comment input from whichever comment the manager reports as active. One
 * observer on the opened, reply and edit data recomputes the hint from the manager's current
 * state, so the value it receives is not used. attach must store the view holder before the
 * observers are registered.
 */
package mobi.garlavel.comments.controllers

import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.comments.viewmodels.CommentsManager
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.content.Comment

@FragmentScope
class CommentHintController @Inject constructor(
        private val commentsManager: CommentsManager,
        private val resourceManager: CommentsResourceManager
) {
    private fun onCommentChanged(comment: Comment?) {
        updateHint()
    }

    /**
     * The checks run in order. No active comment gives the create placeholder. An active comment
     * equal to the edit target clears the hint, even when it is also the opened comment. A match
     * on the opened comment or the reply target restores the placeholder. An active comment
     * matching none of these leaves the hint unchanged.
     */
    private fun updateHint() {
        val activeComment = commentsManager.activeComment
        if (activeComment == null) {
            viewHolder.addCommentEditView.hint = resourceManager.commentsResources.commentCreatePlaceholder
            return
        }
        if (activeComment == commentsManager.commentToEdit) {
            viewHolder.addCommentEditView.hint = null
            return
        }
        if (activeComment == commentsManager.openedComment || activeComment == commentsManager.commentToReply) {
            viewHolder.addCommentEditView.hint = resourceManager.commentsResources.commentCreatePlaceholder
        }
    }

    fun attach(commentsInputViewHolder: CommentsInputViewHolder) {
        viewHolder = commentsInputViewHolder

        // The same observer is registered three times, so any one of the three changes triggers a
        // full recompute.
        commentsManager.openedCommentData.observeForever(hintObserver)
        commentsManager.commentToReplyData.observeForever(hintObserver)
        commentsManager.commentToEditData.observeForever(hintObserver)
    }

    fun detach() {
        commentsManager.openedCommentData.removeObserver(hintObserver)
        commentsManager.commentToReplyData.removeObserver(hintObserver)
        commentsManager.commentToEditData.removeObserver(hintObserver)
    }

    private lateinit var viewHolder: CommentsInputViewHolder
    private val hintObserver: Observer<Comment?> = Observer { onCommentChanged(it) }
}
