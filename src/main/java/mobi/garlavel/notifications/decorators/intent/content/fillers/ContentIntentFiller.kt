/*
 * Contract for writing the action, flags and extras into a notification's intent from its params.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import mobi.garlavel.notifications.NotificationParams

interface ContentIntentFiller {
    fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams)
}
