/*
 * Wraps a GoogleMap for a MapView. attach starts the asynchronous map load. When the map arrives,
 * it is configured, the camera jumps to the last known device location if location permission is
 * granted, and onMapReadySubject emits true. After that, every camera idle event pushes the
 * visible region, zoom and target into positionSubject, which callers read through
 * observePosition. attach must run before any other member is used, because map,
 * fusedLocationClient and onMapReadySubject are lateinit and throw until they are set.
 */
package mobi.garlavel.map.clustering_exp

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.map.MapPositionInfo

class NewMapController @Inject constructor(private val geoCriterion: GeoCriterion) {

    var isReady = false
        private set

    lateinit var map: GoogleMap
        private set

    /**
     * A publish subject does not replay, so positions emitted before a caller subscribes are lost.
     */
    private val positionSubject = PublishSubject.create<MapPositionInfo>()

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var onMapReadySubject: BehaviorSubject<Boolean>

    companion object {
        const val MIN_ZOOM = 3.9f
        const val DEFAULT_ZOOM = 15f //default map zoom
    }

    //region api for outer world

    val currentPositionInfo: MapPositionInfo
        get() {
            // Reads the live map state on each access. Before the map is ready, the lateinit map
            // throws.
            return MapPositionInfo(
                map.projection.visibleRegion,
                map.cameraPosition.zoom,
                map.cameraPosition.target
            )
        }

    fun attach(mapView: MapView) {
        // Each attach creates a new BehaviorSubject, so a subscriber that arrives after the map
        // has loaded still receives the cached true.
        onMapReadySubject = BehaviorSubject.create()
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(mapView.context)
        mapView.getMapAsync { onMapReady(it) }
    }

    fun observePosition(delay: Long = 1000L): Observable<MapPositionInfo> {
        // Emits a position only after delay milliseconds pass with no newer camera idle. For
        // example, with 1000 ms, three idles 200 ms apart yield only the last one.
        return positionSubject.debounce(delay, TimeUnit.MILLISECONDS)
    }

    //endregion

    //region internal api

    private fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        configureMap()
        // change state and signal that map is ready
        isReady = true
        // isReady is set before this call because showUserLocation does nothing while it is false.
        showDefaultUserLocation()
        onMapReadySubject.onNext(true)
    }

    private fun configureMap() = with(map) {
        if (geoCriterion.hasGeoPermission()) {
            isMyLocationEnabled = true
        }
        setMinZoomPreference(MIN_ZOOM)
        uiSettings.isRotateGesturesEnabled = false

        setOnCameraIdleListener { publishPosition(map, this@NewMapController) }
        with(uiSettings) {
            //drop original location button.
            isMyLocationButtonEnabled = false
        }
    }

    private fun showDefaultUserLocation() {
        if (geoCriterion.hasGeoPermission()) showUserLocation(animate = false)
    }


    private fun moveOrAnimateCamera(animate: Boolean, latLng: LatLng, zoomLevel: Float?) {
        if (isReady) {
            // A null zoom keeps the current zoom and only recenters. A value sets both the center
            // and the zoom.
            zoomLevel?.also { delegate ->
                if (animate) map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, delegate))
                else map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, delegate))
            } ?: run {
                if (animate) map.animateCamera(CameraUpdateFactory.newLatLng(latLng))
                else map.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            }
        }
    }

    fun showUserLocation(
        zoomLevel: Float? = null,
        animate: Boolean,
        failCallback: (() -> Unit)? = null,
    ) {
        // Before the map is ready, the call is dropped and failCallback is not invoked either.
        if (isReady) {
            fusedLocationClient.lastLocation.addOnSuccessListener {
                // If there is no last location, failCallback runs instead of a camera move.
                if (it != null) {
                    val latLng = LatLng(it.latitude, it.longitude)
                    // A missing zoom becomes DEFAULT_ZOOM, so this path always sets zoom 15 rather
                    // than keeping the current zoom.
                    moveOrAnimateCamera(animate, latLng, zoomLevel ?: DEFAULT_ZOOM)
                } else {
                    failCallback?.invoke()
                }
            }
        }
    }

    private fun publishPosition(googleMap: GoogleMap, mapController: NewMapController) {
        mapController.positionSubject.onNext(
            MapPositionInfo(
                googleMap.projection.visibleRegion,
                googleMap.cameraPosition.zoom,
                googleMap.cameraPosition.target
            )
        )
    }

    fun detach() {
        onMapReadySubject.onComplete()

    }

    //endregion
}
