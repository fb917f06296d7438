/*
 * Fills the content intent of a messenger invite notification with the push cause, the channel
 * taken from the data context, and a fromInvite flag.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.decorators.intent.content.ContentIntentFiller

class MessengerInviteIntentFilter @Inject constructor() : ContentIntentFiller {
    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        // A timestamp action keeps this intent unequal to earlier ones under Intent.filterEquals.
        notificationIntent.action = System.currentTimeMillis().toString()
        notificationIntent.putExtra("cause", params.pushCause)
        notificationIntent.putExtra("channelId", params.dataContext)
        notificationIntent.putExtra("fromInvite", true)
    }
}
