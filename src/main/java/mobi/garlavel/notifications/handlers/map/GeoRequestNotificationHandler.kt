/*
 * Delivers geo request pushes to an active LiveData observer when there is one, and otherwise
 * shows them as a notification. Nothing happens while geo features are disabled. handlePush parses
 * the data, decodes its JSON context and posts a LocationRequestData, while clear and
 * clearIfPresent reset the value to null.
 */
package mobi.garlavel.notifications.handlers.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy

class GeoRequestNotificationHandler(private val notificationDisplayer: NotificationDisplayerProxy,
                                    private val gson: Gson,
                                    private val fcmDataParser: FcmDataParser,
                                    private val geoCriterion: GeoCriterion) : IGeoRequestNotificationHandler {
    private val pushData = MutableLiveData<LocationRequestData?>()
    override fun clear() {
        pushData.postValue(null)
    }

    override fun clearIfPresent(locationRequestData: LocationRequestData) {
        // postValue is asynchronous, so value may not yet reflect a pending post. Matching uses
        // data class equality.
        if (pushData.value == locationRequestData) {
            clear()
        }
    }

    override fun getPushLiveData(): LiveData<LocationRequestData?> {
        return pushData
    }

    override fun handlePush(data: Map<String, String>) {
        if (!geoCriterion.isGeoFeaturesEnabled()) return
        val notificationParams = fcmDataParser.parse(data, Channel.Other())
        if (pushData.hasObservers()) {
            // With an observer present, a missing or undecodable context drops the push entirely,
            // so nothing is posted or shown.
            val locationContext =
                JsonLocationContext.fromContextData(
                    gson,
                    notificationParams.dataContext
                ) ?: return
            pushData.postValue(
                LocationRequestData(
                    locationContext.userId,
                    locationContext.type,
                    notificationParams.text ?: ""
                )
            )
        } else {
            notificationDisplayer.showNotices(notificationParams)
        }
    }
}
