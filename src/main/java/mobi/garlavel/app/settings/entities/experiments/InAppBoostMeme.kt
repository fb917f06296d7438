/*
 * Reports the named experiment as enabled only in variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class InAppBoostMeme: GarlaVelExperiment(name = "2019_03_20_inapp_boost_meme") {

    val isInAppBoostMemeEnabled: Boolean
        get() = isVariantB
}
