/*
 * Answers geolocation decisions by combining the remote map feature flag, the stored
 * location-sending setting, the runtime fine-location permission and the device's location switch.
 * Most checks are gated by isGeoFeaturesEnabled, which returns the map feature flag. The
 * exceptions are isLocationEnabledFromSettings and getLocationSendIntervalInSeconds, which read
 * the cache and the send-location params directly. The methods are open so they can be overridden.
 */
package mobi.garlavel.map

import android.Manifest
import android.app.Activity
import android.content.Context
import app.util2.PermissionUtils
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.location.LocationManager
import mobi.garlavel.map.cache.MapsPrefsCache
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class GeoCriterion @Inject constructor(
    private val mapsPrefsCache: MapsPrefsCache,
    private val context: Context,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val locationManager: LocationManager
) : Criterion {

    private val isMapFeatureEnabled: Boolean get() = appFeaturesHelper.mapFeature.isEnabled

    open fun canShowGeoPermission(activity: Activity): Boolean =
        isGeoFeaturesEnabled() && PermissionUtils.canAskForPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    open fun getLocationSendIntervalInSeconds() =
        appFeaturesHelper.sendLocationParams.sendLocationTimeIntervalInSeconds

    open fun hasGeoPermission(): Boolean = isGeoFeaturesEnabled() && locationManager.isLocationPermissionGranted()

    open fun isGeoFeaturesEnabled(): Boolean = isMapFeatureEnabled

    open fun isLocationEnabledFromSettings(): Boolean = mapsPrefsCache.isLocationSendingEnabled()

    open fun isLocationEnabledOnPhone(): Boolean = isGeoFeaturesEnabled() && MapUtils.isLocationOnDeviceEnabled(context)

    /**
     * Requires the map feature flag, the separate send-location flag and the user's stored
     * setting; permission and device location are not checked here.
     */
    open fun isSendingLocationEnabled(): Boolean =
        isGeoFeaturesEnabled()
                && appFeaturesHelper.sendLocationParams.isEnabled
                && isMapFeatureEnabled
                && isLocationEnabledFromSettings()

    /**
     * The intro is shown only while permission is missing but can still be requested.
     */
    open fun shouldShowIntro(activity: Activity): Boolean = isGeoFeaturesEnabled()
            && !hasGeoPermission()
            && canShowGeoPermission(activity)

    /**
     * The stub is shown when permission is missing and can no longer be requested, or device
     * location is off, or the stored setting is off. Example: with permission missing but askable
     * and device location off, both this and shouldShowIntro return true.
     */
    open fun shouldShowRequestGeoStub(activity: Activity): Boolean =
        isGeoFeaturesEnabled()
                && ((!hasGeoPermission() && !canShowGeoPermission(activity))
                || !isLocationEnabledOnPhone()
                || !isLocationEnabledFromSettings())
}
