/*
 * Stores the user's location-sending switch in Prefs, using one key for both reading and writing.
 */
package mobi.garlavel.map.cache

import dagger.Reusable
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs

@Reusable
class MapsPrefsCache @Inject constructor(
    private val prefs: Prefs
) {
    fun isLocationSendingEnabled(): Boolean {
        // Returns true until the value has been set.
        return prefs.getBoolean("mobi.garlavel.app.Prefs.LOCATION_SENDING_ENABLED", true)
    }

    fun setLocationSendingEnabled(enabled: Boolean) {
        prefs.putBoolean("mobi.garlavel.app.Prefs.LOCATION_SENDING_ENABLED", enabled)
    }
}
