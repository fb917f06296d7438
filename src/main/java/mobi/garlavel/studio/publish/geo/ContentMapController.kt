/*
 * Wraps a Google map and the fused location client for picking a point. attach stores the initial
 * point and requests the map asynchronously. When the map arrives, setupMap configures it and
 * positions the camera, and only then marks the controller ready. getCurrentLatLng reads the
 * camera center and returns null until the controller is ready. showUserLocation moves the camera
 * to the device's last known location.
 */
package mobi.garlavel.studio.publish.geo

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class ContentMapController @Inject constructor() {

    /**
     * Becomes true only at the end of setupMap, after the camera has its first position.
     */
    var isReady: Boolean = false
    private lateinit var map: GoogleMap
    private var savedLatLng: LatLng? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private fun moveToInitialLocation(locationLatLng: LatLng?) {
        if (locationLatLng != null) {
            val zoom = CameraUpdateFactory.newLatLngZoom(locationLatLng, ZOOM)
            map.moveCamera(zoom)
        } else {
            // With no saved point, the camera jumps without animation to the user's last location
            // at ZOOM.
            showUserLocation(false)
        }
    }

    private fun setupMap() {
        map.uiSettings.isRotateGesturesEnabled = false
        map.isMyLocationEnabled = true
        // Hides the map's own button, because the presenter calls showUserLocation from the
        // screen's own button.
        map.uiSettings.isMyLocationButtonEnabled = false
        moveToInitialLocation(savedLatLng)
        isReady = true
    }

    fun attach(mapView: MapView, savedLatLng: LatLng?) {
        // Created here because it needs the map view's context, so showUserLocation relies on
        // attach having run first.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mapView.context)
        this.savedLatLng = savedLatLng
        mapView.getMapAsync { googleMap ->
            map = googleMap
            setupMap()
        }
    }

    fun getCurrentLatLng(): LatLng? {
        return if (!isReady) null else map.cameraPosition.target
    }

    fun showUserLocation(
        keepZoom: Boolean,
        withAnim: Boolean = false,
        failCallback: (() -> Unit)? = null
    ) {
        // lastLocation can deliver null; that case calls failCallback instead of moving the
        // camera.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let {
                // keepZoom only recenters at the current zoom; otherwise the zoom is reset to
                // ZOOM.
                val camera = if (keepZoom) {
                    CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude))
                } else {
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.latitude, it.longitude),
                        ZOOM
                    )
                }
                if (withAnim)
                    map.animateCamera(camera)
                else
                    map.moveCamera(camera)
            } ?: run { failCallback?.invoke() }

        }
    }


    private companion object {
        /**
         * Zoom level used whenever the camera is placed with an explicit zoom.
         */
        const val ZOOM = 15f
    }
}
