/*
 * Presenter for a screen that lists incoming location requests and lets the user accept or reject
 * each one. attach builds the screen and adapter, subscribes to the try-again icon and to the
 * adapter's accept and reject streams, then loads the list. Each accept or reject goes to the
 * repository on the io scheduler. On success the presenter invokes the completion callback and
 * removes that user's row; on failure it only hides the indicator. All subscriptions share one
 * CompositeDisposable that release disposes, and viewHolder and adapter are lateinit, so attach
 * must run before any other call.
 */
package app.requests.location

import android.os.Bundle
import android.view.View
import app.profile2.AvatarUrlResolver
import geo.GeoDataRepository
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.map.models.GeoRequestsResponse
import mobi.garlavel.rest.retrofit.RestResponse
import rx.ext.addTo
import ui.view.ViewLifecycle

class GeoListPresenter(
    private val geoDataRepository: GeoDataRepository,
    private val avatarUrlProvider: AvatarUrlResolver
) : ViewLifecycle {
    private lateinit var viewHolder: LocationRequestsScreen
    private lateinit var adapter: LocationRequestsAdapter
    /**
     * Set while a list request is in flight; it makes loadNearbyGeo ignore repeated refreshes.
     */
    private var loading: Boolean = false
    private val disposables =
        CompositeDisposable()

    /**
     * Optional hook run after each successful accept or reject, before the row is removed; null
     * means nothing is notified.
     */
    private var completionCallback: (() -> Unit)? = null

    private fun onRefreshSignal(ignore: Unit) {
        loadNearbyGeo()
    }

    /**
     * Despite its name this sends a rejection; the indicator is switched on when switchMap builds
     * the request, before it is subscribed.
     */
    private fun requestUserGeo(userId: String): ObservableSource<Pair<String, RestResponse<Void>>> {
        viewHolder.setLoading(true)
        return geoDataRepository.rejectLocationRequest(userId).subscribeOn(Schedulers.io())
            .map { restResponse -> Pair(userId, restResponse) }
    }

    /**
     * Success path for rejections; the user id carried in the pair picks the row to drop, since
     * the response body is Void.
     */
    private fun onUserGeoLoaded(idResponsePair: Pair<String, RestResponse<Void>>) {
        completionCallback?.invoke()
        viewHolder.setLoading(false)
        val userId = idResponsePair.first
        adapter.removeRequest(userId)
    }

    /**
     * The indicator is hidden and the row is left in place.
     */
    private fun onUserGeoError(e: Throwable) {
        viewHolder.setLoading(false)
    }

    private fun requestGeoForUser(userId: String): ObservableSource<Pair<String, RestResponse<Void>>> {
        viewHolder.setLoading(true)
        // Sends an acceptance and pairs the response with the id, so the handler on the main
        // thread knows which row to remove.
        return geoDataRepository.acceptLocationRequest(userId).subscribeOn(Schedulers.io())
            .map { restResponse -> Pair(userId, restResponse) }
    }

    private fun onGeoLoaded(idResponsePair: Pair<String, RestResponse<Void>>) {
        completionCallback?.invoke()
        viewHolder.setLoading(false)
        val userId = idResponsePair.first
        adapter.removeRequest(userId)
    }

    private fun onGeoLoadError(ignore: Throwable) {
        viewHolder.setLoading(false)
    }

    /**
     * Called from doFinally, so completion, error and disposal all reset it, and a failed load
     * never blocks later retries.
     */
    private fun clearLoadingFlag() {
        loading = false
    }

    private fun onGeoListLoaded(result: RestResponse<GeoRequestsResponse>) {
        // Cleared first so a reload replaces the rows instead of appending.
        adapter.clearRequests()
        val data = result.data.items
        // Writes straight into the adapter's own backing list, then setAdapter hands the adapter
        // to the screen.
        adapter.getRequests().addAll(data)
        viewHolder.setAdapter(adapter)
        viewHolder.hideError()
    }

    private fun onGeoListError(ignore: Throwable) {
        // The list is left as it was; the error view and the try-again icon are how the user
        // reloads.
        viewHolder.showError()
    }

    fun setCompletionCallback(completionCallback: (() -> Unit)?) {
        this.completionCallback = completionCallback
    }

    override fun release() {
        // Once disposed, the composite disposes anything added later, so this presenter cannot be
        // attached again.
        disposables.dispose()
    }

    private fun loadNearbyGeo() {
        // Skip while a list request is still in flight
        if (loading) {
            return
        }
        loading = true
        viewHolder.setLoading(true)
        // Results are observed on the main thread because the handlers touch the adapter and
        // views.
        val listRequest = geoDataRepository
            .getLocationRequests()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { clearLoadingFlag() }
            .subscribe(
                { onGeoListLoaded(it) },
                { onGeoListError(
                    it
                ) }
            )
        listRequest.addTo(disposables)
    }

    override fun attach(view: View, args: Bundle) {
        viewHolder = LocationRequestsScreen(view)
        adapter = LocationRequestsAdapter(view.context, ArrayList(), avatarUrlProvider)

        viewHolder.getTryAgainIcon()
            ?.subscribe { onRefreshSignal(it) }
            ?.addTo(disposables)

        adapter.getAcceptStream()
            .switchMap {
                // switchMap drops a still-running earlier request when a new tap arrives, so only
                // the latest result reaches onGeoLoaded. onErrorResumeNext turns a failed request
                // into an empty stream, so the outer subscription survives and later taps still
                // work.
                Observable.wrap(requestGeoForUser(it))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { e -> onGeoLoadError(e) }
                    .onErrorResumeNext(Observable.empty<Pair<String, RestResponse<Void>>>())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onGeoLoaded(it) },
                { onGeoLoadError(it) }
            )
            .addTo(disposables)

        adapter.getRejectStream()
            .switchMap {
                // Same pattern as the accept stream: a failure is reported through onUserGeoError,
                // then swallowed so that rejection stays usable.
                Observable.wrap(requestUserGeo(it))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { e -> onUserGeoError(e) }
                    .onErrorResumeNext(Observable.empty<Pair<String, RestResponse<Void>>>())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onUserGeoLoaded(it) },
                { onUserGeoError(
                    it
                ) }
            )
            .addTo(disposables)

        loadNearbyGeo()
    }
}
