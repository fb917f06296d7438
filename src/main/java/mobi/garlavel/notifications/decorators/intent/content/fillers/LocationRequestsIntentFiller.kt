/*
 * Opens the MAP start fragment and asks for the location-request list on start only when the
 * parsed context type is "location.request". A null context yields false.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import notification.location.JsonLocationContext
import mobi.garlavel.menu.MenuItem
import com.google.gson.Gson
import mobi.garlavel.notifications.NotificationParams

class LocationRequestsIntentFiller(private val gson: Gson) : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        notificationIntent.apply {
            // The timestamp action keeps each intent distinct under Intent.filterEquals.
            action = System.currentTimeMillis().toString()
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("intent.start_fragment", MenuItem.MAP as java.io.Serializable)
            val context: JsonLocationContext? = JsonLocationContext.parse(gson, params.dataContext)
            putExtra("PARAM_SHOW_REQUESTS_ON_START", context?.type == "location.request")
        }
    }
}
