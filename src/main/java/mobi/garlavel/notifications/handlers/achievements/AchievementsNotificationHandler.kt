/*
 * Routes achievement and level-up pushes either to an in-app popup or to a system notification.
 * While a popup controller is attached, the popup is posted to the main thread. When no controller
 * is attached, the push becomes an Activity-channel notification. attach and detach bracket the
 * popup window. handlePush snapshots the shared fields under the same lock, and onPopupViewed
 * later clears the matching notification.
 */
package mobi.garlavel.notifications.handlers.achievements

import android.os.Handler
import android.os.Looper

import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion
import mobi.garlavel.achievements.popups.AchievementsPopupController
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.displayers.NotificationDisplayer
import mobi.garlavel.social.auth.AuthSessionManager

class AchievementsNotificationHandler(
    private val achievementsSystemCriterion: AchievementsSystemCriterion,
    private val notificationDisplayer: NotificationDisplayer,
    private val achievementIdParser: AchievementIdParser,
    private val authSessionManager: AuthSessionManager
) : IAchievementsNotificationHandler {
    companion object {
        private fun showPopup(
            type: String?,
            controller: AchievementsPopupController,
            id: String,
            userId: String
        ) {
            // Type "120" opens an achievement popup and "121" opens a level-up popup; any other
            // type shows nothing.
            when (type) {
                "120" -> controller.showAchievement(id, userId, false, true, false, true)

                "121" -> controller.showLevelUp(id, userId, true, false)
            }
        }
    }

    /**
     * Written in attach and detach, then read once into locals by handlePush, so a detach in
     * between cannot null them mid-use.
     */
    @Volatile
    private var popupController: AchievementsPopupController? = null

    @Volatile
    private var handler: Handler? = null

    @Synchronized
    override fun attach(popupController: AchievementsPopupController) {
        this.popupController = popupController
        // Binding the Handler to the main looper makes the posted popup run on the UI thread even
        // when pushes arrive elsewhere.
        handler = Handler(Looper.getMainLooper())
    }

    @Synchronized
    override fun detach() {
        val handlerLocal = handler
        if (handlerLocal != null) {
            // Drops popups that were posted but have not run yet, so none fire against a
            // controller that is being detached.
            handlerLocal.removeCallbacksAndMessages(null)
            handler = null
        }
        popupController = null
    }

    @Synchronized
    override fun handlePush(data: Map<String?, String>) {
        // With the achievements system disabled, the push is dropped entirely: no popup and no
        // notification.
        if (!achievementsSystemCriterion.isEnabled()) {
            return
        }

        val type = data["t"]
        val context = data["context"]

        val handlerLocal = handler
        val controllerLocal = popupController

        // An unknown type, or a context that yields no id, ends handling silently.
        val id = when (type) {
            "120" -> achievementIdParser.parseNewAchievementId(context) ?: return
            "121" -> achievementIdParser.parseLevelId(context) ?: return
            else -> return
        }

        if (handlerLocal != null && controllerLocal != null) {
            // Without a signed-in uid the popup is skipped, and no notification is shown as a
            // fallback either.
            val userId = authSessionManager.authSession.uid ?: return
            handlerLocal.post { showPopup(type, controllerLocal, id, userId) }
        } else {
            val title = data["title"]
            val text = data["text"]
            val cause = data["cause"]

            // Fallback when detached: title, text and cause come straight from the push map and
            // may be null.
            val channel = Channel.Activity()
            val params =
                NotificationParams(title, text, id, 0, channel, null, type, cause, null)

            notificationDisplayer.showNotices(params)
        }
    }

    override fun onPopupViewed(levelOrAchievementId: String) {
        // Passes the id's String.hashCode as the notification identifier.
        notificationDisplayer.dismissNotification(levelOrAchievementId.hashCode())
    }
}
