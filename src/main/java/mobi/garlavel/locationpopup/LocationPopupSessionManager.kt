/*
 * A singleton holding in-memory popup state: whether Prefs had the second-launch key at
 * construction, and whether the viewed event was tracked. Closing the popup clears the launch flag
 * for this instance.
 */
package mobi.garlavel.locationpopup

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs

@Singleton
class LocationPopupSessionManager @Inject constructor(prefs: Prefs) {

    private var hasSecondLaunch: Boolean = prefs.has("pref.second_launch")
    private var isPopupShowed: Boolean = false

    fun isNeedShowPopup(): Boolean {
        return hasSecondLaunch
    }

    fun isPopupAlreadyShowed(): Boolean {
        return isPopupShowed
    }

    fun setPopupClosed() {
        hasSecondLaunch = false
    }

    fun setPopupShowed() {
        isPopupShowed = true
    }
}
