/*
 * Draws the smile icon and rating counter for one comment. The icon and counter color show whether
 * the viewer smiled; bindCounter then chooses the counter text from the viewer's pick, the
 * comment's age and ownership, using null text to show no number. Nothing is drawn when the holder
 * lacks smileUp or smileCounter.
 */
package comment.binders

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import app.comments.ui.BaseCommentViewHolder
import app.files.DrawableUtils
import app.reactions.ReactionResources
import app.util6.FormatUtils
import com.americasbestpics.R
import xd.lazyNone
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit
import mobi.garlavel.rest.content.Comment

open class SmilesCounterBinder(context: Context, smileResourcesProvider: ReactionResources) : SmilesBinder {

    /**
     * Loaded eagerly at construction and may be null, in which case a smiled row shows no icon.
     */
    private val smileDrawable: Drawable? = ContextCompat.getDrawable(context, smileResourcesProvider.smallActiveIcon)

    /**
     * Reading this forces whiteColor, the tint it is built with.
     */
    private val ownSmileDrawable: Drawable by lazy {
        DrawableUtils.getTintedDrawable(context, smileResourcesProvider.smallIcon, whiteColor)
    }
    private val yellowTint by lazyNone {
        context.getColorStateList(R.color.yellow_selector)
    }
    private val whiteColor by lazyNone {
        context.getColor(R.color.white_40)
    }

    override fun bindSmiles(viewHolder: BaseCommentViewHolder<*, *>, comment: Comment, isOwnComment: Boolean) {
        val smile = viewHolder.smileUp
        val counter = viewHolder.smileCounter
        if (smile != null && counter != null) {
            if (comment.is_smiled) {
                smile.setImageDrawable(smileDrawable)
                counter.setTextColor(yellowTint)
            } else {
                smile.setImageDrawable(ownSmileDrawable)
                counter.setTextColor(whiteColor)
            }
            bindCounter(counter, comment, isOwnComment)
        }
    }

    private fun bindCounter(smileCounterTextView: TextView, comment: Comment, isOwnComment: Boolean) {
        // A comment counts as recent for 900,000 ms (15 minutes) after its date.
        val isRecent = System.currentTimeMillis() - comment.dateInMillis < recentWindowMillis
        val smileStringRepresentation = FormatUtils.numberShortyConvert(FormatUtils.getCommentRating(comment))
        // The displayed string comes from getCommentRating, but hasSmiles is judged from smiles
        // minus unsmiles; 3 smiles and 5 unsmiles give -2, so hasSmiles is false.
        val rating = comment.num.smiles - comment.num.unsmiles
        val nothingPicked = !comment.is_smiled && !comment.is_unsmiled
        val hasSmiles = rating > 0

        // Example: no pick, rating 4, not own: a 5-minute-old comment shows nothing, while a
        // 20-minute-old one shows the rating.
        smileCounterTextView.text = if (nothingPicked) {
            if (isRecent) {
                ownCounterText(smileStringRepresentation, hasSmiles, isOwnComment)
            } else {
                plainCounterText(smileStringRepresentation, hasSmiles)
            }
        } else {
            pickCounterText(comment, smileStringRepresentation, hasSmiles)
        }
    }

    private fun pickCounterText(comment: Comment, smiles: String, hasSmiles: Boolean): String? =
        when {
            // A smiled comment with rating 0 or less shows "1"; an unsmiled one shows nothing.
            comment.is_smiled -> if (hasSmiles) smiles else "1"
            comment.is_unsmiled -> if (hasSmiles) smiles else null
            else -> null
        }

    private fun ownCounterText(smiles: String, hasSmiles: Boolean, isOwnComment: Boolean): String? =
        if (isOwnComment && hasSmiles) {
            smiles
        } else {
            null
        }

    private fun plainCounterText(smiles: String, hasSmiles: Boolean): String? =
        if (hasSmiles) {
            smiles
        } else {
            null
        }

    companion object {
        private val recentWindowMillis = TimeUnit.SECONDS.toMillis(15 * 60)
    }
}
