/*
 * Reports whether the achievements system is on, read from the app's experiment settings each time
 * isEnabled is called.
 */
package mobi.garlavel.achievements.criterions

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class AchievementsSystemCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {
    fun isEnabled(): Boolean = experimentsHelper.achievementsSystem.isAchievementsSystemEnabled
}
