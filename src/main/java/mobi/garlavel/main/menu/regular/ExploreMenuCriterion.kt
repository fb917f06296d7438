/*
 * Singleton that reports explore as enabled when either the app feature flag is on or
 * ExploreTwoCriterion makes its menu item visible.
 */
package mobi.garlavel.main.menu.regular

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion

@Singleton
class ExploreMenuCriterion @Inject constructor(
    private val featuresHelper: GarlaVelAppFeaturesHelper,
    private val exploreTwoCriterion: ExploreTwoCriterion
) {
    fun isExploreEnabled(): Boolean = featuresHelper.exploreEnabled.isEnabled || exploreTwoCriterion.isMenuItemVisible()
}
