/*
 * Decides whether location features apply by combining the map feature flag, the location sending
 * parameters, the sending preference, runtime permissions and device location state. Every
 * property reads its sources again on each access, so results are never cached and can change
 * between two calls. Nearly every check is gated on isGeoEnabled, so when the map feature is off
 * they all return false. The one exception is isMapsEnabled, which reads only the sending
 * preference.
 */
package geo

import android.Manifest
import android.app.Activity
import android.content.Context
import app.experiments3.FeatureConfig
import app.util2.PermissionUtils
import javax.inject.Provider
import location.permissions.LocationPermissionChecker
import map.data.LocationSendingPrefs

open class GeoCriterion(
        private val mapsPrefsCache: Provider<LocationSendingPrefs>,
        private val context: Context,
        private val appFeaturesHelper: FeatureConfig,
        private val locationManager: Provider<LocationPermissionChecker>,
    ) {

    private val isLocationFeatureEnabled: Boolean
        get() = appFeaturesHelper.mapFeature.isEnabled

    open val isGeoEnabled: Boolean
        get() = isLocationFeatureEnabled

    /**
     * True only if the map feature is on and the checker reports at least one location permission
     * granted.
     */
    open val isLocationServiceEnabled: Boolean
        get() = isGeoEnabled && locationManager.get().hasAnyLocationPermission()

    open val hasLocationStorageAccess: Boolean
        get() = isGeoEnabled && LocationTextHelper.isLocationEnabled(context)

    open val isMapsEnabled: Boolean
        get() = mapsPrefsCache.get().isLocationSendingEnabled()

    /**
     * Requires the map feature, the sendLocationParams flag and the stored sending preference all
     * to be on.
     */
    open val isGeoLocationAvailable: Boolean
        get() = isGeoEnabled && appFeaturesHelper.sendLocationParams.isEnabled && isLocationFeatureEnabled && isMapsEnabled

    open val sendIntervalSeconds: Long
        get() = appFeaturesHelper.sendLocationParams.sendLocationTimeIntervalInSeconds

    /**
     * Since && binds tighter than ||, this is isGeoEnabled && ((no permission && not permanently
     * denied) || device location off || sending off). Example: the permission is granted and
     * device location is on, but the sending preference is off, so the result is true.
     */
    open fun needsLocationSetup(activity: Activity): Boolean =
        isGeoEnabled && (!isLocationServiceEnabled && !hasFineLocationPermission(activity) || !hasLocationStorageAccess || !isMapsEnabled)

    /**
     * True when no location permission is held but fine location is permanently denied, as
     * reported by isPermissionPermanentlyDenied.
     */
    open fun canShowLocationPrompt(activity: Activity): Boolean =
        isGeoEnabled && !isLocationServiceEnabled && hasFineLocationPermission(activity)

    /**
     * Returns the permanently denied state of ACCESS_FINE_LOCATION, not whether the permission is
     * granted.
     */
    open fun hasFineLocationPermission(activity: Activity): Boolean =
        isGeoEnabled && PermissionUtils.isPermissionPermanentlyDenied(activity, Manifest.permission.ACCESS_FINE_LOCATION)
}
