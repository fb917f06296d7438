/*
 * Disables the shortcut in every variant except A, which keeps it enabled.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class DisableShortcutExperiment : VariantSetting("2022_07_21_disable_shortcut_2") {
    fun isShortcutDisabled(): Boolean {
        return !isVariantA()
    }

}
