/*
 * Turns user actions on the achievements list into calls on injected collaborators. A tapped
 * achievement is rebuilt as an Achievement, stored in the shared UserAchievementViewModel under
 * its id, then shown through the popup controller by that same id. Back exits root navigation, and
 * retry reloads the user's achievements.
 */
package mobi.garlavel.achievements.list

import mobi.garlavel.achievements.model.IUserAchievementsViewModel
import mobi.garlavel.achievements.model.UserAchievementViewModel
import mobi.garlavel.achievements.model.entities.Achievement
import mobi.garlavel.achievements.model.entities.AchievementInfo
import mobi.garlavel.achievements.model.entities.isLocked
import mobi.garlavel.achievements.popups.AchievementsPopupController
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.menu.navigation.RootNavigationController
import javax.inject.Inject

@FragmentScope
class AchievementsListInteractions @Inject constructor(
    private val rootNavigationController: RootNavigationController,
    private val userAchievementViewModel: UserAchievementViewModel,
    private val achievementsPopupController: AchievementsPopupController,
    private val achievementsViewModel: IUserAchievementsViewModel
) : Interactions {

    fun achievementClicked(userId: String, achievementInfo: AchievementInfo) {
        // The id is taken from the achievement's type, so each type maps to a single stored entry.
        val achievement = Achievement(
            achievementInfo.typeAchievement.id,
            achievementInfo.typeAchievement,
            achievementInfo.isLocked
        )

        // The popup receives only the id, so the achievement is stored under that id before the
        // popup is shown.
        userAchievementViewModel.putAchievement(achievement.id, achievement)
        val id = achievement.id
        achievementsPopupController.showAchievement(id, userId, true, false, false, false)
    }

    fun back() {
        rootNavigationController.exit()
    }

    fun retry(userId: String) {
        // Reloads under a fixed tag for the given user.
        achievementsViewModel.loadUserAchievements("USER_ACHIEVEMENTS_LOAD_TAG", userId)
    }
}
