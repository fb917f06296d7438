/*
 * Contract for binding a comment's replies area from the optional replies views, the comment,
 * whether its replies are open, a listener and the hosting fragment.
 */
package mobi.garlavel.comments.binders.base

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import mobi.garlavel.comments.listeners.CommentRepliesActionListener
import mobi.garlavel.rest.content.Comment

interface OnlyLikeCommentBottomPanelBinder {

    fun bind(
        repliesContainer: View?,
        repliesAction: TextView?,
        comment: Comment,
        isRepliesOpen: Boolean,
        commentRepliesActionListener: CommentRepliesActionListener<Comment>?,
        fragment: Fragment,
    )
}
