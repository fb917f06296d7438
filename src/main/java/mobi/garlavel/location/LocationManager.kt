/*
 * Answers location-permission questions by passing the application Context and a fine or coarse
 * location permission to PermissionUtils. containsLocationPermission needs the hasAllPermissions
 * check to pass for both fine and coarse. isLocationPermissionGranted passes when either
 * permission is reported granted. Each getter queries PermissionUtils again on every read, so no
 * result is cached.
 */
package mobi.garlavel.location

import android.Manifest
import android.content.Context
import app.util2.PermissionUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationManager @Inject constructor(private val context: Context) {

    private val hasCoarseLocationContained get() = PermissionUtils.hasAllPermissions(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private val isCoarseLocationGranted get() = PermissionUtils.isPermissionGranted(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private val hasFineLocationContained get() = PermissionUtils.hasAllPermissions(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    private val isFineLocationGranted get() = PermissionUtils.isPermissionGranted(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    private val hasFineLocationPermission get() = isFineLocationGranted
    private val hasAnyLocationPermission get() = hasFineLocationPermission || isCoarseLocationGranted

    fun containsLocationPermission() = hasFineLocationContained && hasCoarseLocationContained
    fun isLocationPermissionGranted() = hasAnyLocationPermission

}
