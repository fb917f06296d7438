/*
 * Decides whether the menu badge is shown: the experiment's menu badge flag must be on, and at
 * least one of new section names, featured and collective tabs in the menu, or the recommended
 * feed must be enabled.
 */
package mobi.garlavel.main.toolbar.ab.badge

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion

@Singleton
class MenuBadgeCriterion @Inject constructor(
    private val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion,
    private val newSectionNamesCriterion: NewSectionNamesCriterion,
    private val recommendedFeedCriterion: RecommendedFeedCriterion,
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    /**
     * Computed on every read, so a change in any criterion shows up at once; && skips the three
     * feature checks when the flag is off.
     */
    val isMenuBadgeEnabled: Boolean
        get() = experimentsHelper.menuBadge.isMenuBadgeEnabled() &&
            (newSectionNamesCriterion.isNewSectionNamesEnabled() ||
                featuredCollectiveTabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled() ||
                recommendedFeedCriterion.isRecommendedFeedEnabled)
}
