/*
 * Decides whether the news button appears in the navigation bar.
 */
package mobi.garlavel.gallery.ab

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.ab.ABExperimentsHelper

@Singleton
class NavBarNewsButtonCriterion @Inject constructor(
        private val abExperimentsHelper: ABExperimentsHelper,
        private val topMenuCriterion: TopMenuCriterion,
        private val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion,
        private val newSectionNamesCriterion: NewSectionNamesCriterion) {

    /**
     * True only when the news-button flag is on and the top menu, featured collective tabs and new
     * section names are all off; any one of them turns it off.
     */
    fun isNavBarNewsButtonEnabled() = abExperimentsHelper.isNewsButtonInToolbarEnabled() &&
            !topMenuCriterion.isTopMenuEnabled() &&
            !featuredCollectiveTabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled() &&
            !newSectionNamesCriterion.isNewSectionNamesEnabled()
}
