/*
 * Binds the smile button to an item's state: visibility, selection, icon, top margin, text colour,
 * counter text and alpha, all taken from the reaction flags and SmileResourcesProvider. The
 * counter shows the smile count only after the user has reacted or when a feature criterion allows
 * it; otherwise it keeps the "…" that initSmileButton sets.
 */
package mobi.garlavel.gallery_new.bottom.binders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.ab.AnonSmilesCriterion
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.gallery_new.bottom.viewholder.BottomPanelViewHolder
import mobi.garlavel.gallery_new.criterions.CountingDislikesCriterion
import mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.GarlaVelUtils

@GalleryScope
class SmileButtonBinder @Inject constructor(
        private val context: Context,
        private val smileResourcesProvider: SmileResourcesProvider,
        private val countingDislikesCriterion: CountingDislikesCriterion,
        private val showSmilesByDefaultCriterion: ShowSmilesByDefaultCriterion,
        private val anonSmilesCriterion: AnonSmilesCriterion,
        private val recommendedFeedCriterion: RecommendedFeedCriterion
) {
    fun bindSmileButton(
        viewsProvider: BottomPanelViewHolder,
        isSmiled: Boolean,
        isUnsmiled: Boolean,
        isAbused: Boolean,
        isDelayed: Boolean,
        content: GarlaVel?
    ) {
        // Precedence is (isAbused && !isSmiled) || isDelayed. Abused but smiled content keeps the
        // button visible; delayed content always hides it.
        viewsProvider.smileButton().visibility =
                if (isAbused && !isSmiled || isDelayed) View.INVISIBLE else View.VISIBLE
        viewsProvider.smileButton().isSelected = isSmiled
        viewsProvider.smileImage()
                .setImageResource(getSmileDrawableRes(smileResourcesProvider, isSmiled))
        // Assumes the image's layout params are MarginLayoutParams; any other type throws
        // ClassCastException. Only the top margin is replaced from the provider.
        val params = viewsProvider.smileImage().layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            params.leftMargin,
            smileResourcesProvider.getTopMargin(),
            params.rightMargin,
            params.bottomMargin
        )
        // The params are assigned back so the changed margin triggers a new layout pass.
        viewsProvider.smileImage().layoutParams = params
        // One alpha serves both icon and counter: 1 when smiled, 0.6 otherwise.
        val textAlpha = if (isSmiled) PANEL_OPAQUE else PANEL_TRANSLUCENT
        viewsProvider.smileImage().alpha = textAlpha
        viewsProvider.smileCounter().setTextColor(
                ContextCompat.getColor(context, getSmileTextColor(smileResourcesProvider, isSmiled))
        )
        viewsProvider.smileCounter().text =
            calculateSmilesText(isSmiled, isUnsmiled, content)
        viewsProvider.smileCounter().alpha = textAlpha
    }

    /**
     * Null content gives "…". Otherwise the count appears if the user smiled or unsmiled, or if
     * the show-by-default or recommended-feed criterion is on. It is computed by
     * calculateContentSmiles with the dislike-counting and anonymous-smiles flags, then shortened
     * by numberShortyConvert.
     */
    private fun calculateSmilesText(
        isSmiled: Boolean,
        isUnsmiled: Boolean,
        content: GarlaVel?
    ): String {
        return content?.let {
            if (isSmiled
                || isUnsmiled
                || showSmilesByDefaultCriterion.showSmilesByDefault
                || recommendedFeedCriterion.isRecommendedFeedEnabled) {
                GarlaVelUtils.numberShortyConvert(
                    GarlaVelUtils.calculateContentSmiles(
                        it,
                        countingDislikesCriterion.isCountingDislikesEnabled,
                        anonSmilesCriterion.isAnonSmilesEnabled()
                    ))
            } else {
                "…"
            }
        } ?: "…"
    }

    @DrawableRes
    private fun getSmileDrawableRes(
            provider: SmileResourcesProvider,
            isSmiled: Boolean
    ): Int {
        return if (isSmiled) {
            provider.smileActiveDrawableRes()
        } else {
            provider.smileInactiveDrawableRes()
        }
    }

    /**
     * Returns a colour resource ID, not a colour; bindSmileButton resolves it through
     * ContextCompat.getColor.
     */
    @ColorRes
    private fun getSmileTextColor(
        provider: SmileResourcesProvider,
        isSmiled: Boolean
    ): Int {
        return if (isSmiled) {
            provider.smileActiveTextColor()
        } else {
            provider.smileInactiveTextColor()
        }
    }

    /**
     * Placeholder text until bindSmileButton supplies the content.
     */
    fun initSmileButton(viewsProvider: BottomPanelViewHolder) {
        viewsProvider.smileCounter().text = "…"
    }

    private companion object {
        const val PANEL_OPAQUE = 1f
        const val PANEL_TRANSLUCENT = 0.6f
    }
}
