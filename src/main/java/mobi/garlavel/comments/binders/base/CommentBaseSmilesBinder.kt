/*
 * Binds the smile control of a comment holder. It picks the active or inactive icon and text
 * colour from the viewer's is_smiled flag, then decides whether the counter shows a number or
 * stays blank. bindSmiles is the entry point; it needs both holder views and then calls
 * bindSmileCounter. The active drawable and colours load at construction, while the inactive
 * drawable and tint load on first use and are then cached.
 */
package mobi.garlavel.comments.binders.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.files.DrawableUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.util.GarlaVelUtils

/**
 * Common implementation of comment smiles.
 */
@FragmentScope
open class CommentBaseSmilesBinder @Inject constructor(
    context: Context,
    resourceManager: CommentsResourceManager,
    smileResourcesProvider: SmileResourcesProvider
) : CommentSmilesBinder {
    private val activeSmileDrawable =
        AppCompatResources.getDrawable(context, smileResourcesProvider.commentSmileActiveDrawableRes())

    // Postpone loading of inactive smile drawable
    private val inactiveSmileDrawableLazy = lazy {
        DrawableUtils.getTintedDrawable(
            context,
            smileResourcesProvider.commentSmileInactiveDrawableRes(),
            resourceManager.getCommentsResources().getTintSmileColor()
        )
    }

    private val activeSmileColors: ColorStateList = context.getColorStateList(R.color.yellow_selector)

    private val inactiveSmileColorLazy = lazy { resourceManager.getCommentsResources().getTintSmileColor() }

    private fun ownCommentSmiles(smiles: String, hasSmiles: Boolean, isOwnComment: Boolean) =
        if (isOwnComment && hasSmiles) smiles else null

    private fun smilesIfPresent(smiles: String, hasSmiles: Boolean) = if (hasSmiles) smiles else null

    /**
     * This is reached only when the viewer has voted. is_smiled is checked first, so it wins if
     * both flags are set. A smiled comment with a non-positive balance still shows "1", and an
     * unsmiled one shows nothing.
     */
    private fun resolveVotedSmiles(comment: Comment, smiles: String, hasSmiles: Boolean): String? = when {
        comment.is_smiled -> if (hasSmiles) smiles else "1"
        comment.is_unsmiled -> if (hasSmiles) smiles else null
        else -> null
    }

    protected fun bindSmileCounter(
        smileCounterTextView: TextView,
        comment: Comment,
        isOwnComment: Boolean
    ) {
        // A creation time in the future gives a negative duration, so the comment counts as fresh.
        val commentCreationDuration = System.currentTimeMillis() - comment.dateInMillis
        val isCommentFresh = commentCreationDuration < RECENT_SMILE_WINDOW_MILLIS

        // The displayed number comes from calculateCommentSmiles, but hasSmiles is judged from the
        // raw balance of smiles minus unsmiles; for example, 3 smiles and 1 unsmile give 2, so
        // hasSmiles is true.
        val smiles = GarlaVelUtils.calculateCommentSmiles(comment)
        val smilesStr: String = GarlaVelUtils.numberShortyConvert(smiles)
        val hasSmiles = comment.num.smiles - comment.num.unsmiles > 0
        val isCommentUnsmiled = comment.is_unsmiled
        val isCommentSmiled = comment.is_smiled

        val smilesStrResult = when {
            // The viewer has not voted. Within the first 15 minutes a positive count shows only on
            // the viewer's own comment; after that it shows whenever it is positive. For example,
            // a 5-minute-old comment by someone else with a balance of 2 shows blank, and at 20
            // minutes it shows the count.
            !isCommentSmiled && !isCommentUnsmiled -> {
                if (isCommentFresh) {
                    ownCommentSmiles(
                        smilesStr,
                        hasSmiles,
                        isOwnComment
                    )
                } else {
                    smilesIfPresent(
                        smilesStr,
                        hasSmiles
                    )
                }
            }
            else -> resolveVotedSmiles(comment, smilesStr, hasSmiles)
        }
        // A null result leaves the counter empty.
        smileCounterTextView.text = smilesStrResult
    }

    override fun bindSmiles(viewHolder: BaseCommentHolder<*, *>, comment: Comment, isOwnComment: Boolean) {
        val smileImageView = viewHolder.smileView
        val smileCounterTextView = viewHolder.smileCounterTextView
        // If the holder lacks either view, nothing is bound at all.
        if (smileImageView != null && smileCounterTextView != null) {
            if (comment.is_smiled) {
                smileImageView.setImageDrawable(activeSmileDrawable)
                smileCounterTextView.setTextColor(activeSmileColors)
            } else {
                smileImageView.setImageDrawable(getInactiveSmileDrawable())
                smileCounterTextView.setTextColor(getInactiveSmileColor())
            }
            bindSmileCounter(smileCounterTextView, comment, isOwnComment)
        }
    }

    protected fun getInactiveSmileDrawable(): Drawable = inactiveSmileDrawableLazy.value

    protected fun getInactiveSmileColor(): Int = inactiveSmileColorLazy.value

    companion object {
        /**
         * 900 seconds gives a 15-minute freshness window.
         */
        private val RECENT_SMILE_WINDOW_MILLIS = TimeUnit.SECONDS.toMillis(900)
    }
}
