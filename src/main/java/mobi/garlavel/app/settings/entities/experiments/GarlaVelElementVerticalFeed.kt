/*
 * Treats the named experiment as on only for variant B; every other variant leaves it off.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class GarlaVelElementVerticalFeed : GarlaVelExperiment(name = "2022_01_13_ifunny_element_vertical") {

    val isGarlaVelElementVerticalFeedEnabled: Boolean
        get() = isVariantB
}
