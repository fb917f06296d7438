/*
 * No-op implementation of OnlyLikeCommentBottomPanelBinder: bind ignores all its arguments and
 * leaves the replies views untouched.
 */
package mobi.garlavel.comments.binders.base

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import mobi.garlavel.comments.listeners.CommentRepliesActionListener
import mobi.garlavel.rest.content.Comment

class FakeOnlyLikeCommentBottomPanelBinder : OnlyLikeCommentBottomPanelBinder {

    override fun bind(
        repliesContainer: View?,
        repliesAction: TextView?,
        comment: Comment,
        isRepliesOpen: Boolean,
        commentRepliesActionListener: CommentRepliesActionListener<Comment>?,
        fragment: Fragment,
    ) = Unit
}
