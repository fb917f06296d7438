package app.intro.dialogs

import app.geo.permission.GeoPermissionPopupManager
import app.geo.permission.NoopPermissionFlow
import app.geo.permission.PermissionFlow
import location.permissions.LocationPermissionChecker

class GeoPermissionDialogController(
    private val manager: GeoPermissionPopupManager,
    private val geoPermissionController: PermissionFlow,
    private val locationManager: LocationPermissionChecker
) : DialogController {

    /**
     * This is a getter rather than a stored value, so each shouldShow call sees the current
     * permission state.
     */
    private val isLocationEnabled: Boolean
        get() = locationManager.hasLocationPermission()

    override fun onStart() {
        geoPermissionController.onStart()
    }

    override fun onStop() {
        geoPermissionController.onStop()
    }


    override fun shouldShow(): Boolean {
        // A NoopPermissionFlow is excluded even when the manager wants the popup, and location
        // permission must not yet be granted.
        return manager.shouldShowPopup() && geoPermissionController !is NoopPermissionFlow && !isLocationEnabled
    }
}
