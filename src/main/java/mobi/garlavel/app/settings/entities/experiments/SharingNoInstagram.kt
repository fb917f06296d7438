/*
 * Instagram sharing is shown for every assignment except variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class SharingNoInstagram : GarlaVelExperiment(
    name = "2021_04_30_sharing_no_ig"
) {
    val shouldShowInstagram
        get() = !isVariantB
}
