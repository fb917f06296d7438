/*
 * A reply row holder that keeps the animated comment holder's binding unchanged and only adds a
 * lazy lookup of a DotsView by the levelsView id.
 */
package app.comments.ui

import android.view.View
import mobi.garlavel.comments.holders.params.ReplyHolderParams
import app.comments.ui.BaseCommentViewHolder.CommentProvider
import app.comments.view.CommentItemBinder
import xd.lazyNone
import com.americasbestpics.R
import comment.listeners.CommentListenerSet
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.view.DotsView

class CommentLevelsViewHolder(view: View, commentActionsHolder: CommentListenerSet<Comment>,
                              commentProvider: CommentProvider,
                              commentBinder: CommentItemBinder) : AnimatedCommentViewHolder<ReplyHolderParams>(view, commentActionsHolder, commentProvider, commentBinder) {

    private val levelsViewLazy = lazyNone { findLevelsView(view) }
    /**
     * Resolved on first read; it is declared non-null, so callers use it without null checks.
     */
    val levelsView: DotsView by levelsViewLazy
    companion object {
        private fun findLevelsView(view: View) = view.findViewById<DotsView>(R.id.levelsView)
    }
}
