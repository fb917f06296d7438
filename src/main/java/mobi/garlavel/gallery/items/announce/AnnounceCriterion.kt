/*
 * Decides whether the gallery shows the collective announce by combining an experiment flag with
 * two other injected criteria.
 */
package mobi.garlavel.gallery.items.announce

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import javax.inject.Inject

@GalleryScope
class AnnounceCriterion @Inject constructor(
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val hideCollectiveCriterion: HideCollectiveCriterion
) : Criterion {

    fun hasCollectiveAnnounce(): Boolean {
        // True only if the onboarding experiment is on, the collective is not hidden and the
        // vertical feed is off; a false experiment flag short-circuits the other checks.
        return appExperimentsHelper.markAllAsReadOnBoarding.isMarkAllAsReadOnboardingEnabled() &&
            !hideCollectiveCriterion.isCollectiveHidden() &&
            !verticalFeedCriterion.isVerticalFeedEnabled
    }
}
