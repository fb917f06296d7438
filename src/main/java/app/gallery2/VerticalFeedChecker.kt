/*
 * Reports whether the vertical feed criterion is satisfied, checked on each call.
 */
package app.gallery2

import app.feed.criteria.VerticalFeedCriterion

class VerticalFeedChecker(
    private val verticalFeedCriterion: VerticalFeedCriterion
) {

    fun isEnabled(): Boolean {
        return verticalFeedCriterion.isSatisfied()
    }
}
