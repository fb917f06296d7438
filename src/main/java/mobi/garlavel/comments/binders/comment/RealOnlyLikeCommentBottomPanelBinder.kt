/*
 * Fills a comment's replies area with one of three labels and click actions, chosen by whether the
 * replies are open and how many exist. The container is shown only when it is present. Nothing
 * more is done unless both views exist.
 */
package mobi.garlavel.comments.binders.comment

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import co.`milavia`.bricks.extras.utils.ViewUtils

import java.util.Locale

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.comments.NewCommentsFragment
import mobi.garlavel.comments.binders.base.OnlyLikeCommentBottomPanelBinder
import mobi.garlavel.comments.listeners.CommentRepliesActionListener
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.util.GarlaVelUtils

class RealOnlyLikeCommentBottomPanelBinder @Inject constructor(
    private val context: Context,
) : OnlyLikeCommentBottomPanelBinder {

    override fun bind(
        repliesContainer: View?,
        repliesAction: TextView?,
        comment: Comment,
        isRepliesOpen: Boolean,
        commentRepliesActionListener: CommentRepliesActionListener<Comment>?,
        fragment: Fragment,
    ) {
        ViewUtils.setViewVisibility(repliesContainer, repliesContainer != null)
        if (repliesAction == null || repliesContainer == null) {
            return
        }

        val repliesCount = comment.num.replies.toLong()
        val clickListener: (View) -> Unit
        val repliesStringResult: String
        // An open thread takes priority over the count, so it shows the hide label even when
        // replies exist; both reply cases send clicks to the listener.
        when {
            isRepliesOpen -> {
                clickListener = { commentRepliesActionListener?.onRepliesClick(comment) }
                repliesStringResult = context.getString(R.string.hide_replies)
            }
            repliesCount > 0 -> {
                clickListener = { commentRepliesActionListener?.onRepliesClick(comment) }
                val repliesStringFormat = context.getString(R.string.view_replies_placeholder)
                val numberFormat = GarlaVelUtils.numberShortyConvert(repliesCount)
                // The count is converted by numberShortyConvert before it fills the placeholder.
                repliesStringResult = String.format(repliesStringFormat, numberFormat)
            }
            else -> {
                // With zero replies the click starts a reply, but only when the fragment is a
                // NewCommentsFragment; for any other fragment the click does nothing.
                clickListener = { (fragment as? NewCommentsFragment)?.requestStartReplying(comment) }
                val replyString = context.getString(R.string.comments_comment_action_reply)
                // capitalize upper-cases only the first character, independent of the device
                // locale.
                repliesStringResult = replyString.capitalize(Locale.ROOT)
            }
        }

        repliesContainer.setOnClickListener { clickListener.invoke(it) }
        repliesAction.text = repliesStringResult
    }
}
