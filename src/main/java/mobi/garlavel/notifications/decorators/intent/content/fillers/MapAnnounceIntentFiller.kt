/*
 * Opens the app on the MAP start fragment in a new task with CLEAR_TOP; the timestamp action keeps
 * each intent distinct under filterEquals, and params are not read.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.notifications.NotificationParams

class MapAnnounceIntentFiller : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        notificationIntent.apply {
            action = System.currentTimeMillis().toString()
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("intent.start_fragment", MenuItem.MAP as java.io.Serializable)
        }
    }
}
