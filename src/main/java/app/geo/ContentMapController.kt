/*
 * Drives a Google map for choosing a place. attachMap gets a fused location client and stores an
 * optional saved position, then asks for the map asynchronously. When the map arrives it is
 * configured and the camera goes to the saved position or, if there is none, to the device's last
 * known location. getCameraTarget returns null until that setup ends. moveToLastLocation must
 * follow attachMap, because the location client is lateinit, and its callback uses map, which is
 * assigned only once the map arrives.
 */
package app.geo

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng

/**
 * Lint's location-permission check is suppressed here, so the location permission must already be
 * granted before isMyLocationEnabled or lastLocation are used.
 */
@SuppressLint("MissingPermission")
class ContentMapController {

    private var mapReady = false
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var lastLatLng: LatLng? = null
    private lateinit var map: GoogleMap

    /**
     * A saved position is shown at zoom 15 with no animation; null falls back to the last known
     * location, also at zoom 15.
     */
    private fun moveCameraTo(latLng: LatLng?) {
        if (latLng != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        } else {
            moveToLastLocation(keepZoom = false)
        }
    }

    private fun configureMap() {
        map.uiSettings.isRotateGesturesEnabled = false
        map.isMyLocationEnabled = true
        // The built-in button is hidden while the blue location dot stays on; recentering is
        // triggered through moveToLastLocation instead.
        map.uiSettings.isMyLocationButtonEnabled = false

        moveCameraTo(lastLatLng)

        // Set last, so getCameraTarget reads map only after it is assigned and positioned.
        mapReady = true
    }

    private fun onMapReady(map: GoogleMap) {
        this.map = map
        configureMap()
    }

    /**
     * A null location (no fix known yet) only runs failCallback. Otherwise keepZoom true recenters
     * at the current zoom, and false also sets zoom 15.
     */
    private fun onLocationFound(failCallback: (() -> Unit)?,
                                keepZoom: Boolean,
                                withAnim: Boolean,
                                location: Location?) {
        if (location == null) {
            failCallback?.invoke()
            return
        }
        val cameraUpdate: CameraUpdate = if (keepZoom) {
            CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude))
        } else {
            CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15f)
        }

        if (withAnim) {
            map.animateCamera(cameraUpdate)
        } else {
            map.moveCamera(cameraUpdate)
        }
    }

    fun attachMap(mapView: MapView, savedLatLng: LatLng?) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mapView.context)
        lastLatLng = savedLatLng

        mapView.getMapAsync { onMapReady(it) }
    }

    /**
     * Null until configureMap has run, so callers must handle a map that is not ready yet.
     */
    fun getCameraTarget() = if (mapReady) map.cameraPosition.target else null

    /**
     * Only the success listener is attached: a failed task runs nothing, and failCallback fires
     * only for a null location.
     */
    fun moveToLastLocation(keepZoom: Boolean, withAnim: Boolean = false, failCallback: (() -> Unit)? = null) {
        fusedLocationClient
                .lastLocation
                .addOnSuccessListener {
                    onLocationFound(failCallback, keepZoom, withAnim, it)
                }
    }
}
