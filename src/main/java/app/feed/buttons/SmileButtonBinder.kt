/*
 * Binds the smile button's visibility, selected state, icon, icon top margin, alpha, counter
 * colour and counter text. Icons, colours and the margin come from ReactionResources. The counter
 * shows a rating formatted by FormatUtils, or "…" when content is null. It also shows "…" when the
 * item has neither reaction and smiles aren't shown by default.
 */
package app.feed.buttons

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.feed.criteria.VerticalFeedCriterion
import mobi.garlavel.gallery_new.criterions.CountingDislikesCriterion
import mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion
import app.reactions.ReactionResources
import app.util6.FormatUtils
import gallery.panel.GalleryPanelViews
import mobi.garlavel.rest.content.GarlaVel

class SmileButtonBinder(
    private val context: Context,
    private val smileResourcesProvider: ReactionResources,
    private val countingDislikesCriterion: CountingDislikesCriterion,
    private val showSmilesByDefaultCriterion: ShowSmilesByDefaultCriterion,
    private val verticalFeedCriterion: VerticalFeedCriterion,
) {

    private fun formatCounter(isSmiled: Boolean, isUnsmiled: Boolean, content: GarlaVel): String {
        // An item with neither reaction keeps "…" unless showSmilesByDefault is on. Example: both
        // flags false with that setting off gives "…". With isUnsmiled true, it gives the
        // formatted rating.
        val isImpresionItem = !(isSmiled || isUnsmiled)
        return if (isImpresionItem && !showSmilesByDefaultCriterion.showSmilesByDefault) {
            "…"
        } else {
            // The rating counts dislikes only when that criterion is enabled. The !! throws if
            // formatCount returns null.
            FormatUtils.formatCount(FormatUtils.getFunnyRating(content, countingDislikesCriterion.isCountingDislikesEnabled))!!
        }
    }

    private fun pickSmileImageRes(reactionResources: ReactionResources, isSmiled: Boolean): Int {
        return if (isSmiled) {
            reactionResources.awesomeActiveIcon
        } else {
            reactionResources.awesomeInactiveIcon
        }
    }

    private fun pickSmileTextColorRes(reactionResources: ReactionResources, isSmiled: Boolean): Int {
        return if (isSmiled) {
            reactionResources.accentColor
        } else {
            reactionResources.whiteColor
        }
    }

    fun bind(
        viewsProvider: GalleryPanelViews,
        isSmiled: Boolean,
        isUnsmiled: Boolean,
        isAbused: Boolean,
        isDelayed: Boolean,
        content: GarlaVel?,
    ) {
        // True when delayed, or when abused and not smiled, and the button is then INVISIBLE. An
        // abused item the user already smiled keeps its smile button visible, unlike the unsmile
        // and comments buttons.
        val canSmile = isDelayed || (isAbused && !isSmiled)
        viewsProvider.smileButtonView.visibility = if (canSmile) View.INVISIBLE else View.VISIBLE
        viewsProvider.smileButtonView.isSelected = isSmiled
        viewsProvider.smileImageView.setImageResource(pickSmileImageRes(smileResourcesProvider, isSmiled))
        // The cast needs the icon's parent to supply MarginLayoutParams. Only the top margin is
        // replaced, by reactionPadding.
        val layoutParams = viewsProvider.smileImageView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, smileResourcesProvider.reactionPadding, layoutParams.rightMargin, layoutParams.bottomMargin)
        // Assigning the params back makes the view lay out again with the new margin.
        viewsProvider.smileImageView.layoutParams = layoutParams
        // Smiled stays opaque. Otherwise the value is 0.85 in the vertical feed and 1.0 elsewhere.
        // Whichever of this and the overlay's applyAlpha runs later sets the final value.
        val alpha = if (isSmiled) 1.0f else if (verticalFeedCriterion.isSatisfied()) 0.85f else 1.0f
        viewsProvider.smileImageView.alpha = alpha
        viewsProvider.smileCounterView.setTextColor(ContextCompat.getColor(context, pickSmileTextColorRes(smileResourcesProvider, isSmiled)))
        viewsProvider.smileCounterView.text = content?.let {
            formatCounter(isSmiled, isUnsmiled, it)
        } ?: "…"
        viewsProvider.smileCounterView.alpha = alpha
    }

    fun showPlaceholder(viewsProvider: GalleryPanelViews) {
        viewsProvider.smileCounterView.text = "…"
    }

    companion object
}
