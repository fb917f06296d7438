/*
 * Two-variant experiment that puts the nick into push notifications only for variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class NickInPush : GarlaVelExperiment(
    name = EXP_KEY,
    variants = A_B
) {

    fun isNickInPushEnabled() = isVariantB

    private companion object {
        const val EXP_KEY = "2021_11_17_nick_in_push"
    }
}
