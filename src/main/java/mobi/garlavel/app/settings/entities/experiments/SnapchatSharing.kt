/*
 * Snapchat sharing experiment; the option is enabled only in variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class SnapchatSharing : GarlaVelExperiment(
    name = "2020_09_09_snapchat_sharing"
) {
    val isSnapchatSharingEnabled
        get() = isVariantB
}
