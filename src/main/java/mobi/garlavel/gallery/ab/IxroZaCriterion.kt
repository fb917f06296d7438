package mobi.garlavel.gallery.ab

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.config.ConfigProvider

/**
 * Collective promo yields to any other section: top menu, new section names, featured collective
 * tabs or either nav bar button.
 */
@Singleton
class IxroZaCriterion @Inject constructor(
        private val abExperimentsHelper: ABExperimentsHelper,
        private val topMenuCriterion: TopMenuCriterion,
        private val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion,
        private val newSectionNamesCriterion: NewSectionNamesCriterion,
        private val navBarNewsButtonCriterion: NavBarNewsButtonCriterion,
        private val addMemeButtonCriterion: NavBarAddMemeButtonCriterion
) : Criterion {

    /**
     * Determines whether collective promo is enabled in the A/B test while no other sections are enabled
     */
    fun isIxroZaExclusive() = abExperimentsHelper.isIxroZaEnabled() && !hasOtherPromoSectionsEnabled()

    /**
     * Determines whether any other section is enabled: top menu, new section names,
     * featured collective tabs in menu or navigation bar buttons
     */
    private fun hasOtherPromoSectionsEnabled() = topMenuCriterion.isTopMenuEnabled() ||
            newSectionNamesCriterion.isNewSectionNamesEnabled() ||
            featuredCollectiveTabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled() ||
            navBarNewsButtonCriterion.isNavBarNewsButtonEnabled() ||
            addMemeButtonCriterion.isNavBarAddMemeButtonEnabled()

    /**
     * Determines whether collective promo is enabled exclusively by the A/B test or by the current config
     */
    fun isIxroZaEnabled() = isIxroZaExclusive() || ConfigProvider.getCurrentConfig().isIxroZaEnabled()

    /**
     * Determines whether collective promo in gallery toolbar is enabled.
     * In exclusive mode it will be shown in toolbar anyway, otherwise only when no other sections
     * are enabled and the current config enables it
     */
    fun isIxroZaInToolbarEnabled() = isIxroZaExclusive() ||
            (!hasOtherPromoSectionsEnabled() && ConfigProvider.getCurrentConfig().isIxroZaEnabled())
}
