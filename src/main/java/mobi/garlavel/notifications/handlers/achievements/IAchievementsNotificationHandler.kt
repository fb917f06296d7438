/*
 * Contract for achievement pushes: attach/detach bracket popup display, handlePush routes a push
 * map, onPopupViewed clears notifications.
 */
package mobi.garlavel.notifications.handlers.achievements

import mobi.garlavel.achievements.popups.AchievementsPopupController

interface IAchievementsNotificationHandler {
    fun attach(popupController: AchievementsPopupController)

    fun detach()

    fun handlePush(data: Map<String?, String>)

    fun onPopupViewed(levelOrAchievementId: String)
}
