/*
 * Enables Rentatia protection only when the variant is B, unlike the not-A checks used elsewhere.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class RentatiaProtectionSettings : VariantSetting("rentatia_protection") {
    val isRentatiaProtectionEnabled: Boolean
        get() = isVariantB()
}
