/*
 * Keeps the latest device location in a singleton and hides it whenever geo permission is missing
 * at read time. Writes are private and go only through clear and updateLocation.
 */
package mobi.garlavel.map

import android.location.Location
import androidx.annotation.MainThread
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LastGeoLocationHolder @Inject constructor(private val geoCriterion: GeoCriterion) {

    var lastLocation: Location? = null
    get() {
        // The stored value is kept while hidden, so it shows again if permission returns.
        return if (geoCriterion.hasGeoPermission()) field else null
    }
    private set

    @MainThread
    fun clear() {
        lastLocation = null
    }

    @MainThread
    fun updateLocation(location: Location) {
        lastLocation = location
    }
}
