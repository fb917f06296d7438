/*
 * Prepares the tap intent of a location notification so that it opens the map screen. The action
 * is set from the current time to keep each intent distinct. The activity starts in a new task
 * with those above it cleared. Requests are shown on start only when the JSON context type is
 * exactly location.request.
 */
package mobi.garlavel.notifications.decorators.intent.content

import android.content.Intent

import com.google.gson.Gson

import javax.inject.Inject

import mobi.garlavel.menu.MenuItem
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.handlers.map.JsonLocationContext

class LocationRequestsIntentFiller @Inject constructor(private val gson: Gson) : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent,
                            notificationId: Int,
                            params: NotificationParams) {
        notificationIntent.action = System.currentTimeMillis().toString()
        notificationIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        notificationIntent.putExtra("intent.start_fragment", MenuItem.MAP as java.io.Serializable)

        val jsonLocationContext =
                gson.fromJson(params.dataContext, JsonLocationContext::class.java)
        notificationIntent.putExtra("PARAM_SHOW_REQUESTS_ON_START",
                jsonLocationContext.type == "location.request")
    }
}
