/*
 * Enables adding a meme from sharing only when the resolved variant is exactly B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class AddMemeFromSharing : GarlaVelExperiment(name = "2021_03_01_add_meme_from_sharing") {

    val isAddMemeFromSharingEnabled: Boolean
        get() = isVariantB
}
