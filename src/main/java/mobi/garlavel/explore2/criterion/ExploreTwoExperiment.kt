/*
 * isExperimentEnabled mirrors the inherited isVariantB exactly, and it stays open so subclasses
 * can override it.
 */
package mobi.garlavel.explore2.criterion

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class ExploreTwoExperiment : GarlaVelExperiment("2021_10_28_explore_2_0_android") {
    open val isExperimentEnabled: Boolean
        get() = isVariantB
}
