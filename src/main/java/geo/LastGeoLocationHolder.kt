/*
 * Caches the latest Location the fetcher stores, but returns null whenever GeoCriterion reports no
 * location permission. clear forgets the cached location.
 */
package geo

import android.location.Location

class LastGeoLocationHolder(
    private val geoCriterion: GeoCriterion
) {
    private var lastLocation: Location? = null
    fun getLastLocation(): Location? {
        return if (geoCriterion.isLocationServiceEnabled) lastLocation else null
    }

    fun setLastLocation(lastLocation: Location) {
        this.lastLocation = lastLocation
    }

    fun clear() {
        lastLocation = null
    }
}
