/*
 * Reports the feed-retry experiment's refresh flag as a Criterion, with one instance per activity
 * scope.
 */
package mobi.garlavel.main.experiments

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class FeedRetryCriterion @Inject constructor(private val garlaVelExperimentsHelper: GarlaVelAppExperimentsHelper) : Criterion {
    /**
     * JvmName fixes the Java-facing name to getShouldRefreshFeed, so Java callers see it as a
     * property-style getter.
     */
    @JvmName("getShouldRefreshFeed")
    fun shouldRefreshFeed(): Boolean = garlaVelExperimentsHelper.feedRetry.getShouldRefreshFeed()
}
