package feed.vertical

import app.feed.criteria.VerticalFeedCriterion

/**
 * A wrapper around VerticalFeedCriterion.
 * Takes the value of VerticalFeedCriterion and returns the opposite.
 *
 * @see VerticalFeedCriterion
 */
open class InverseVerticalFeedCriterion(private val verticalFeedCriterion: VerticalFeedCriterion) {

    /**
     * Re-evaluates the wrapped criterion on every call; nothing is cached.
     */
    open fun isNotVertical(): Boolean = verticalFeedCriterion.isSatisfied().not()
}
