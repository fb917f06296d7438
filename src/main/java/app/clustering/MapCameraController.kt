/*
 * Wraps a GoogleMap obtained from a MapView and drives its camera. bindMapView must be called
 * first: it creates the ready subject and the fused location client, then requests the map
 * asynchronously. When the map arrives, onMapReady configures it, marks it ready, jumps to the
 * last known location and emits true on onMapReadySubject. Every camera idle event publishes a
 * MapPositionInfo snapshot, which callers read through debounceCameraState. Camera moves requested
 * before the map is ready are dropped.
 */
package app.clustering

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import geo.GeoCriterion
import geo.MapPositionInfo
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class MapCameraController(
    private val geoCriterion: GeoCriterion
) {
    /**
     * Set only in onMapReady. The camera methods check it because map is lateinit and is unset
     * until then.
     */
    private var mapReady: Boolean = false
    val isMapReady get() = mapReady

    /**
     * Reads the map directly, so reading this before the map arrives throws
     * UninitializedPropertyAccessException.
     */
    val cameraState: MapPositionInfo
        get() = MapPositionInfo(
            map.projection.visibleRegion,
            map.cameraPosition.zoom,
            map.cameraPosition.target
        )

    lateinit var map: GoogleMap
        private set
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Recreated on every bindMapView call. Being a BehaviorSubject, it replays the last true to
     * anyone who subscribes late.
     */
    lateinit var onMapReadySubject: BehaviorSubject<Boolean>
    private val cameraStateSubject: PublishSubject<MapPositionInfo> = PublishSubject.create()

    /**
     * mapReady must be true before moveToCurrentLocation, because moveCameraToLastLocation returns
     * early while the map is not ready.
     */
    private fun onMapReady(map: GoogleMap) {
        this.map = map
        setupMap()
        mapReady = true
        moveToCurrentLocation()
        onMapReadySubject.onNext(true)
    }

    private fun animateOrMoveCamera(animate: Boolean, latLng: LatLng, zoomLvl: Float?) {
        if (!mapReady) return

        // A null zoom moves the target only and keeps the current zoom.
        if (zoomLvl != null) {
            if (animate) map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLvl))
            else map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLvl))
        } else {
            if (animate) map.animateCamera(CameraUpdateFactory.newLatLng(latLng))
            else map.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        }
    }

    /**
     * Emits a state only after delay ms pass with no newer idle event. For example, with the
     * default 1000 ms, idle events at 0 ms and 400 ms produce a single emission at 1400 ms
     * carrying the second state. Subscribers see only events that occur after they subscribe.
     */
    fun debounceCameraState(
        delay: Long = DEFAULT_DEBOUNCE_TIMEOUT_MS
    ): Observable<MapPositionInfo> {
        return cameraStateSubject
            .debounce(delay, TimeUnit.MILLISECONDS)
    }

    private fun moveToCurrentLocation() {
        moveCameraToLastLocation(animate = false)
    }

    private fun setupMap() = with(map) {
        // The my-location layer is switched on only when the location service is enabled;
        // otherwise it is left untouched.
        if (geoCriterion.isLocationServiceEnabled) isMyLocationEnabled = true
        setMinZoomPreference(ZOOM_MIN_PREFERENCE)
        uiSettings.isRotateGesturesEnabled = false
        setOnCameraIdleListener { onCameraIdle(map) }
        uiSettings.isMyLocationButtonEnabled = false
    }

    private fun onCameraIdle(map: GoogleMap) {
        val projection = map.projection
        val visibleRegion: VisibleRegion = projection.visibleRegion

        val cameraState = MapPositionInfo(
            visibleRegion,
            map.cameraPosition.zoom,
            map.cameraPosition.target
        )

        cameraStateSubject.onNext(cameraState)
    }

    private fun onLocationReceived(
        onLocationNotReceivedListener: (() -> Unit)?,
        animate: Boolean,
        zoomLvl: Float?,
        location: Location?
    ) {
        // A null last location calls the listener and leaves the camera where it is.
        if (location == null) {
            onLocationNotReceivedListener?.invoke()
            return
        }
        // When no zoom is given, it falls back to 15.
        animateOrMoveCamera(animate, LatLng(location.latitude, location.longitude), zoomLvl ?: 15f)
    }

    fun bindMapView(mapView: MapView) {
        onMapReadySubject = BehaviorSubject.create()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mapView.context)

        mapView.getMapAsync { onMapReady(it) }
    }

    /**
     * After completion the subject delivers no further values to its subscribers.
     */
    fun completeMapReady() {
        onMapReadySubject.onComplete()
    }

    fun moveCameraToLastLocation(
        zoomLevel: Float? = null,
        animate: Boolean,
        failCallback: (() -> Unit)? = null
    ) {
        if (!mapReady) return

        // Only the success path is handled. If the location task fails, neither the camera nor
        // failCallback is touched.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            onLocationReceived(failCallback, animate, zoomLevel, location)
        }
    }

    companion object {
        private const val ZOOM_MIN_PREFERENCE = 3.9f
        private const val DEFAULT_DEBOUNCE_TIMEOUT_MS = 1000L
    }
}
