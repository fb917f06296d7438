/*
 * Reports whether the vertical feed is enabled by asking the platform module on every call; the
 * class and method are open so subclasses can override the check.
 */
package app.feed.criteria

import app.config2.ProjectModules

open class VerticalFeedCriterion {

    open fun isSatisfied(): Boolean = ProjectModules.platformModule.isVerticalFeedEnabled()
}
