/*
 * Decides when to ask for fine location permission and launches the request. shouldShowPopup
 * combines persistent prefs, per-session flags and the intro policy with whether location services
 * are on. markPopupShown stores a persistent marker that blocks the regular path later.
 * requestLocationPermission logs a view event and starts the permission screen for a result.
 * Callers check, then mark, then request, as ActivityPermissionFlow does.
 */
package app.geo.permission

import android.Manifest
import android.app.Activity
import app.analytics.AnalyticsEventSender
import app.launch.IntentFactory
import app.onboarding.IntroVisibilityPolicy
import geo.GeoCriterion
import mobi.garlavel.app.prefs.Prefs
import session.state.SessionStorage

class GeoPermissionPopupManager(
    private val geoCriterion: GeoCriterion,
    private val innerEventsTracker: AnalyticsEventSender,
    private val prefs: Prefs,
    private val userUISessionStorage: SessionStorage,
    private val introManager: IntroVisibilityPolicy
) {
    fun markPopupShown() {
        // Stores the app version code on which the popup was shown
        prefs.putInt(POPUP_SHOWN_ON_VERSION, 1181739)
    }

    /**
     * The result comes back through the activity's result callback under requestCode, so callers
     * must listen for that same code.
     */
    fun requestLocationPermission(activity: Activity, requestCode: Int) {
        innerEventsTracker.trackGeoPermissionViewed()
        activity.startActivityForResult(
            IntentFactory.createPermissionIntent(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), requestCode
        )
    }

    fun shouldShowPopup(): Boolean {
        // No popup on the first launch: the key only has to exist, whatever value it holds.
        if (!prefs.containKey(KEY_SECOND_LAUNCH)) return false
        val unusedForALongTime: Boolean =
            prefs.getBoolean(KEY_APP_LONG_TIME_UNUSED, false)

        // For a long-unused app only the location service state matters, and the shown marker and
        // session flags are ignored, so the popup can appear again; for example, flag true and
        // service off gives true.
        return if (unusedForALongTime) {
            !geoCriterion.isLocationServiceEnabled
        } else if (introManager.wasIntroShown() && !userUISessionStorage.get(
                KEY_INTRO_SHOWN,
                false
            )
        ) {
            // Regular path, taken when the intro was shown before but not in this session: the
            // classify flag for this session or any earlier markPopupShown call blocks it, and
            // otherwise it shows only when location services are off.
            if (userUISessionStorage.get(KEY_CLASSIFY_SHOWN, false)) return false
            if (prefs.containKey(POPUP_SHOWN_ON_VERSION)) return false
            !geoCriterion.isLocationServiceEnabled
        } else false
    }

    companion object {
        private const val KEY_SECOND_LAUNCH = "pref.second_launch"
        private const val KEY_APP_LONG_TIME_UNUSED = "pref.app_long_time_unused"
        const val KEY_INTRO_SHOWN = "intro.shown"
        const val KEY_CLASSIFY_SHOWN = "classify.shown"
        const val POPUP_SHOWN_ON_VERSION =
            "mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager.POPUP_SHOWN_ON_VERSION"
    }
}
