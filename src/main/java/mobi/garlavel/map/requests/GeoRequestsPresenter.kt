/*
 * Drives a screen that lists incoming location requests. attach builds the view holder and an
 * adapter over an empty list, then wires retry clicks and the adapter's accept and reject events
 * to repository calls before starting the first load. Repository work runs on the io scheduler and
 * results are handled on the main thread. Every subscription joins one CompositeDisposable, which
 * detach disposes.
 */
package mobi.garlavel.map.requests

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.map.GeoDataRepository
import mobi.garlavel.map.models.GeoRequest
import mobi.garlavel.profile.wizard.AvatarUrlProvider

class GeoRequestsPresenter @Inject constructor(
        private val geoDataRepository: GeoDataRepository,
        private val avatarUrlProvider: AvatarUrlProvider) : Presenter {

    private val disposables = CompositeDisposable()
    private lateinit var viewHolder: GeoRequestsViewHolder
    private lateinit var adapter: GeoRequestsAdapter
    /**
     * Stops loadRequests from starting a second fetch, for example from repeated retry taps, while
     * one is pending. doFinally clears it after success or error.
     */
    private var loadInProgress: Boolean = false

    /**
     * Invoked after each successful accept or reject, before the loader is hidden and the row
     * removed.
     */
    var actionListener: (() -> Unit)? = null

    override fun attach(view: View, args: Bundle) {
        viewHolder = GeoRequestsViewHolder(view)
        adapter = GeoRequestsAdapter(view.context, arrayListOf<GeoRequest>(), avatarUrlProvider)

        // retryClick returns null when the layout has no retry button, so the safe calls skip
        // wiring retries in that case.
        viewHolder.retryClick()
                ?.subscribe { loadRequests() }
                ?.addToDisposable(disposables)

        // After a failure, doOnError hides the loader and retry resubscribes to acceptObservable,
        // so later taps still reach the repository.
        adapter.acceptObservable
                .switchMap { userId ->
                    viewHolder.showLoading(true)
                    geoDataRepository.acceptLocationRequest(userId).subscribeOn(Schedulers.io())
                            .map { userId to it }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { viewHolder.showLoading(false) }
                .retry()
                .subscribe({
                    actionListener?.invoke()
                    viewHolder.showLoading(false)
                    // Removal uses the paired user id, not the repository's result.
                    adapter.removeRequest(it.first)
                }, {
                    viewHolder.showLoading(false)
                })
                .addToDisposable(disposables)

        // Mirrors the accept chain but calls rejectLocationRequest, with the same loader, retry
        // and row removal behaviour.
        adapter.rejectObservable
                .switchMap { userId ->
                    viewHolder.showLoading(true)
                    geoDataRepository.rejectLocationRequest(userId).subscribeOn(Schedulers.io())
                            .map { userId to it }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { viewHolder.showLoading(false) }
                .retry()
                .subscribe({
                    actionListener?.invoke()
                    viewHolder.showLoading(false)
                    adapter.removeRequest(it.first)
                }, {
                    viewHolder.showLoading(false)
                    // reject errors end here after hiding the loader
                })
                .addToDisposable(disposables)

        loadRequests()
    }

    override fun detach() {
        // Cancels the pending load and every event stream. A disposed CompositeDisposable also
        // disposes anything added to it later, so a new attach after this subscribes nothing.
        disposables.dispose()
    }

    private fun loadRequests() {
        if (loadInProgress) {
            return
        }
        loadInProgress = true
        viewHolder.showLoading(true)
        geoDataRepository.locationRequests().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadInProgress = false }
                .subscribe({ requestsData ->
                    adapter.clear()
                    // The adapter is cleared just before this, so a reload replaces the rows
                    // instead of appending duplicates.
                    adapter.data.addAll(requestsData.data.items)

                    // The adapter is attached to the list only after a successful load, so after
                    // an error the list shows nothing.
                    viewHolder.setAdapter(adapter)
                    viewHolder.onInitialLoadSuccess()
                }, { viewHolder.onInitialLoadError() })
                .addToDisposable(disposables)
    }
}
