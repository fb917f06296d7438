/*
 * Derives vertical feed flags from experiment settings: the feed counts as enabled when either the
 * V1 or the V2 experiment is on, so turning on V2 alone also turns on the vertical feed.
 */
package mobi.garlavel.gallery.vertical

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

open class VerticalFeedCriterion(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
): Criterion {

    private fun isVerticalFeedV1Enabled(): Boolean {
        return appExperimentsHelper.verticalFeed.isVerticalFeedEnabled
    }

    open val isVerticalFeedEnabled: Boolean
        get() = isVerticalFeedV1Enabled()
                || isVerticalFeedV2Enabled

    open val isVerticalFeedV2Enabled: Boolean
        get() = appExperimentsHelper.verticalFeedV2.isVerticalFeedV2Enabled
}
