/*
 * Presenter for the map screen that turns camera movement into requests for the objects in the
 * visible region, then hands the results to the markers controller and drives the loading
 * indicator. attach must run first: it creates the view holder that every later callback uses,
 * then subscribes to map readiness, camera streams, marker clicks and notification callbacks. The
 * objectsLoading flag is shared between the camera streams and the render-complete stream, so the
 * loader stays visible while a newer load is still pending. detach drops all subscriptions, and
 * saveState writes the camera position and the current markers to the cache.
 */
package mobi.garlavel.map.clustering_exp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import co.`milavia`.bricks.utils.addToDisposable
import com.google.android.gms.maps.model.LatLngBounds
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.NavigationControllerProxy
import menu.badge.MenuBadgeController
import mobi.garlavel.map.GeoAnalyticsManager
import mobi.garlavel.map.GeoDataRepository
import mobi.garlavel.map.IMapFragmentPresenter
import mobi.garlavel.map.MapFragmentViewHolder
import mobi.garlavel.map.MapNotificationsPresenter
import mobi.garlavel.map.MapPositionInfo
import mobi.garlavel.map.MapUtils
import mobi.garlavel.map.cache.MapCacheRepository
import mobi.garlavel.map.cache.MapCameraPosition
import mobi.garlavel.map.clustering_exp.models.MapBackendLatLngBox
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectClusterItem
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectsResponse
import mobi.garlavel.map.clustering_exp.models.isContent
import mobi.garlavel.map.clustering_exp.models.toMapSimpleObject
import mobi.garlavel.map.panel.NewAnonUserBottomSheetFragment
import mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment
import mobi.garlavel.map.requests.GeoRequestsFragment
import mobi.garlavel.messenger.ui.base.FragmentNavigator
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.util.SnackHelper

