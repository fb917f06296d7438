/*
 * Dialog controller for the location permission request. Attach and detach delegate to the geo
 * permission controller. isNeedShow decides, using the popup manager, the controller's concrete
 * type and the location manager.
 */
package mobi.garlavel.gallery.dialog

import javax.inject.Inject

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.permissions.geo.FakeGeoPermissionController
import mobi.garlavel.gallery.permissions.geo.GeoPermissionController
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager
import mobi.garlavel.location.LocationManager

@GalleryScope
class GeoPermissionDialogController
@Inject
constructor(
    private val geoPermissionPopupManager: GeoPermissionPopupManager,
    private val geoPermissionController: GeoPermissionController,
    private val locationManager: LocationManager
) : DialogController {
    // The geo permission controller does the actual work while this dialog is current.
    override fun attach() {
        geoPermissionController.attach()
    }

    override fun detach() {
        geoPermissionController.detach()
    }

    // Read from the location manager on every access, so a permission granted while the dialog is
    // open is seen on the next isNeedShow check.
    private val hasLocationPermission: Boolean
        get() = locationManager.containsLocationPermission()

    // All three must hold: the popup is wanted, the controller is not the fake one, and location
    // permission is not yet present.
    override val isNeedShow: Boolean
        get() =
            geoPermissionPopupManager.shouldShowPermissionRequestPopup() &&
                geoPermissionController !is FakeGeoPermissionController &&
                !hasLocationPermission
}
