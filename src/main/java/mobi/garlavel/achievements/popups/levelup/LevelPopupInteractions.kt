/*
 * Handles clicks on the level-up popup; closing it first records the rating as shown for the user
 * and only then tells the popup controller that the user dismissed it.
 */
package mobi.garlavel.achievements.popups.levelup

import javax.inject.Inject
import mobi.garlavel.achievements.model.PopUpShownViewModel
import mobi.garlavel.achievements.popups.AchievementsPopupController

/**
 * Все клики на попапе с новыми уровнями
 */
class LevelPopupInteractions @Inject constructor(
        private val achievementsPopupController: AchievementsPopupController,
        private val popupViewModel: PopUpShownViewModel) {

    /**
     * Закрывает попап
     */
    fun shown(ratingId: String, userId: String) {
        // The rating id is passed as both the first and third argument.
        popupViewModel.levelRatingShown(ratingId, userId, ratingId)
        achievementsPopupController.onPopupDismissedByUser()
    }
}
