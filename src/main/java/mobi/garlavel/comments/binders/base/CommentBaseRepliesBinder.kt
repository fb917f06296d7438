/*
 * Binds a comment's reply count. When the comment has replies, the icon, tint and shortened count
 * are applied and the container is shown; otherwise the container is hidden. The icon and colour
 * are resolved once per instance and reused on every bind.
 */
package mobi.garlavel.comments.binders.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.files.DrawableUtils
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.util.GarlaVelUtils

@ActivityScope
open class CommentBaseRepliesBinder @Inject constructor(context: Context) {

    /**
     * The !! means construction throws if the tinted drawable cannot be produced.
     */
    protected val repliesIcon: Drawable = DrawableUtils.getTintedDrawableFromResources(
        context,
        R.drawable.ic_reply_small,
        R.color.white_40
    )!!

    protected val repliesColor = context.getColor(R.color.white_40)

    open fun bindReplies(
        repliesContainer: View,
        repliesImageView: ImageView,
        repliesCounterTextView: TextView,
        comment: Comment
    ) {
        val hasReplies = comment.num.replies > 0
        // With zero replies the image and text are left untouched, so a recycled view may keep old
        // values while it is hidden.
        if (hasReplies) {
            repliesImageView.setImageDrawable(repliesIcon)
            repliesCounterTextView.setTextColor(repliesColor)
            repliesCounterTextView.text = GarlaVelUtils.numberShortyConvert(comment.num.replies)
        }
        ViewUtils.setViewVisibility(repliesContainer, hasReplies)
    }
}
