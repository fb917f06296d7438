/*
 * Gates the featured collective tabs in the menu, which are shown only when the current config
 * flag and the experiment both allow them and new section names are off.
 */
package mobi.garlavel.gallery.ab

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.config.ConfigProvider

@Singleton
class FeaturedCollectiveTabsInMenuCriterion @Inject constructor(
    private val sectionNamesCriterion: NewSectionNamesCriterion,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {
    /**
     * The config is fetched from ConfigProvider on each call, and && short-circuits, so the
     * experiment and section-name checks run only when the config flag is true.
     */
    fun isFeaturedCollectiveTabsInMenuEnabled(): Boolean =
        ConfigProvider.getCurrentConfig().featuredCollectiveTabsInMenuEnabled &&
                appExperimentsHelper.featuredCollectiveTabsInMenu.isFeaturedCollectiveTabsInMenuEnabled() &&
                !sectionNamesCriterion.isNewSectionNamesEnabled()
}
