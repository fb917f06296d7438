/*
 * Contract that exposes geo request pushes as LiveData, clears them, and accepts raw push data.
 */
package mobi.garlavel.notifications.handlers.map

import androidx.lifecycle.LiveData

interface IGeoRequestNotificationHandler {
    fun clear()
    fun clearIfPresent(locationRequestData: LocationRequestData)
    fun getPushLiveData(): LiveData<LocationRequestData?>
    fun handlePush(data: Map<String, String>)
}
