/*
 * Follow-button wording experiment; the rename flag is true only for variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class RenameSubscribeToFollow : GarlaVelExperiment(
    name = "2021_04_30_rename_follow_button"
) {
    val isRenameSubscribeToFollowEnabled
        get() = isVariantB
}
