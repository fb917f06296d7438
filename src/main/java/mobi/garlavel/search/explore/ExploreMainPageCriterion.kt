/*
 * Reports whether the main page explore feature is enabled by reading the app feature flag on each
 * call.
 */
package mobi.garlavel.search.explore

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

class ExploreMainPageCriterion @Inject constructor(
        private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : Criterion {

    fun isExploreMainPageEnabled() = appFeaturesHelper.mainPageExplore.isEnabled
}
