/*
 * Sends location push data either to live observers or to the notification dispatcher, and only
 * while geo is enabled. When requestLiveData has active observers, the parsed model's data context
 * becomes a LocationRequestData posted to them. Otherwise the model is shown as a notification.
 * Dismissing or clearing posts null.
 */
package notification.location

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import app.notifications.dispatch.NotificationDispatcher
import config.callback.DataListener
import geo.GeoCriterion
import mobi.garlavel.notifications.channels.Channel
import push.PushParser

class LocationRequestManager constructor(
    private val notificationDisplayer: NotificationDispatcher,
    private val gson: Gson,
    private val dataParser: PushParser,
    private val geoCriterion: GeoCriterion
) : LocationRequestSource,
    DataListener {

    override val requestLiveData = MutableLiveData<LocationRequestData?>()

    override fun dismissRequest(locationRequestData: LocationRequestData) {
        // Clears only when the current value equals the dismissed request, so a newer request
        // survives; data class equality compares all three fields.
        if (requestLiveData.value == locationRequestData) {
            clear()
        }
    }

    override fun onData(data: Map<String, String>) {
        if (!geoCriterion.isGeoEnabled) return
        val model = dataParser.parse(data, Channel.Other())
        if (requestLiveData.hasActiveObservers()) {
            val locationContext = JsonLocationContext.parse(
                gson,
                model.dataContext
            )
            // An unparsable context is dropped here, and no notification is shown in its place.
            if (locationContext != null) {
                requestLiveData.postValue(
                    LocationRequestData(
                        locationContext.userId,
                        locationContext.type,
                        model.text ?: ""
                    )
                )
            }
        } else {
            notificationDisplayer.displayWithFallback(model)
        }
    }

    override fun clear() {
        requestLiveData.postValue(null)
    }
}
