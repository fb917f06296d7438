/*
 * Drives a map screen. Camera positions become bounding-box fetches of map objects, and each
 * result is handed to the markers controller. A counter shows pending location requests, and
 * accepting, rejecting or an incoming accept notification triggers reload, which refetches objects
 * for the current view plus the count. Marker taps are routed by object type to a profile, a
 * gallery intent or a bottom sheet. attach must run before anything else because it sets
 * viewHolder, and every subscription goes into one CompositeDisposable that detach clears.
 */
package mobi.garlavel.map

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.addToDisposable
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.map.cache.MapCacheRepository
import mobi.garlavel.map.cache.MapCameraPosition
import mobi.garlavel.map.models.MapContentObject
import mobi.garlavel.map.models.MapObjectsResponse
import mobi.garlavel.map.models.isUserClusterWithAnon
import mobi.garlavel.map.panel.AnonUserBottomSheetFragment
import mobi.garlavel.map.requests.GeoRequestsFragment
import mobi.garlavel.messenger.ui.base.FragmentNavigator
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.util.SnackHelper

@FragmentScope
class MapFragmentPresenter @Inject constructor(
   val geoDataRepository: GeoDataRepository,
   val navigationControllerProxy: NavigationControllerProxy,
   val fragmentNavigator: FragmentNavigator,
   val childFragmentManager: FragmentManager,
   val markersController: MarkersController,
   val mapNotificationsPresenter: MapNotificationsPresenter,
   val snackHelper: SnackHelper,
   val mapController: MapController,
   val mapCacheRepository: MapCacheRepository,
   val geoAnalyticsManager: GeoAnalyticsManager
) : IMapFragmentPresenter {

    private val disposables = CompositeDisposable()
    /**
     * Set only in attach; any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: MapFragmentViewHolder

    override fun attach(view: View, args: Bundle) {
        viewHolder = MapFragmentViewHolder(view)
        mapController.attach(
           view.findViewById<MapView>(R.id.viewMap),
           GoogleMap.OnMarkerClickListener { marker ->
              handleMarkerClick(marker)
              // Returning true consumes the click, so GoogleMap skips its default marker behaviour
              // of centring the camera and opening the info window.
              true
           },
           { onMapReady() },
           mapCacheRepository.getCachedCameraPosition()
        )
        markersController.attach(mapController)
        mapNotificationsPresenter.attach(view)

        // switchMap drops a request still in flight when the camera moves again, so only the
        // latest region's objects reach the markers. A failed request becomes a response whose
        // data is null, which the subscriber skips, so the stream survives; the error snack shows
        // only if observePosition itself fails.
        mapController.observePosition()
           .subscribeOn(Schedulers.io())
           .switchMap { info ->
              requestMapObjects(info)
                 .onErrorReturn { RestResponse<MapObjectsResponse>() }
                 .subscribeOn(Schedulers.io())
           }
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe({ response ->
               response?.data?.let { markersController.processNewObjects(it.items) }
           }, { showErrorSnack() })
           .addToDisposable(disposables)

        loadLocationRequests()

        viewHolder.requestCounterClicks().subscribe { openRequests() }.addToDisposable(disposables)
        viewHolder.myLocationClicks().subscribe {
            mapController.showUserLocation { showErrorSnack() }
        }.addToDisposable(disposables)

        mapNotificationsPresenter.setAcceptClickListener { requestId -> acceptRequest(requestId) }
        mapNotificationsPresenter.setRejectClickListener { requestId -> rejectRequest(requestId) }
        // a new request only changes the counter, an accepted one also changes the map objects
        mapNotificationsPresenter.setNewRequestListener { request ->
            when (request.type) {
                "location.request" -> {
                    loadLocationRequests()
                }
                "location.request.accept" -> {
                    reload()
                }
            }
        }
        // Lets a caller open the requests screen right after the map and all listeners are wired.
        if (args.getBoolean("PARAM_SHOW_REQUESTS_ON_START", false)) {
            openRequests()
        }
    }

    override fun detach() {
        // clear, unlike dispose, leaves the composite usable, so a later attach can add new
        // subscriptions to it.
        disposables.clear()
        markersController.detach()
        mapNotificationsPresenter.detach()
    }

    fun onMapReady() {
        geoAnalyticsManager.trackMapOpened()
        loadCachedObjects()
    }

    fun loadCachedObjects() {
        markersController.processNewObjects(mapCacheRepository.pollMapObjects())
    }

    fun loadLocationRequests() {
        geoDataRepository.locationRequests()
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe({ response ->
               viewHolder.updateRequestsCount(response.data.items.size)
           }, { showErrorSnack() })
           .addToDisposable(disposables)
    }

    fun openRequests() {
        val geoFragment = GeoRequestsFragment()
        // After any action on the requests screen, notifications are cleared and reload refreshes
        // both markers and counter.
        geoFragment.setActionListener {
            mapNotificationsPresenter.clearAll()
            reload()
        }
        fragmentNavigator.addFragment(geoFragment, true, false)
    }

    fun acceptRequest(requestId: String) {
        geoDataRepository.acceptLocationRequest(requestId)
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .doOnSubscribe { viewHolder.showLoading(true) }
           .doFinally { viewHolder.showLoading(false) }
           .subscribe({
               reload()
           }, { showErrorSnack() })
           .addToDisposable(disposables)
    }

    fun rejectRequest(requestId: String) {
        geoDataRepository.rejectLocationRequest(requestId)
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe({
               reload()
           }, { showErrorSnack() })
           .addToDisposable(disposables)
    }

    private fun clearRequests() {
        geoDataRepository.deleteLocationRequest()
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe({ reload() }, {})
           .addToDisposable(disposables)
    }

    fun reload() {
        // Uses the current camera region rather than waiting for a move, so an accepted request
        // shows up at once.
        requestMapObjects(mapController.getCurrentPositionInfo())
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe({ response ->
               markersController.processNewObjects(response.data.items)
           }, { showErrorSnack() })
           .addToDisposable(disposables)
        loadLocationRequests()
    }

    fun showErrorSnack() {
        snackHelper.showNotification(viewHolder.containerView, R.string.error_webapps_general)
    }

    fun requestMapObjects(info: MapPositionInfo): Observable<RestResponse<MapObjectsResponse>> {
        // The box runs from the nearLeft corner to the farRight corner and is passed as latitude
        // then longitude for each corner.
        return geoDataRepository.getMapObjects(
           info.visibleRegion.nearLeft.latitude,
           info.visibleRegion.nearLeft.longitude,
           info.visibleRegion.farRight.latitude,
           info.visibleRegion.farRight.longitude
        ).onErrorReturn {
            // The error goes to Assert.fail, and the caller then gets a response with an empty
            // item list instead of an error.
            Assert.fail(it)
            RestResponse<MapObjectsResponse>().apply {
                data = MapObjectsResponse(ArrayList())
            }
        }
    }

    fun handleMarkerClick(marker: Marker) {
        // Untagged markers are ignored; any other tag must be a MapContentObject or the cast
        // throws.
        if (marker.tag == null) {
            return
        }
        val mapObject = marker.tag as MapContentObject
        // Unlisted types fall through with no action. A user cluster containing an anonymous user
        // opens the sheet, otherwise a profile. Both content kinds open the gallery at the
        // object's coordinates with its clusterId.
        when (mapObject.type) {
            "anon_user" -> {
                geoAnalyticsManager.trackMapUserTapped()
                showAnonUserPanel(mapObject)
            }
            "user_cluster" -> {
                if (isUserClusterWithAnon(mapObject)) {
                    showAnonUserPanel(mapObject)
                } else {
                    openProfile(mapObject)
                }
            }
            "user" -> {
                // A user object must carry a non-null user; anon_user taps are tracked without an
                // id.
                geoAnalyticsManager.trackMapUserTapped(mapObject.user!!.id)
                openProfile(mapObject)
            }
            "content_cluster",
            "content" -> {
                val contentObject = mapObject.content!!
                val intent = Navigator.navigateToGeoFeedGallery(
                   contentObject.id,
                   mapObject.lat, mapObject.lng,
                   mapObject.clusterId
                )
                navigationControllerProxy.processStartIntent(intent)
            }
        }
    }

    fun openProfile(mapObject: MapContentObject) {
        // navigateToProfile's result is forced non-null, so a null intent throws here.
        val intent = Navigator.navigateToProfile(viewHolder.context, mapObject.user)!!
        navigationControllerProxy.processStartIntent(intent)
    }

    fun showAnonUserPanel(mapObject: MapContentObject) {
        val user = mapObject.user!!
        val requestStatus = mapObject.requestStatus!!
        val sheet = AnonUserBottomSheetFragment.newInstance(user, requestStatus) {}
        sheet.setRequestStatusClick {
            sheet.dismiss()
            viewHolder.showSnackbar(R.string.map_user_popup_request_was_sent)
            // The tagged object is changed in place, so a later tap on the same marker opens the
            // sheet with status "sent", and saveStateToRealm stores that status.
            mapObject.requestStatus = "sent"
        }
        sheet.show(childFragmentManager, "panel")
    }

    override fun saveStateToRealm() {
        // Nothing is saved until the map is ready. Then the camera target and zoom are stored,
        // along with the objects behind the cached markers.
        if (mapController.isReady()) {
            val cameraPosition = mapController.getMap().cameraPosition
            mapCacheRepository.saveCameraPosition(
               MapCameraPosition(cameraPosition.target.latitude, cameraPosition.target.longitude, cameraPosition.zoom)
            )
            val objectList = ArrayList<MapContentObject>()
            for (marker in markersController.getMapObjectsCacheSet()) {
                // Markers without a tag are left out of the saved list.
                val mapObject = marker.tag as MapContentObject?
                if (mapObject != null) {
                    objectList.add(mapObject)
                }
            }
            mapCacheRepository.saveMapObjects(objectList)
        }
    }
}
