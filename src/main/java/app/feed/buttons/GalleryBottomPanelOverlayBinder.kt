/*
 * Works out one alpha at construction and applies it to the smile, unsmile, comments, sharing and
 * label views of the panel.
 */
package app.feed.buttons

import app.feed.criteria.VerticalFeedCriterion
import gallery.panel.GalleryPanelViews

class GalleryBottomPanelOverlayBinder(
    verticalFeedCriterion: VerticalFeedCriterion
) {

    /**
     * The criterion is read only once, so a later change in its result doesn't reach this binder.
     * Example: satisfied gives 0.85, otherwise 1.0.
     */
    private val alpha: Float = if (verticalFeedCriterion.isSatisfied()) 0.85f else 1.0f

    fun applyAlpha(viewsProvider: GalleryPanelViews) {
        viewsProvider.smileImageView.alpha = alpha
        viewsProvider.smileCounterView.alpha = alpha
        viewsProvider.unsmileImageView.alpha = alpha
        viewsProvider.commentsImageView.alpha = alpha
        viewsProvider.commentsCounterView.alpha = alpha
        viewsProvider.activityImageView.alpha = alpha
        viewsProvider.textLabelView.alpha = alpha
    }

    companion object
}
