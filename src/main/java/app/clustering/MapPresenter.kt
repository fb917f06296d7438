package app.clustering

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.assertion.Assert
import app.map.cluster.MapSimpleObjectClusterItem
import app.map.cluster.isTypeC
import app.map.cluster.toMapSimpleObject
import app.mainthread.MainThread
import app.navigation3.ContentNavigator
import app.navigation3.UserActionRouting
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.util.SnackHelper
import com.americasbestpics.R
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import geo.GeoAnalyticsTracker
import geo.GeoDataRepository
import geo.GeoMapView
import geo.GeoRequestsViewHolder
import geo.LocationRequestPresenter
import geo.LocationTextHelper
import geo.MapPositionInfo
import map.data.MapCameraPosition
import map.data.MapRepository
import menu.badge.MenuBadgeController
import mobi.garlavel.map.clustering_exp.models.MapBackendLatLngBox
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectBackend
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectsResponse
import mobi.garlavel.map.models.GeoRequestsResponse
import mobi.garlavel.map.panel.NewAnonUserBottomSheetFragment
import mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment
import mobi.garlavel.map.requests.GeoRequestsFragment
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.RestResponse
import navigation.FragmentNavigator
import notification.location.LocationRequestData
import rx.ext.addTo

/**
 * Presenter that binds the map screen to the geo repository. attach wires every stream:
 * camera-state debounces drive marker updates, progress and object loading; marker and cluster
 * clicks open panels, profiles or contents; notification callbacks accept or reject location
 * requests. release tears the streams down. Every subscription goes into one CompositeDisposable.
 */
