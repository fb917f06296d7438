/*
 * Decides whether the anonymous collective is on by OR-ing three checks, so any single one being
 * true is enough.
 */
package mobi.garlavel.gallery.ab

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class AnonCollectiveCriterion @Inject constructor(
    private val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion,
    private val newSectionNamesCriterion: NewSectionNamesCriterion,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {
    /**
     * Checks run left to right and stop at the first true; the featured-tabs check itself requires
     * new section names to be off, so the last two terms are never true together.
     */
    fun isAnonCollectiveEnabled(): Boolean =
        appExperimentsHelper.collectiveForUnlogged.isCollectiveForUnloggedEnabled() ||
                newSectionNamesCriterion.isNewSectionNamesEnabled() ||
                featuredCollectiveTabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled()
}
