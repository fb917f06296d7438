/*
 * Reports the experiment as on for any variant but A, without checking isEnabled.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.VariantSetting

class GuestsScreenDeleteExperiment : VariantSetting("2024_08_05_guests_screen_delete") {

    fun isExpEnabled(): Boolean = !isVariantA()
}
