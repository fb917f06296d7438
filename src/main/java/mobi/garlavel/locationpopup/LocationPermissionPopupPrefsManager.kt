/*
 * Keeps the popup's show schedule in Prefs as three values: a temporary-disable start time, the
 * last close time and an index into the configured frequency intervals. The presenter writes these
 * after closes and permission results, and the criterion reads them through isShouldShowPopup. The
 * index starts at DEFAULT_INDEX, which means no wait, and moves forward on each close. A temporary
 * disable blocks the popup until disableTimeoutInMillis has passed.
 */
package mobi.garlavel.locationpopup

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import mobi.garlavel.app.features.params.disableTimeoutInMillis
import mobi.garlavel.app.features.params.freqArrayInMillis
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

class LocationPermissionPopupPrefsManager @Inject constructor(
    private val prefs: Prefs,
    appFeaturesHelper: GarlaVelAppFeaturesHelper
) {

    companion object {
        const val EMPTY_TIMESTAMP: Long = 0L
        /**
         * Starting two below zero means the first moveShowIndexFurther gives -1, which still shows
         * without delay, and only the second close reaches interval 0.
         */
        const val DEFAULT_INDEX: Int = -2

        private const val TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP =
            "TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP"
        private const val LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY =
            "LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY"
        private const val LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY =
            "LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY"
    }

    /**
     * Read once at construction, so configuration changes reach only new instances.
     */
    private val frequencyIntervalsInMillis: List<Long> =
        appFeaturesHelper.geoBannerFreq.freqArrayInMillis

    private val disableTimeoutInMillis: Long =
        appFeaturesHelper.geoBannerFreq.disableTimeoutInMillis

    @VisibleForTesting
    val temporaryDisableTimeInMillis get() = disableTimeoutInMillis

    fun isShouldShowPopup(): Boolean {
        return if (isPopupTemporaryDisabled()) {
            false
        } else {
            val index = prefs.getInt(LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY, DEFAULT_INDEX)

            return when {
                index < 0 -> true
                // A saved index beyond the current list resets all stored data and allows the
                // popup.
                index >= frequencyIntervalsInMillis.size -> {
                    clearShowPopupData()
                    true
                }
                else -> {
                    val timeout = frequencyIntervalsInMillis[index]
                    val lastTimestamp =
                        prefs.getLong(LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY, EMPTY_TIMESTAMP)

                    // Example: intervals [1h, 24h], index 1, closed at time T; this is true only
                    // once the clock passes T + 24h.
                    lastTimestamp + timeout < System.currentTimeMillis()
                }
            }
        }
    }

    @VisibleForTesting
    fun isPopupTemporaryDisabled(): Boolean {
        val lastTimestamp = prefs.getLong(TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP, EMPTY_TIMESTAMP)
        // With no start time stored (0), the difference is the full clock time, so the popup
        // counts as disabled only if the timeout is larger than that.
        return System.currentTimeMillis() - lastTimestamp < disableTimeoutInMillis
    }

    fun isPopupWasTemporaryDisabled(): Boolean {
        return prefs.getLong(TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP, EMPTY_TIMESTAMP) != EMPTY_TIMESTAMP
    }

    fun temporaryDisablePopup() {
        clearShowPopupData()
        prefs.putLong(TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP, System.currentTimeMillis())
    }

    fun moveShowIndexFurther() {
        var index = prefs.getInt(LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY, DEFAULT_INDEX)
        // Wraps to 0 after the last interval, so the schedule cycles; with three intervals the
        // stored index runs -2, -1, 0, 1, 2, 0.
        index = if (++index >= frequencyIntervalsInMillis.size) 0 else index
        prefs.putInt(LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY, index)
        prefs.putLong(LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY, System.currentTimeMillis())
    }

    /**
     * Restarts at interval 0, measured from now, and lifts any temporary disable.
     */
    fun startShowSequenceAgain() {
        prefs.putInt(LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY, 0)
        prefs.putLong(LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY, System.currentTimeMillis())
        prefs.putLong(TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP, EMPTY_TIMESTAMP)
    }

    fun clearShowPopupData() {
        prefs.putLong(TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP, EMPTY_TIMESTAMP)
        prefs.putLong(LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY, EMPTY_TIMESTAMP)
        prefs.putInt(LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY, DEFAULT_INDEX)
    }
}
