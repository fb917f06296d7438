/*
 * Reports the custom server as enabled only when variant B is active.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class PrebidServerExperiment : GarlaVelExperiment(name = "prebid_server") {

    val isCustomServerEnabled: Boolean
        get() = isVariantB
}
