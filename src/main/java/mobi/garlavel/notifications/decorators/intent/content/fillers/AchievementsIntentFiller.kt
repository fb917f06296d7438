/*
 * Fills the tap intent of achievement notifications, first applying the general filler so the base
 * extras are always set. Push type 121 maps to a level-up popup and 120 to a new-achievement
 * popup. Any other type returns right after the general step. Popup arguments, with sound and
 * vibration on, are added only when both the data context and the current session uid are
 * non-null. Otherwise the intent keeps just the general extras.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent

import javax.inject.Inject

import mobi.garlavel.achievements.popups.AchievementPopupType
import mobi.garlavel.achievements.popups.AchievementsPopupController
import mobi.garlavel.achievements.popups.IntentPopupData
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.decorators.intent.content.ContentIntentFiller
import mobi.garlavel.social.auth.AuthSessionManager

class AchievementsIntentFiller @Inject constructor(private val authSessionManager: AuthSessionManager,
                                                   private val generalContentIntentFiller: GeneralContentIntentFiller) : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent,
                            notificationId: Int,
                            params: NotificationParams) {
        generalContentIntentFiller.fillIntent(notificationIntent, notificationId, params)

        val type = when (params.pushTypeId) {
            "121" -> AchievementPopupType.LEVEL_UP
            "120" -> AchievementPopupType.NEW_ACHIEVEMENT
            else -> return
        }

        // Set achievement popups arguments into an Intent if dataContext is available
        params.dataContext?.let { dataContext ->
            authSessionManager.authSession.uid?.let { uid ->
                AchievementsPopupController.fillIntent(IntentPopupData(dataContext = dataContext,
                        type = type,
                        sessionId = uid,
                        playSound = true,
                        vibrate = true), notificationIntent)
            }
        }
    }
}
