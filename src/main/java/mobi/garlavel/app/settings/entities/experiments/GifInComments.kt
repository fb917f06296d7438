/*
 * Two-variant experiment whose GIFs-in-comments flag is true exactly when isVariantB is.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class GifInComments : GarlaVelExperiment("2020_08_12_gifs_in_comments", variants = GarlaVelExperiment.A_B) {
    open val isGifsInCommentsEnabled: Boolean
        get() = isVariantB
}
