/*
 * Binds the replies indicator of a comment: its icon, its counter text and whether its container
 * is shown. Opened comments use this class's reply icon and color. Other comments use repliesIcon
 * and repliesColor from the base binder.
 */
package mobi.garlavel.comments.binders.comment

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import co.`milavia`.bricks.extras.utils.ViewUtils

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.comments.binders.base.CommentBaseRepliesBinder
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.util.GarlaVelUtils

@ActivityScope
class CommentRepliesBinder @Inject constructor(context: Context) : CommentBaseRepliesBinder(context) {

    //region Drawable
    private val replyIcon: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_reply_small_active)
    /**
     * The opened-state icon and color are resolved once, when the binder is created, and are
     * reused for every row it binds.
     */
    private val replyColor: Int = context.getColor(R.color.blue)
    //endregion

    //region Bind replies
    fun bindReplies(
            repliesContainer: View,
            repliesImageView: ImageView,
            repliesCounterTextView: TextView,
            count: Int,
            isOpened: Boolean
    ) {
        // A count of zero or below skips the icon and text updates, so they keep whatever an
        // earlier bind set while the container is hidden.
        val hasReplies = count > 0
        if (hasReplies) {
            repliesImageView.setImageDrawable(if (isOpened) replyIcon else repliesIcon)
            repliesCounterTextView.setTextColor(if (isOpened) replyColor else repliesColor)
            repliesCounterTextView.text = GarlaVelUtils.numberShortyConvert(count)
        }
        // Runs on both branches, so a recycled row that showed replies is hidden when this comment
        // has none.
        ViewUtils.setViewVisibility(repliesContainer, hasReplies)
    }
    //endregion
}
