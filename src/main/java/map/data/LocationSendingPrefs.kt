/*
 * Reads and writes one on/off flag for location sending through Prefs, always under the same fixed
 * key.
 */
package map.data

import mobi.garlavel.app.prefs.Prefs

class LocationSendingPrefs(private val prefs: Prefs) {

    private companion object {
        private const val LOCATION_SENDING_ENABLED = "mobi.garlavel.app.Prefs.LOCATION_SENDING_ENABLED"
        /**
         * Returned when the key has never been written, so location sending counts as on until it
         * is switched off.
         */
        private const val DEFAULT_ENABLED = true
    }

    fun isLocationSendingEnabled() = prefs.getBoolean(LOCATION_SENDING_ENABLED, DEFAULT_ENABLED)

    fun setLocationSendingEnabled(enabled: Boolean) {
        prefs.putBoolean(LOCATION_SENDING_ENABLED, enabled)
    }
}
