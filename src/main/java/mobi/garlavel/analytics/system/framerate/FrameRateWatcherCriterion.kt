/*
 * Accepts a drop count only when it is strictly above the configured minimum: with a minimum of 2,
 * a count of 3 passes and 2 fails.
 */
package mobi.garlavel.analytics.system.framerate

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

class FrameRateWatcherCriterion @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {
    fun shouldTrackDrop(droppedCount: Int): Boolean = droppedCount >
        appFeaturesHelper.frameRateAnalyticsParams.minDropsToTrack
}