@FragmentScope
class NewMapFragmentPresenter @Inject constructor(
    private val geoDataRepository: GeoDataRepository,
    private val navigationControllerProxy: NavigationControllerProxy,
    private val fragmentNavigator: FragmentNavigator,
    private val childFragmentManager: FragmentManager,
    private val markersController: NewMarkersController,
    private val mapNotificationsPresenter: MapNotificationsPresenter,
    private val snackHelper: SnackHelper,
    private val mapController: NewMapController,
    private val mapCacheRepository: MapCacheRepository,
    private val menuBadgeController: MenuBadgeController,
    private val geoAnalyticsManager: GeoAnalyticsManager
) : IMapFragmentPresenter {

    /**
     * Every subscription in the presenter is added here; clear() in detach disposes them but keeps
     * the container usable for a later attach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set to the visible bounds read at the moment each load response arrives.
     */
    private var lastBounds: LatLngBounds? = null
    /**
     * True from the time the camera stream below shows the loader until a load response or error
     * arrives; it blocks render-complete events from hiding the loader too early.
     */
    private var objectsLoading = false
    /**
     * Reading this before attach throws UninitializedPropertyAccessException, so no method that
     * touches the view may run before attach.
     */
    private lateinit var viewHolder: MapFragmentViewHolder

    /**
     * The view holder is built first because every subscription below reads it.
     */
    override fun attach(view: View, args: Bundle) {
        viewHolder = MapFragmentViewHolder(view, snackHelper)
        // The double-bang throws if the inflated layout has no map view.
        mapController.attach(viewHolder.viewMap!!)
        mapController.onMapReadySubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onMapReady() }
            .addToDisposable(disposables)
        mapNotificationsPresenter.attach(view)
        //Map position changes end
        mapController.observePosition(DISCARD_RESULTS_TIMEOUT)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each emission of this stream tells the markers controller that the camera has
                // settled.
                markersController.onCameraIdle()
            }
            .addToDisposable(disposables)
        //Map position changes start, show the loader
        mapController.observePosition(SHOW_LOADER_TIMEOUT)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The flag set here is cleared only in the main load subscriber.
                viewHolder.showMapObjectsLoading(true)
                objectsLoading = true
            }
            .addToDisposable(disposables)
        /**
         * Map position changes, we need to load the new objects and add them to the map
         */
        mapController.observePosition()
            .switchMap { posInfo ->
                Observable.just(posInfo)
                    .doOnSubscribe { viewHolder.showMapObjectsLoading(true) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())

            }
            .switchMap {
                // switchMap unsubscribes from the previous load when a new position arrives, so
                // responses for an older viewport never reach the subscriber; onErrorReturn keeps
                // one failed request from ending the whole position stream.
                loadMapObjects(it)
                    .onErrorReturn {
                        RestResponse()
                    }
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rest ->
                objectsLoading = false
                // The position is read again when the response arrives rather than reused from the
                // request. With non-empty items the loader is hidden later by the render-complete
                // subscription; with no items nothing renders, so it is hidden here.
                rest?.data?.let { resp ->
                    val posInfo = mapController.currentPositionInfo
                    lastBounds = posInfo.visibleRegion.latLngBounds
                    if (resp.items.isNotEmpty()) {
                        markersController.processNewObjects(resp.items, posInfo)
                    } else {
                        viewHolder.showMapObjectsLoading(false)
                    }
                }
            }, {
                // An error reaching this handler ends the stream, so camera moves trigger no more
                // loads until the next attach.
                objectsLoading = false
                showErrorSnack()
            })
            .addToDisposable(disposables)
        // Fills the request badge and the counter once on attach; the notification listener below
        // refreshes it.
        loadLocationRequestsCount()
        viewHolder.requestCounterClicks()
            ?.subscribe {
                openGeoRequests()
            }
            ?.addToDisposable(disposables)
        viewHolder.myLocationClicks()
            ?.subscribe { mapController.showUserLocation(animate = true) { showErrorSnack() } }
            ?.addToDisposable(disposables)
        mapNotificationsPresenter.acceptClickListener = { acceptRequest(it) }
        mapNotificationsPresenter.rejectClickListener = { rejectRequest(it) }
        // Only these two notification types act; an accept reloads the map objects, a new request
        // refreshes the counter, and other types are ignored.
        mapNotificationsPresenter.newRequestListener = { data ->
            when (data.type) {
                "location.request.accept" -> reload()
                "location.request" -> loadLocationRequestsCount()
            }
        }
        markersController.getSingleItemClicksObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleItemTap(it) }
            .addToDisposable(disposables)
        markersController.getClusterItemClicksObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleClusterClick(it)
            }
            .addToDisposable(disposables)
        // Opens the requests screen immediately when the fragment was started with this flag.
        if (args.getBoolean(PARAM_SHOW_REQUESTS_ON_START, false)) {
            openGeoRequests()
        }

        // Render events that arrive while a newer load is in progress are filtered out, so the
        // loader stays up until the latest objects are drawn.
        markersController.renderCompleteObservable
            .filter { !objectsLoading }
            .subscribe {
                viewHolder.showMapObjectsLoading(false)
            }
            .addToDisposable(disposables)
    }


    /**
     * Subscriptions are cleared first, before the controllers they feed are detached.
     */
    override fun detach() {
        disposables.clear()
        markersController.detach()
        mapNotificationsPresenter.detach()
        mapController.detach()
    }

    /**
     * Reloads the current viewport outside the switchMap chain, so it can run alongside a
     * camera-driven load; the extra true argument is passed through to processNewObjects.
     */
    fun reload() {
        val posInfo = mapController.currentPositionInfo
        loadMapObjects(posInfo, objCount = 200)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                markersController.processNewObjects(resp.data.items, posInfo, true)
            }, { showErrorSnack() })
            .addToDisposable(disposables)
        loadLocationRequestsCount()
    }

    /**
     * Does nothing until the map is ready. The camera and the marker snapshot are read on the
     * calling thread, and only the cache writes go to a worker thread.
     */
    override fun saveState() {
        if (mapController.isReady) {
            val camPos = mapController.map.cameraPosition
            val target = camPos.target
            MapCameraPosition(target.latitude, target.longitude, camPos.zoom)
                .let { cameraPos ->
                    markersController.getMapObjectsCacheSet()
                        .map { it.toMapSimpleObject() }
                        .also { objects ->
                            ThreadsUtils.runOnWorkerThread(Runnable {
                                mapCacheRepository.saveCameraPosition(cameraPos)
                                mapCacheRepository.saveSimpleMapObjects(objects)
                            })
                        }
                }
        }
    }

    /**
     * Type "u" is tracked with its id and opens a profile, "c" opens the gallery with just this
     * item, and "a" is tracked without an id and shows the panel; any other type is ignored.
     */
    private fun handleItemTap(item: MapSimpleObjectClusterItem) {
        when (item.type) {
            "u" -> {
                geoAnalyticsManager.trackMapUserTapped(item.id)
                openUserProfile(item)
            }
            "c" -> {
                openGeoFeedGallery(listOf(item))
            }
            "a" -> {
                geoAnalyticsManager.trackMapUserTapped()
                showUserPanel(item)
            }
        }
    }

    /**
     * Only the first item decides the branch, so first() throws on an empty list.
     */
    private fun handleClusterClick(items: List<MapSimpleObjectClusterItem>) {
        if (items.first().isContent()) {
            openGeoFeedGallery(items)
        } else {
            showClusterPanel(items)
        }
    }

    /**
     * At most 100 ids are joined with commas, for example ids x1 and y2 give "x1,y2".
     */
    private fun openGeoFeedGallery(gallery: List<MapSimpleObjectClusterItem>) {
        val intent = Navigator.navigateToNewGeoFeedGallery(
            gallery.take(100).joinToString(separator = ",") { it.id }
        )
        navigationControllerProxy.processStartIntent(intent)
    }

    /**
     * The count is the number of items in the response, and it is pushed to both the menu badge
     * and the on-map counter.
     */
    private fun loadLocationRequestsCount() {
        geoDataRepository.locationRequests()
            .map { it.data.items.size }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count ->
                menuBadgeController.setBadgeCount(count)
                viewHolder.updateRequestsCount(count)
            }, { showErrorSnack() })
            .addToDisposable(disposables)
    }


    private fun openGeoRequests() {
        val fragment = GeoRequestsFragment()
        // When the requests screen reports back, pending notifications are cleared and the map is
        // reloaded.
        fragment.setPresenterCallback {
            mapNotificationsPresenter.clearAll()
            reload()
        }
        fragmentNavigator.addFragment(fragment, true, false)
    }

    /**
     * doFinally hides the loader on success, on error and on disposal alike.
     */
    private fun acceptRequest(reqId: String) {
        geoDataRepository.acceptLocationRequest(reqId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewHolder.showLoading(true) }
            .doFinally { viewHolder.showLoading(false) }
            .subscribe({
                reload()
            }, {
                showErrorSnack()
            })
            .addToDisposable(disposables)
    }

    private fun rejectRequest(reqId: String) {
        geoDataRepository.rejectLocationRequest(reqId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                reload()
            }, {
                showErrorSnack()
            })
            .addToDisposable(disposables)
    }

    /**
     * Failures are ignored here, with no snackbar, unlike accept and reject.
     */
    private fun clearRequests() {
        geoDataRepository.deleteLocationRequest()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                reload()
            }, { })
            .addToDisposable(disposables)
    }

    /**
     * The markers controller is attached only once the map is ready, then cached objects are drawn
     * at once with no position info.
     */
    private fun onMapReady() {
        markersController.attach(mapController)
        geoAnalyticsManager.trackMapOpened()
        pollAndProcessObjects()
    }

    /**
     * The profile is opened from a User that carries only the id.
     */
    private fun openUserProfile(item: MapSimpleObjectClusterItem) {
        val user = User()
        user.id = item.id
        val profileIntent = Navigator.navigateToProfile(viewHolder.context, user)
        profileIntent?.let { navigationControllerProxy.processStartIntent(it) }
    }

    /**
     * The visible bounds are sent as south-west latitude and longitude, then north-east latitude
     * and longitude. A failure is reported through Assert.fail and replaced by a response with an
     * empty item list and a box of zeros, so callers see an empty success instead of an error.
     */
    private fun loadMapObjects(
        posInfo: MapPositionInfo,
        objCount: Int = 200,
        usersCount: Int = 50
    ): Observable<RestResponse<MapSimpleObjectsResponse>> {
        return geoDataRepository.getMapSimpleObjects(
            posInfo.visibleRegion.latLngBounds.southwest.latitude,
            posInfo.visibleRegion.latLngBounds.southwest.longitude,
            posInfo.visibleRegion.latLngBounds.northeast.latitude,
            posInfo.visibleRegion.latLngBounds.northeast.longitude,
            objCount,
            usersCount
        ).onErrorReturn { throwable: Throwable ->
            Assert.fail(throwable)
            RestResponse<MapSimpleObjectsResponse>().apply {
                data = MapSimpleObjectsResponse(ArrayList(), MapBackendLatLngBox(0.0, 0.0, 0.0, 0.0))
            }
        }
    }

    /**
     * Objects read from the cache are handed to the markers controller on the calling thread.
     */
    private fun pollAndProcessObjects() {
        mapCacheRepository.pollSimpleMapObjects()
            .also { markersController.processNewObjects(it, null) }
    }

    /**
     * Dismissing the panel also shows the request-sent snackbar.
     */
    private fun showUserPanel(item: MapSimpleObjectClusterItem) {
        val fragment = NewAnonUserBottomSheetFragment.newInstance(MapUtils.formatUserIdsQueryParam(listOf(item)))
        fragment.setOnDismiss {
            fragment.dismiss()
            viewHolder.showSnackbar(R.string.map_user_popup_request_was_sent)
        }
        fragment.show(childFragmentManager, "panel")
    }

    /**
     * Uses the same "panel" tag as the single-user panel.
     */
    private fun showClusterPanel(items: List<MapSimpleObjectClusterItem>) {
        UserClusterBottomSheetFragment
            .newInstance(MapUtils.formatUserIdsQueryParam(items))
            .show(childFragmentManager, "panel")
    }

    private fun showErrorSnack() {
        snackHelper.showNotification(viewHolder.view, R.string.error_webapps_general)
    }

    /**
     * The two timeouts are passed to observePosition to pick the settle stream and the loader
     * stream; the key names the boolean fragment argument read in attach.
     */
    companion object {
        private const val DISCARD_RESULTS_TIMEOUT = 50L
        private const val SHOW_LOADER_TIMEOUT = 100L
        private const val PARAM_SHOW_REQUESTS_ON_START = "PARAM_SHOW_REQUESTS_ON_START"
    }

}
