/*
 * Picks the root main-menu item by priority: explore when its main page is enabled, otherwise
 * recommended when that feed is enabled, otherwise featured.
 */
package mobi.garlavel.gallery.recommended

import javax.inject.Inject
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.search.explore.ExploreMainPageCriterion

class RootMenuItemProvider @Inject constructor(
    private val recommendedCriterion: RecommendedFeedCriterion,
    private val mainPageCriterion: ExploreMainPageCriterion
) {
    fun provideRootMainMenuItem(): MainMenuItem = when {
        mainPageCriterion.isExploreMainPageEnabled() -> MainMenuItem.EXPLORE
        recommendedCriterion.isRecommendedFeedEnabled -> MainMenuItem.RECOMMENDED
        else -> MainMenuItem.FEATURED
    }
}
