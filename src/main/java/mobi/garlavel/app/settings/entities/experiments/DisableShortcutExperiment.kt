/*
 * Reports shortcut disabling for every variant but A, evaluated on each read.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class DisableShortcutExperiment : GarlaVelExperiment(
    name = "2022_07_21_disable_shortcut_2"
) {
    val isDisableShortcut get() = !isVariantA
}
