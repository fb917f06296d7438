/*
 * Shows the featured and collective tabs in the menu only for variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class FeaturedCollectiveTabsInMenu : GarlaVelExperiment(
    name = "2020_07_06_featured_collective_tabs_in_menu"
) {

    fun isFeaturedCollectiveTabsInMenuEnabled() = isVariantB
}
