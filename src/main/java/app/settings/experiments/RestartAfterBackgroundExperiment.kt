/*
 * Supplies a restart delay in seconds, defaulting to 600, which is ten minutes, and reports
 * whether the user is in variant B.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class RestartAfterBackgroundExperiment : VariantSetting(
    name = "2022_06_10_restart_after_background"
) {
    val restartDelaySec: Long by parameter("restart_delay", 600)
    val isVariantBEnabled get() = isVariantB()

    companion object
}
