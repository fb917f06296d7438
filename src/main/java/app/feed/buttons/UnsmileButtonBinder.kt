/*
 * Binds the unsmile button only when the unsmile feature is available, and hides it otherwise.
 * bind sets visibility, selected state, icon and alpha from the unsmiled flag and the abused and
 * delayed flags. bindVisibility, called from the reset path, looks only at availability.
 */
package app.feed.buttons

import android.view.View
import app.feed.criteria.VerticalFeedCriterion
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion
import app.reactions.ReactionResources
import gallery.panel.GalleryPanelViews

class UnsmileButtonBinder(
    private val galleryUnsmileCriterion: GalleryUnsmileCriterion,
    private val smileResourcesProvider: ReactionResources,
    private val verticalFeedCriterion: VerticalFeedCriterion,
) {

    private fun pickUnsmileImageRes(reactionResources: ReactionResources, isUnsmiled: Boolean): Int {
        return if (isUnsmiled) {
            reactionResources.awfulActiveIcon
        } else {
            reactionResources.awfulInactiveIcon
        }
    }

    fun bind(viewsProvider: GalleryPanelViews, isUnsmiled: Boolean, isAbused: Boolean, isDelayed: Boolean) {
        val canUnsmile = galleryUnsmileCriterion.isUnsmileAvailable
        if (canUnsmile) {
            val canSmile = isAbused || isDelayed
            // Hidden when abused or delayed, INVISIBLE so the space is kept.
            viewsProvider.unsmileButtonView.visibility = if (canSmile) View.INVISIBLE else View.VISIBLE
            viewsProvider.unsmileButtonView.isSelected = isUnsmiled
            viewsProvider.unsmileImageView.setImageResource(pickUnsmileImageRes(smileResourcesProvider, isUnsmiled))
            // Same rule as the smile icon: unsmiled gives 1.0, otherwise 0.85 in the vertical feed
            // and 1.0 elsewhere.
            viewsProvider.unsmileImageView.alpha = if (isUnsmiled) 1.0f else if (verticalFeedCriterion.isSatisfied()) 0.85f else 1.0f
        } else {
            // Unavailable means INVISIBLE here but GONE in bindVisibility. After bind the button
            // keeps its space, and after reset it takes none.
            viewsProvider.unsmileButtonView.visibility = View.INVISIBLE
        }
    }

    fun bindVisibility(viewsProvider: GalleryPanelViews) {
        val canUnsmile = galleryUnsmileCriterion.isUnsmileAvailable
        viewsProvider.unsmileButtonView.visibility = if (canUnsmile) View.VISIBLE else View.GONE
    }

    companion object
}
