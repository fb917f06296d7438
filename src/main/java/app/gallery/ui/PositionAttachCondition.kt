/*
 * Decides whether an item position is close enough to the central page to attach. The answer is
 * always yes when there is no central position or when the vertical feed criterion holds.
 * Otherwise the position must lie within offsetLimit on either side of the centre, ends included.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import app.feed.criteria.VerticalFeedCriterion

public class PositionAttachCondition(
    private val offsetLimit: Int,
    private val verticalFeedCriterion: VerticalFeedCriterion
) {

    public fun shouldAttach(currentPosition: Int, centralPosition: Int): Boolean {
        return when {
            centralPosition == RecyclerView.NO_POSITION -> true
            verticalFeedCriterion.isSatisfied() -> true
            currentPosition in (centralPosition - offsetLimit)..(centralPosition + offsetLimit) -> true
            else -> false
        }
    }
}
