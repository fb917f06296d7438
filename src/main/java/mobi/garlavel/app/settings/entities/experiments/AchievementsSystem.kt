/*
 * Exposes an achievements flag that simply mirrors isVariantB of this experiment.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class AchievementsSystem : GarlaVelExperiment("2019_03_15_achievement_system") {
    open val isAchievementsSystemEnabled: Boolean
        get() = isVariantB
}
