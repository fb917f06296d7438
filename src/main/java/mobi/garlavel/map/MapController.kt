/*
 * Wraps a Google map view so callers can move the camera, add markers and follow the visible area
 * as a stream. attach must run first: it gets the location client, then waits for the map
 * asynchronously, configures it, sets ready and either restores a saved camera or centres on the
 * user's last known location. Every camera stop reaches the idle listener, which pushes the
 * visible region, zoom and centre into a subject that observePosition debounces. The camera
 * methods return early until ready is true, while addMarker and getCurrentPositionInfo have no
 * such check and need map to be set.
 */
package mobi.garlavel.map

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.map.cache.MapCameraPosition
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MapController @Inject constructor(
        private val geoCriterion: GeoCriterion
) {

    /**
     * Set only inside the getMapAsync callback after configureMap, so it stays false until the map
     * exists.
     */
    var ready = false
    lateinit var map: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Fed only by CameraIdleListener, so nothing is emitted before the map has been configured.
     */
    private val positionSubject = PublishSubject.create<MapPositionInfo>()

    private lateinit var markerClickListener: GoogleMap.OnMarkerClickListener

    fun attach(mapView: MapView, markerClickListener: GoogleMap.OnMarkerClickListener,
               onReady: (() -> Unit)?, mapCameraPosition: MapCameraPosition?) {

            fusedLocationClient = LocationServices.getFusedLocationProviderClient(mapView.context)
            this.markerClickListener = markerClickListener

            // The callback runs later, so code that runs right after attach cannot use map yet.
            mapView.getMapAsync {googleMap ->
                this.map = googleMap
                configureMap()
                ready = true
                // Must follow ready = true because showUserLocation returns early while ready is
                // false.
                restoreCameraPosition(mapCameraPosition)

                onReady?.invoke()
            }
    }

    /**
     * A saved position jumps without animation; with none, the camera moves to the user's last
     * location if one is known and otherwise stays where it is.
     */
    private fun restoreCameraPosition(cameraPosition : MapCameraPosition?) {
        if (cameraPosition != null) {
            val latLng = LatLng(cameraPosition.lat, cameraPosition.lng)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, cameraPosition.zoom))
        } else if (geoCriterion.hasGeoPermission()) {
            showUserLocation(onNoLocation = null)
        }
    }

    private fun configureMap() {
        // The my-location layer is enabled only if permission is already held here; later grants
        // are not picked up by this code.
        if (geoCriterion.hasGeoPermission()) {
            map.isMyLocationEnabled = true
        }

        map.apply {
            uiSettings.isRotateGesturesEnabled = false
            setMinZoomPreference(MIN_ZOOM)
            setOnCameraIdleListener(CameraIdleListener(map, this@MapController))
            uiSettings.isMyLocationButtonEnabled = false
            setOnMarkerClickListener(markerClickListener)
        }
    }

    fun animateToLocation(latLng: LatLng, zoom: Float?) {
        if (!ready) {
            return
        }

        if (zoom != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        }
    }

    fun isReady(): Boolean {
        return ready
    }

    fun observePosition(): Observable<MapPositionInfo> {
        // With a 1000 ms debounce, idle events at 0, 400 and 900 ms yield only the 900 ms
        // snapshot, emitted at about 1900 ms.
        return positionSubject.debounce(1000, TimeUnit.MILLISECONDS)
    }

    fun addMarker(latLng: LatLng) : Marker? {
        return map.addMarker(MarkerOptions().position(latLng))
    }

    fun addMarker(markerOptions: MarkerOptions) : Marker? {
        return map.addMarker(markerOptions)
    }

    fun showUserLocation(zoom: Float? = null, onNoLocation: (() -> Unit)? = null) {
        if (!ready) {
            return
        }

        // lastLocation can deliver null when no fix is cached; that case calls onNoLocation
        // instead of moving the camera.
        fusedLocationClient.lastLocation
                .addOnSuccessListener { location : Location? ->
                    if (location == null) {
                        onNoLocation?.invoke()
                        return@addOnSuccessListener
                    }

                    // Without a zoom, DEFAULT_ZOOM of 15 is passed, so animateToLocation always
                    // receives a zoom from here.
                    animateToLocation(LatLng(location.latitude, location.longitude), zoom ?: DEFAULT_ZOOM)
                }
    }

    fun getCurrentPositionInfo(): MapPositionInfo {
        val visibleRegion = map.projection.visibleRegion
        val zoom = map.cameraPosition.zoom
        val center = map.cameraPosition.target

        return MapPositionInfo(visibleRegion, zoom, center)
    }

    class CameraIdleListener(val map: GoogleMap, val mapController: MapController) : GoogleMap.OnCameraIdleListener {
        override fun onCameraIdle() {
            val bounds = map.projection.visibleRegion
            val zoom = map.cameraPosition.zoom
            val center = map.cameraPosition.target

            mapController.positionSubject.onNext(MapPositionInfo(bounds, zoom, center))
        }
    }

    companion object {
        const val DEFAULT_ZOOM = 15f
        const val MIN_ZOOM = 4.17010f
    }
}
