/*
 * No-op IAchievementsNotificationHandler: every call is ignored, so pushes produce neither popups
 * nor notifications.
 */
package mobi.garlavel.notifications.handlers.achievements

import mobi.garlavel.achievements.popups.AchievementsPopupController

class AchievementsNotificationHandlerFake : IAchievementsNotificationHandler {
    override fun attach(popupController: AchievementsPopupController) {
    }

    override fun detach() {
    }

    override fun handlePush(data: Map<String?, String>) {
    }

    override fun onPopupViewed(levelOrAchievementId: String) {
    }
}
