/*
 * Shows a comment's reply count with a reply icon, or hides the whole replies container when the
 * count is zero or less.
 */
package comment.binders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.files.DrawableUtils
import app.util6.FormatUtils
import com.americasbestpics.R
import xd.lazyNone
import mobi.garlavel.rest.content.Comment

open class RepliesBinder(context: Context) {

    /**
     * Icon and color are built on first use and reused for every row; both use white_40.
     */
    protected val replyIcon by lazyNone {
        DrawableUtils.getTintedDrawableByColorRes(context, R.drawable.ic_reply_small, R.color.white_40)!!
    }
    protected val replyColor by lazyNone {
        context.getColor(R.color.white_40)
    }

    open fun bindReplies(repliesContainer: View, repliesImageView: ImageView, repliesCounterTextView: TextView, comment: Comment) {
        if (comment.num.replies > 0) {
            repliesImageView.setImageDrawable(replyIcon)
            repliesCounterTextView.setTextColor(replyColor)
            // The int count is widened to Long and shortened by numberShortyConvert.
            repliesCounterTextView.text = FormatUtils.numberShortyConvert(comment.num.replies.toLong())
            repliesContainer.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a zero-reply row gives up the container's space.
            repliesContainer.visibility = View.GONE
        }
    }
}
