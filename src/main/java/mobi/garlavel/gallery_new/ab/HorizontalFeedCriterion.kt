/*
 * Reports the horizontal feed as enabled exactly when the injected vertical-feed criterion reports
 * the vertical feed as disabled, so the two flags are always opposite.
 */
package mobi.garlavel.gallery_new.ab

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

@Singleton
open class HorizontalFeedCriterion @Inject constructor(private val verticalFeedCriterion: VerticalFeedCriterion) : Criterion {

    open val isHorizontalFeedEnabled: Boolean
        get() = !verticalFeedCriterion.isVerticalFeedEnabled
}
