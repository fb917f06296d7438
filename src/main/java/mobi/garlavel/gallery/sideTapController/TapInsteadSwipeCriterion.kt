/*
 * Decides whether taps should page the gallery in place of swipes.
 */
package mobi.garlavel.gallery.sideTapController

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

class TapInsteadSwipeCriterion @Inject constructor(
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {

    /**
     * True only when the tapInsteadSwipe experiment is on and the vertical feed is off; it is read
     * afresh on each access rather than cached here.
     */
    val isTapInsteadSwipeEnabled: Boolean
        get() {
            val tapInsteadSwipeEnabled = appExperimentsHelper.tapInsteadSwipe.isTapInsteadSwipeEnabled
            return if (tapInsteadSwipeEnabled && !verticalFeedCriterion.isVerticalFeedEnabled) {
                true
            } else {
                false
            }
        }
}
