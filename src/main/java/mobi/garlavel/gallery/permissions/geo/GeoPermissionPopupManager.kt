/*
 * Decides whether the gallery should ask for fine location permission, records that it asked, and
 * starts the permission screen. shouldShowPermissionRequestPopup combines the location popup
 * experiment, prefs, session flags and the intro state. onPopupShown writes the pref that the
 * check looks for on later calls. requestGeoPermission logs a viewed event and starts
 * PermissionActivity for a result.
 */
package mobi.garlavel.gallery.permissions.geo

import android.Manifest
import android.app.Activity
import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.tutorials.intro.IntroManager
import mobi.garlavel.locationpopup.LocationPermissionPopupCriterion
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.permission.PermissionActivity
import mobi.garlavel.digests.terms.model.UserUISessionStorage

/**
 * Utility class for controlling geo permission heads up popup and its flow.
 */
@ActivityScope
class GeoPermissionPopupManager @Inject constructor(
    private val geoCriterion: GeoCriterion,
    private val innerEventsTracker: InnerEventsTracker,
    private val prefs: Prefs,
    private val locationPermissionPopupCriterion: LocationPermissionPopupCriterion,
    private val userUISessionStorage: UserUISessionStorage,
    private val introManager: IntroManager
) {

    fun shouldShowPermissionRequestPopup(): Boolean {
        // Only from the second launch on and while the location popup experiment is off;
        // a long unused app asks again regardless of the intro and earlier popups.
        return !locationPermissionPopupCriterion.isExperimentEnabled() &&
                prefs.has("pref.second_launch") &&

                if (prefs.getBoolean("pref.app_long_time_unused", false)) {
                    // On the long unused path the only further test is missing permission, so the
                    // version marker does not block a repeat request.
                    !geoCriterion.hasGeoPermission()
                } else {
                    introManager.introWasShown() &&
                            !userUISessionStorage.get("intro.shown", false) &&
                            !userUISessionStorage.get("classify.shown", false) &&
                            !prefs.has(POPUP_SHOWN_ON_VERSION) && !geoCriterion.hasGeoPermission()
                }
    }

    /**
     * The check only tests whether this key exists with prefs.has, so the stored number is never
     * read here.
     */
    fun onPopupShown() {
        prefs.putInt(POPUP_SHOWN_ON_VERSION, 1181457)
    }

    /**
     * The outcome comes back to the activity under requestCode, so callers must listen for that
     * same code.
     */
    fun requestGeoPermission(activity: Activity, requestCode: Int) {
        innerEventsTracker.trackMapGeoPermissionViewed()
        val intent = Intent(activity, PermissionActivity::class.java)
        intent.putExtra("intent.permission", Manifest.permission.ACCESS_FINE_LOCATION)
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        /**
         * RealGeoPermissionController passes this code both when launching and when observing
         * results, so the two uses must stay equal.
         */
        const val PERMISSION_REQUEST_CODE = 8524
        const val POPUP_SHOWN_ON_VERSION =
            "mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager.POPUP_SHOWN_ON_VERSION"
    }
}
