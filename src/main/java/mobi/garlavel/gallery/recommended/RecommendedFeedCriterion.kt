/*
 * Gives the recommended feed on/off flag and its item limit, reading both again on each property
 * access.
 */
package mobi.garlavel.gallery.recommended

import dagger.Reusable
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.config.ConfigProvider

/**
 * Recommended feed settings: the experiment's values when it is enabled, otherwise the config default.
 */
@Reusable
class RecommendedFeedCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {
    val isRecommendedFeedEnabled: Boolean
        get() {
            val experimentFeed = appExperimentsHelper.recommendedFeed
            return if (experimentFeed.isEnabled) {
                experimentFeed.isRecommendedFeedEnabled
            } else {
                ConfigProvider.getCurrentConfig().recommendedByDefault
            }
        }

    /**
     * Unlike the flag, this comes from the experiment even when the experiment is disabled.
     */
    val feedLimit: Int
        get() = appExperimentsHelper.recommendedFeed.feedLimit
}
