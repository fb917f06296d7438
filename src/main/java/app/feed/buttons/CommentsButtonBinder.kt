/*
 * Shows or hides the comments button and writes the comment count into its counter. The count
 * appears as a plural phrase when the experiment variant is on, or as a bare formatted number
 * otherwise. showPlaceholder writes "…" instead.
 */
package app.feed.buttons

import android.view.View
import app.gallery.checks.VerticalFeedExperiments
import app.mainthread.QuantityFormatter.formatQuantity
import app.util6.FormatUtils
import com.americasbestpics.R
import gallery.panel.GalleryPanelViews
import mobi.garlavel.rest.content.GarlaVel

class CommentsButtonBinder(
    private val horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
) {

    fun bindComments(
        viewsProvider: GalleryPanelViews,
        isAbused: Boolean,
        isDelayed: Boolean,
        content: GarlaVel?,
    ) {
        // True when the item is abused or delayed. The button is then INVISIBLE, so it still takes
        // up layout space.
        val canSmile = isAbused || isDelayed
        viewsProvider.commentsButtonView.visibility = if (canSmile) View.INVISIBLE else View.VISIBLE
        // A null anywhere in the chain yields 0, so a missing content shows a zero count, not "…".
        val comments = content?.num?.comments ?: 0
        if (horizontalFeedNewDesignCriterion.isVariantOneEnabled) {
            viewsProvider.commentsCounterView.text = formatQuantity(viewsProvider.commentsCounterView.context, R.plurals.comments_title, comments)
        } else {
            viewsProvider.commentsCounterView.text = FormatUtils.formatCount(comments)
        }
    }

    fun showPlaceholder(viewsProvider: GalleryPanelViews) {
        viewsProvider.commentsCounterView.text = "…"
    }

    companion object
}
