/*
 * Decides whether a position may be bound. It is always true when the center is -1 or the vertical
 * feed v2 criterion is on; otherwise the position must be within offsetLimit of the center.
 */
package mobi.garlavel.gallery_new.items.recycleview

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

class NewGalleryPositionAttachCondition(
    private val offsetLimit: Int,
    private val verticalFeedCriterion: VerticalFeedCriterion,
) {

    fun isPositionValidToBind(currentPosition: Int, centralPosition: Int): Boolean {
        if (centralPosition == -1) {
            return true
        }
        if (verticalFeedCriterion.isVerticalFeedV2Enabled) return true
        val range = centralPosition - offsetLimit..centralPosition + offsetLimit
        // Both bounds are inclusive: center 10 with limit 2 accepts 8 through 12.
        return !(currentPosition < range.first || currentPosition > range.last)
    }
}
