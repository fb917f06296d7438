/*
 * Sends every processed-report notification to the user's own profile with the news flag set,
 * ignoring the notification id and params.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.notifications.NotificationParams

class ReportProcessedIntentFiller : ContentIntentFiller {

    private fun fillMyProfileIntent(notificationIntent: Intent) {
        notificationIntent.apply {
            // A timestamp action keeps successive intents distinct under Intent.filterEquals,
            // since extras are not compared.
            action = System.currentTimeMillis().toString()
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("profile.OwnProfileFragment.isNeedToOpenNews", true)
            putExtra("intent.start_fragment", MenuItem.PROFILE as java.io.Serializable)
        }
    }

    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        fillMyProfileIntent(notificationIntent)
    }
}
