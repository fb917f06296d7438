/*
 * Shows the menu badge only for variant B. All other variants hide it.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class MenuBadge : GarlaVelExperiment(name = EXP_KEY) {

    fun isMenuBadgeEnabled() = isVariantB

    private companion object {
        const val EXP_KEY = "2020_12_01_menu_badge"
    }
}
