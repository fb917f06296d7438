/*
 * Enables the new section names only for variant B. Every other variant keeps the existing names.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class NewSectionNames : GarlaVelExperiment(name = EXP_KEY) {

    fun isNewSectionNamesEnabled() = isVariantB

    private companion object {
        const val EXP_KEY = "2020_11_12_section_names"
    }
}
