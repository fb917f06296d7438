package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

/**
 * This flag is for no duplicates activity fix
 */
class FixDuplicatesActivitySettings : VariantSetting("2024_06_05_fix_duplicates_activity") {
    /**
     * Enabled for every assigned variant other than A.
     */
    val isExpEnabled: Boolean
        get() = !isVariantA()
}
