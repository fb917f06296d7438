/*
 * Variant B enables a restart after backgrounding, and restartDelaySec reads restart_delay, which
 * defaults to 600.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class RestartAfterBackground : GarlaVelExperiment(
    "2022_06_10_restart_after_background"
) {

    val restartDelaySec: Long by parameter("restart_delay", 600L)

    val isRestartEnabled
        get() = isVariantB

    companion object
}
