/*
 * Loads one map user for the id in the arguments, shows it in the panel, and sends a location
 * request when the connect button is clicked. attach builds the view holder, starts the load and
 * subscribes to connect and retry clicks. Every subscription goes into one CompositeDisposable,
 * which detach clears. selectedUser is written by a successful load and read when a request is
 * sent, so a load must succeed before connect clicks can work.
 */
package mobi.garlavel.map.panel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.map.GeoDataRepository
import mobi.garlavel.map.models.MapUser
import mobi.garlavel.map.models.MapUsersResponse
import mobi.garlavel.rest.retrofit.RestResponse

class NewAnonUserPresenter @Inject constructor(
    private val geoRepository: GeoDataRepository
) : Presenter {

    /**
     * Invoked after a location request succeeds. detach sets it to null, so nothing is notified
     * after the panel is detached.
     */
    var listener: (() -> Unit)? = null

    private lateinit var viewHolder: NewMapAnonPanelViewHolder
    private var selectedUser: MapUser? = null
    private val disposable = CompositeDisposable()

    @SuppressLint("CheckResult")
    override fun attach(view: View, args: Bundle) {
        viewHolder = NewMapAnonPanelViewHolder(view)
        viewHolder.showLoading(true)

        loadUser(args)

        // Disabling the button on each click keeps one request at a time. Errors re-enable it on
        // the main thread, and retry() resubscribes to the clicks so later clicks still send
        // requests.
        viewHolder.connectClicks()?.run {
            doOnNext { acceptClick(it) }
                .switchMap { mapToSendRequest(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { acceptConnectError(it) }
                .retry()
                .subscribe({ acceptSendResult(it) }, { acceptConnectError(it) })
                .addToDisposable(disposable)
        }

        // Each retry click starts a fresh load.
        viewHolder.retryClicks()?.run {
            subscribe { loadUser(args) }
                .addToDisposable(disposable)
        }
    }

    /**
     * viewHolder is lateinit, so calling this before attach throws.
     */
    override fun detach() {
        listener = null
        viewHolder.unbind()
        // clear() cancels pending loads and requests but leaves the container usable if attach
        // runs again.
        disposable.clear()
    }

    private fun loadUser(args: Bundle) {
        viewHolder.showLoading(true)
        // Throws if the arguments lack "arg_user_id".
        val anonId = args.getString("arg_user_id")!!
        geoRepository.getMapUsers(anonId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ acceptUsers(it) }, { acceptLoadError(it) })
            .addToDisposable(disposable)
    }

    private fun acceptUsers(response: RestResponse<MapUsersResponse>) {
        // Only the first user is shown. An empty list switches the panel to its empty state.
        val users = response.data.items
        if (users.isEmpty()) {
            viewHolder.bindEmpty()
            return
        }
        selectedUser = users.first()
        viewHolder.bindData(selectedUser!!)
    }

    private fun acceptLoadError(error: Throwable?) {
        viewHolder.bindRetry()
    }

    private fun acceptClick(click: Unit) {
        viewHolder.setConnectButtonEnabled(false)
    }

    private fun mapToSendRequest(click: Unit): Observable<RestResponse<Void>> {
        // The !! needs selectedUser from a successful load. If it throws, the error path
        // re-enables the button.
        return geoRepository.sendLocationRequest(selectedUser!!.user.id)
            .subscribeOn(Schedulers.io())
    }

    private fun acceptSendResult(result: RestResponse<Void>) {
        viewHolder.setConnectButtonEnabled(true)
        listener?.invoke()
    }

    private fun acceptConnectError(error: Throwable?) {
        viewHolder.setConnectButtonEnabled(true)
    }
}
