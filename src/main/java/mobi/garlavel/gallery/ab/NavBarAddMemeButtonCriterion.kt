/*
 * Decides whether the add-meme button appears in the navigation bar.
 */
package mobi.garlavel.gallery.ab

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.ab.ABExperimentsHelper

@Singleton
class NavBarAddMemeButtonCriterion @Inject constructor(
        private val abExperimentsHelper: ABExperimentsHelper,
        private val topMenuCriterion: TopMenuCriterion,
        private val navBarNewsButtonCriterion: NavBarNewsButtonCriterion,
        private val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion,
        private val newSectionNamesCriterion: NewSectionNamesCriterion) {

    /**
     * True only when its own experiment flag is on and the news button, top menu, featured
     * collective tabs and new section names are all off. The news button takes precedence: with
     * both flags on, only the news criterion reports true.
     */
    fun isNavBarAddMemeButtonEnabled() = abExperimentsHelper.isNavBarAddMemeButtonEnabled() &&
                                         !navBarNewsButtonCriterion.isNavBarNewsButtonEnabled() &&
                                         !topMenuCriterion.isTopMenuEnabled() &&
                                         !featuredCollectiveTabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled() &&
                                         !newSectionNamesCriterion.isNewSectionNamesEnabled()
}