class MapPresenter(
    private val geoDataRepository: GeoDataRepository,
    private val profileCoordinator: UserActionRouting,
    private val fragmentNavigator: FragmentNavigator,
    private val childFragmentManager: FragmentManager,
    private val markersController: MapClusterController,
    private val mapNotificationsPresenter: LocationRequestPresenter,
    private val snackHelper: SnackHelper,
    private val mapController: MapCameraController,
    private val mapCacheRepository: MapRepository,
    private val menuBadgeController: MenuBadgeController,
    private val geoAnalyticsManager: GeoAnalyticsTracker,
    private val mapCoordinator: ContentNavigator,
) : GeoMapView {

    companion object {
        /**
         * Debounce before a camera change counts as the start of a load; onRequestStarted then
         * shows progress and sets the in-progress flag.
         */
        private const val LOAD_DELAY_MS = 100L
        /**
         * Shorter debounce used only to tell the cluster controller that the camera went idle, so
         * markers regroup before the load starts.
         */
        private const val PARALLEL_DEBOUNCE_MS = 50L
        /**
         * Marker limit sent with every map-objects request, both from the camera chain and from
         * refreshMapObjects.
         */
        private const val MARKET_LOAD_LIMIT = 200
        /**
         * Second limit passed next to the marker limit in the same requests.
         */
        private const val USER_ID_LIMIT = 50
    }

    /**
     * Created in attach; any handler that touches it before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: GeoRequestsViewHolder
    private val disposables = CompositeDisposable()
    /**
     * Set true by onRequestStarted and back to false by onObjectsLoaded or onLoadFailure;
     * canStartRequest reads it to decide whether objectStream emissions may hide the progress bar.
     */
    private var mapLoadingInProgress = false
    /**
     * Visible bounds from the camera state read when the last successful load result arrived.
     */
    private var lastMapBounds: LatLngBounds? = null

    /**
     * Requests the map objects inside the visible bounds; a failed request yields an empty response.
     */
    private fun requestMapObjects(
        position: MapPositionInfo,
        markerLimit: Int,
        idLimit: Int,
    ): Observable<RestResponse<MapSimpleObjectsResponse>> {
        // Bounds go in the order southwest latitude, southwest longitude, northeast latitude,
        // northeast longitude.
        val source = geoDataRepository.getMapSimpleObjects(
            position.visibleRegion.latLngBounds.southwest.latitude,
            position.visibleRegion.latLngBounds.southwest.longitude,
            position.visibleRegion.latLngBounds.northeast.latitude,
            position.visibleRegion.latLngBounds.northeast.longitude,
            markerLimit, idLimit
        )

        // Turns a failed request into a normal emission, so the switchMap chain in attach is not
        // terminated by a network error.
        return source.onErrorReturn { logAndEmptyResponse(it) }
    }

    /**
     * Reports the throwable through Assert.fail, then builds a response with an empty item list
     * and an all-zero box. In onObjectsLoaded, that empty list takes the branch that only hides
     * progress.
     */
    private fun logAndEmptyResponse(it: Throwable): RestResponse<MapSimpleObjectsResponse> {
        Assert.fail(it)
       return RestResponse<MapSimpleObjectsResponse>().apply {
           data = MapSimpleObjectsResponse(ArrayList(), MapBackendLatLngBox(0.0, 0.0, 0.0, 0.0))
       }
    }

    /**
     * The reject response body is ignored; any success simply reloads objects and the request
     * count.
     */
    private fun onUserActionSuccess(obj: RestResponse<*>) {
        refreshMapObjects()
    }

    /**
     * Runs from doOnSubscribe, so the loading view shows as soon as the accept request is
     * subscribed; the Disposable is not used.
     */
    private fun showLoadingOnFetch(c: Disposable) {
        viewHolder.setLoadingVisible(true)
    }

    private fun hideLoadingAfterRequest() {
        viewHolder.setLoadingVisible(false)
    }

    private fun onUserActionError(throwable: Throwable) {
        showLoadError()
    }

    /**
     * After an accepted request, reloads map objects and the request count; the response body is
     * ignored.
     */
    private fun onRefreshObjectsResponse(obj: RestResponse<*>) {
        refreshMapObjects()
    }

    /**
     * Casts data to MapSimpleObjectsResponse. If data is null or of another type, the throw
     * happens inside the subscriber's onNext, and RxJava routes it to onMapRequestError.
     */
    private fun applyObjectsResponse(info: MapPositionInfo, body: RestResponse<*>) {
        markersController.updateItems((body.data as MapSimpleObjectsResponse).items, info, true)
    }

    private fun onObjectsRequestError(throwable: Throwable) {
        showLoadError()
    }

    private fun onMapRequestError(c: Throwable) {
        showLoadError()
    }

    private fun onRequestCountError(throwable: Throwable) {
        showLoadError()
    }

    /**
     * subscribeOn moves the network call to the io scheduler; results are observed back on the
     * main thread in attach.
     */
    private fun fetchObjectsForPosition(info: MapPositionInfo): Observable<RestResponse<MapSimpleObjectsResponse>> {
        return requestMapObjects(info, MARKET_LOAD_LIMIT, USER_ID_LIMIT)
            .onErrorReturn { emptyResponseOnError(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Lets objectStream emissions through only while no camera-triggered load is pending.
     */
    private fun canStartRequest(o: Any): Boolean {
        return !mapLoadingInProgress
    }

    private fun onRequestFinished(o: Any) {
        viewHolder.setProgressVisible(false)
    }

    /**
     * Runs each time onMapReadySubject emits. It attaches the camera controller before any markers
     * are set, then repopulates markers.
     */
    private fun resetMapState() {
        markersController.attachMapController(mapController)
        geoAnalyticsManager.trackMapShown()
        clearMarkers()
    }

    /**
     * Repopulates markers from the cached mapObjects that refresh stored, with no position info.
     */
    private fun clearMarkers() {
        markersController.updateItems(mapCacheRepository.mapObjects, null)
    }

    /**
     * The position argument is unused; only progress and the flag change.
     */
    private fun onRequestStarted(info: MapPositionInfo) {
        viewHolder.setProgressVisible(true)
        mapLoadingInProgress = true
    }

    /**
     * Both schedulers are the main thread, so showLoadingState touches the view on the UI thread
     * before fetchObjectsForPosition switches to io.
     */
    private fun prepareObjectsStream(info: MapPositionInfo): Observable<MapPositionInfo> {
        return Observable.just(info)
                .doOnSubscribe { c: Disposable -> showLoadingState(c) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun showLoadingState(c: Disposable) {
        viewHolder.setProgressVisible(true)
    }

    /**
     * No data is assigned here, and onObjectsLoaded returns early when data is null.
     */
    private fun emptyResponseOnError(throwable: Throwable): RestResponse<MapSimpleObjectsResponse> {
        return RestResponse()
    }

    /**
     * Shows the panel for a new anonymous user marker
     */
    private fun openMapUserData(anonUser: MapSimpleObjectClusterItem) {
        // The name text is built from a one-element list containing only the tapped marker.
        val panelFragment = NewAnonUserBottomSheetFragment.newInstance(LocationTextHelper.joinUserNames(listOf(anonUser)))
        // Dismissing the panel confirms that the request was sent through a snackbar.
        panelFragment.setOnDismiss {
            panelFragment.dismiss()
            viewHolder.showSnackMessage(R.string.map_user_popup_request_was_sent)
        }
        // The cluster sheet uses the same tag.
        panelFragment.show(childFragmentManager, "panel")
    }

    /**
     * Clears the flag before the null check, so even an empty or failed result unblocks
     * onRequestFinished.
     */
    private fun onObjectsLoaded(body: RestResponse<*>?) {
        mapLoadingInProgress = false
        if (body == null || body.data == null) {
            return
        }
        // Reads the camera state at arrival time, not the position the request was made for.
        val mapPositionInfo = mapController.cameraState
        lastMapBounds = mapPositionInfo.visibleRegion.latLngBounds
        // With items, the controller receives them; with none, progress is hidden right here
        // because no marker update follows.
        if (!(body.data as MapSimpleObjectsResponse).items.isEmpty()) {
            markersController.updateItems((body.data as MapSimpleObjectsResponse).items, mapPositionInfo)
        } else {
            viewHolder.setProgressVisible(false)
        }
    }

    /**
     * Stores the snapshot that clearMarkers later reads back when the map becomes ready again.
     */
    private fun cacheMapState(cameraPosition: MapCameraPosition, mapSimpleObject: List<MapSimpleObjectBackend>) {
        mapCacheRepository.cameraPosition = cameraPosition
        mapCacheRepository.mapObjects = mapSimpleObject
    }

    private fun onAcceptRequest(userId: String) {
        fetchUserInfo(userId)
    }

    /**
     * An accepted request reloads objects and the count; a new request reloads only the count; any
     * other type is ignored.
     */
    private fun onNotificationReceived(notification: LocationRequestData) {
        when (notification.type) {
            "location.request.accept" -> refreshMapObjects()
            "location.request" -> loadRequestsCount()
        }
    }

    private fun onLoadFailure(throwable: Throwable) {
        mapLoadingInProgress = false
        showLoadError()
    }

    /**
     * Shows the generic error message anchored to the holder's view2, for every load and action
     * failure.
     */
    private fun showLoadError() {
        snackHelper.showResInContainerAnchored(viewHolder.view2, R.string.error_webapps_general)
    }

    /**
     * subscribeOn sits below map, so both the request and the counting run on io; only the badge
     * update returns to the main thread.
     */
    private fun loadRequestsCount() {
        geoDataRepository.getLocationRequests()
                .map { this.countRequestItems(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.updateRequestBadge(it) }, { this.onRequestCountError(it) })
                .addTo(disposables)
    }

    private fun onOpenRequestsClicked(i: Unit) {
        openGeoRequests()
    }

    /**
     * The position is ignored; only the idle signal is forwarded.
     */
    private fun onMapPositionChanged(position: MapPositionInfo) {
        markersController.onCameraIdle()
    }

    /**
     * A cast failure here becomes an onError and ends in onRequestCountError.
     */
    private fun countRequestItems(response: RestResponse<*>): Int {
        return (response.data as GeoRequestsResponse).items.size
    }

    /**
     * The same count feeds both the menu badge and the on-map counter.
     */
    private fun updateRequestBadge(count: Int) {
        menuBadgeController.setBadgeCount(count)
        viewHolder.setRequestsCount(count)
    }

    /**
     * Click on the "my location" button
     */
    private fun onRetryClicked(i: Unit) {
        // Animates the camera to the last location; showRetryError is passed as the callback the
        // camera controller may invoke.
        mapController.moveCameraToLastLocation(animated = true) { showRetryError() }
    }

    private fun showRetryError() {
        showLoadError()
    }

    /**
     * Captures the camera state before the request, so the response is applied with the position
     * it was asked for. Unlike the attach chain, it has no onErrorReturn, so failures reach
     * onMapRequestError.
     */
    fun refreshMapObjects() {
        val mapPosition = mapController.cameraState
        val bounds = mapPosition.visibleRegion.latLngBounds
        geoDataRepository.getMapSimpleObjects(
            bounds.southwest.latitude,
            bounds.southwest.longitude,
            bounds.northeast.latitude,
            bounds.northeast.longitude,
            MARKET_LOAD_LIMIT, USER_ID_LIMIT
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.applyObjectsResponse(mapPosition, it) }, { this.onMapRequestError(it) })
                .addTo(disposables)
        // The count request runs in parallel with the objects request; neither waits for the
        // other.
        loadRequestsCount()
    }

    /**
     * Skipped until the map is ready, because reading map.cameraPosition needs a bound map.
     */
    override fun refresh() {
        if (mapController.isMapReady) {
            val cameraPosition: CameraPosition = mapController.map.cameraPosition
            // Only target latitude, longitude and zoom are kept; bearing and tilt are dropped.
            val cameraState1 = MapCameraPosition(
                cameraPosition.target.latitude,
                cameraPosition.target.longitude,
                cameraPosition.zoom
            )

            val clusterItems = markersController.allClusterItems
                .map { it.toMapSimpleObject() }
            // Both values are computed before the hand-off, so camera moves after this line do not
            // change what is cached.
            MainThread.subscribeRunnableOn { cacheMapState(cameraState1, clusterItems) }
        }
    }


    /**
     * viewHolder must be built first, because every subscriber set up below writes to it.
     */
    override fun attach(view: View, args: Bundle) {
        viewHolder = GeoRequestsViewHolder(view, snackHelper)
        val mapView = viewHolder.mapView
        // The map view is bound before subscribing to readiness, and each ready signal resets
        // marker state.
        mapController.bindMapView(mapView)
        // notify that the map can be controlled now
        mapController.onMapReadySubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onResetRequested(it) }
                .addTo(disposables)

        // The notifications presenter is attached here; release undoes this.
        mapNotificationsPresenter.attach(view)

        // provide camera position changes
        // to update cluster items through markersController
        mapController.debounceCameraState(PARALLEL_DEBOUNCE_MS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onMapPositionChanged(it) }
                .addTo(disposables)

        // provide map load start triggers
        mapController.debounceCameraState(LOAD_DELAY_MS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onRequestStarted(it) }
                .addTo(disposables)

        // request objects for the latest camera position
        mapController.debounceCameraState()
                .switchMap { prepareObjectsStream(it) }
                .switchMap { fetchObjectsForPosition(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onObjectsLoaded(it) }, { onLoadFailure(it) })
                .addTo(disposables)

        loadRequestsCount()

        // The click streams are nullable; when absent, no subscription is made.
        viewHolder.getRequestsCounterClicks()?.subscribe { onOpenRequestsClicked(it) }?.addTo(disposables)

        viewHolder.getMyLocationClicks()?.subscribe { onRetryClicked(it) }?.addTo(disposables)

        // Accept triggers the acceptLocationRequest call, reject triggers rejectLocationRequest,
        // and item notifications are routed by type.
        mapNotificationsPresenter.setAcceptCallback { onAcceptRequest(it) }
        mapNotificationsPresenter.setRejectCallback { sendUserRequest(it) }
        mapNotificationsPresenter.setItemCallback { onNotificationReceived(it) }

        markersController.getItemStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onMapObjectClicked(it) }
                .addTo(disposables)

        markersController.getClusterListStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onClusterObjectsChanged(it) }
                .addTo(disposables)

        // Opens the requests screen right away when the caller sets this flag in the arguments.
        if (args.getBoolean("PARAM_SHOW_REQUESTS_ON_START", false)) {
            openGeoRequests()
        }

        // objectStream hides progress only while no camera-triggered load is pending, so the bar
        // stays up until onObjectsLoaded or onLoadFailure clears the flag.
        markersController.objectStream
            .filter { canStartRequest(it) }
            .subscribe { onRequestFinished(it) }
            .addTo(disposables)
    }

    private fun onMapObjectClicked(obj: MapSimpleObjectClusterItem) {
        handleObjectAction(obj)
    }

    private fun onClusterObjectsChanged(list: List<MapSimpleObjectClusterItem>) {
        handleSelectedObjects(list)
    }

    private fun onResetRequested(reset: Boolean) {
        resetMapState()
    }

    /**
     * clear disposes every subscription but leaves the container usable, so a later attach can add
     * new ones.
     */
    override fun release() {
        disposables.clear()
        markersController.reset()
        mapNotificationsPresenter.release()
        mapController.completeMapReady()
    }

    /**
     * Only the first item's type decides the route, so a mixed list follows its first element. An
     * empty list throws NoSuchElementException at first().
     */
    private fun handleSelectedObjects(objects: List<MapSimpleObjectClusterItem>) {
        if (objects.first().isTypeC()) {
            sendObjectIds(objects)
        } else {
            showClusterSheet(objects)
        }
    }

    /**
     * Joins the ids with commas without spaces. For example, ids 7 and 9 give "7,9"; a 150-item
     * list sends only its first 100 ids.
     */
    private fun sendObjectIds(objects: List<MapSimpleObjectClusterItem>) {
        // at most 100 ids are sent
        val content = objects
            .take(100)
            .joinToString(separator = ",") { extractObjectId(it) }

        mapCoordinator.openContents(content)
    }

    private fun extractObjectId(it: MapSimpleObjectClusterItem): String {
        return it.clusterId
    }

    /**
     * Types other than "a", "u" and "c" are ignored silently.
     */
    private fun handleObjectAction(mapContentObject: MapSimpleObjectClusterItem) {
        when (mapContentObject.type) {
            "a" -> {
                geoAnalyticsManager.trackScreen()
                openMapUserData(mapContentObject)
            }
            "u" -> {
                val id = mapContentObject.clusterId
                geoAnalyticsManager.setUserId(id)
                openUserProfile(mapContentObject)
            }
            "c" -> {
                sendObjectIds(listOf(mapContentObject))
            }
        }
    }

    private fun openUserProfile(mapContentObject: MapSimpleObjectClusterItem) {
        // The profile is opened with a User whose only field set here is id.
        val user = User().apply { id = mapContentObject.clusterId }
        profileCoordinator.openUserProfile(user)
    }

    private fun showClusterSheet(clusterObjects: List<MapSimpleObjectClusterItem>) {
        // Lists every user in the cluster in one sheet; nothing happens on dismissal.
        val panelFragment = UserClusterBottomSheetFragment.newInstance(LocationTextHelper.joinUserNames(clusterObjects))
        panelFragment.show(childFragmentManager, "panel")
    }

    private fun openGeoRequests() {
        val requestsFragment = GeoRequestsFragment()
        // When requests are accepted on that screen, notifications are reset and the map reloads.
        requestsFragment.setPresenterCallback({ this.onRequestsAccepted() })
        fragmentNavigator.showInGlobalContainer(requestsFragment, true, false)
    }

    private fun onRequestsAccepted() {
        mapNotificationsPresenter.reset()
        refreshMapObjects()
    }

    /**
     * Accepts a location request while showing the loading indicator
     */
    private fun fetchUserInfo(userId: String) {
        // Despite the name, this accepts the location request. doFinally hides the loading view
        // after success, error or disposal, and success reloads the objects and the count.
        geoDataRepository.acceptLocationRequest(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { this.showLoadingOnFetch(it) }
                .doFinally { this.hideLoadingAfterRequest() }
                .subscribe({ this.onRefreshObjectsResponse(it) }, { this.onObjectsRequestError(it) })
                .addTo(disposables)
    }

    /**
     * Rejects the location request; a successful response also triggers a reload.
     */
    private fun sendUserRequest(userId: String) {
        geoDataRepository.rejectLocationRequest(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.onUserActionSuccess(it) }, { this.onUserActionError(it) })
            .addTo(disposables)
    }
}
