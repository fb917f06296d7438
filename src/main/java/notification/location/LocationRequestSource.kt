/*
 * Exposes the pending location request and lets callers dismiss or clear it.
 */
package notification.location

import androidx.lifecycle.LiveData


interface LocationRequestSource {
    val requestLiveData: LiveData<LocationRequestData?>

    fun dismissRequest(locationRequestData: LocationRequestData)

    fun clear()
}
