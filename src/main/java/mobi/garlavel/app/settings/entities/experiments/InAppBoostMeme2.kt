/*
 * Treats the named experiment as enabled only for variant B, and as off otherwise.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class InAppBoostMeme2 : GarlaVelExperiment(name = "2019_06_20_inapp_boost_meme_2") {

    val isInAppBoostMeme2Enabled: Boolean
        get() = isVariantB
}
