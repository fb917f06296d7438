/*
 * Shows the Facebook-like share button style only for users in variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class FacebookLikeSharingButton : GarlaVelExperiment(
    name = "2020_10_23_share_button_like_fb"
) {

    fun isFacebookLikeSharingButtonEnabled() = isVariantB
}
