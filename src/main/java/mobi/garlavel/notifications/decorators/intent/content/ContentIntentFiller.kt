/*
 * Contract for writing the action, flags and extras that a notification's tap intent carries.
 */
package mobi.garlavel.notifications.decorators.intent.content

import android.content.Intent

import mobi.garlavel.notifications.NotificationParams

interface ContentIntentFiller {

    fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams)
}
