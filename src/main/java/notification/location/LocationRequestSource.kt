package notification.location

import androidx.lifecycle.e0_2

/**
 * Exposes the current location request, and lets callers dismiss it or clear it.
 */
interface LocationRequestSource {
    val requestLiveData: e0_2<LocationRequestData?>

    fun dismissRequest(locationRequestData: LocationRequestData)

    fun clear()
}
