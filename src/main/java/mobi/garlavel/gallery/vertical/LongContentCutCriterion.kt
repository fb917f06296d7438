/*
 * Reports long content cut as enabled only when its own experiment flag is on and vertical feed V2
 * is also enabled, with both values read again on every call.
 */
package mobi.garlavel.gallery.vertical

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
open class LongContentCutCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val verticalFeedCriterion: VerticalFeedCriterion
): Criterion {

    open fun isLongContentCutEnabled(): Boolean {
        return appExperimentsHelper.longContentCut.isLongContentCutEnabled()
                && verticalFeedCriterion.isVerticalFeedV2Enabled
    }
}
