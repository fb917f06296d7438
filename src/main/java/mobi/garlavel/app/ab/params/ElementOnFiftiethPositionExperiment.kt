/*
 * Two-variant experiment that is enabled only in variant B, with three fixed integer constants
 * kept in its companion.
 */
package mobi.garlavel.app.ab.params

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class ElementOnFiftiethPositionExperiment :
    GarlaVelExperiment("2021_04_12_ifunny_element_position", variants = GarlaVelExperiment.A_B) {
    fun isExperimentEnabled(): Boolean = isVariantB

    companion object {
        const val RATE = 20
        const val FIRST_LOOK = 50
        const val SECOND_LOOK = 70
    }
}
