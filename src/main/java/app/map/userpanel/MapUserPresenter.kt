/*
 * Loads one map user by id and shows the loading, empty, error or loaded state through
 * MapUserViewHolder. It also sends a location request when connect is tapped. attach starts the
 * load and subscribes to the connect and try-again clicks. All subscriptions go into one
 * CompositeDisposable, which release clears. The connect button is disabled while a request runs
 * and enabled again on success or error.
 */
package app.map.userpanel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import rx.ext.addTo
import geo.GeoDataRepository
import mobi.garlavel.map.models.MapUser
import mobi.garlavel.map.models.MapUsersResponse
import mobi.garlavel.rest.retrofit.RestResponse
import ui.view.ViewLifecycle

class MapUserPresenter(
        private val geoRepository: GeoDataRepository
) : ViewLifecycle {

    private val disposables = CompositeDisposable()

    private lateinit var viewHolder: MapUserViewHolder

    /**
     * Set only by onUserLoaded. requestConnect relies on it, and the connect button stays
     * invisible until bind has run.
     */
    private var mapUser: MapUser? = null

    private var onConnected: (() -> Unit)? = null

    fun setOnConnected(listener: (() -> Unit)?) {
        onConnected = listener
    }

    /**
     * Requires attach to have run first, because viewHolder is lateinit. clear() disposes of the
     * current subscriptions and leaves the container usable.
     */
    override fun release() {
        onConnected = null
        viewHolder.release2()
        disposables.clear()
    }

    @SuppressLint("CheckResult")
    override fun attach(view: View, args: Bundle) {
        viewHolder = MapUserViewHolder(view)
        viewHolder.showLoading(true)

        loadUser(args)

        // doOnNext disables the button before the request starts. doOnError enables it again
        // before retry() resubscribes, so a failed request does not leave the button disabled.
        viewHolder.connectClicks()
                ?.doOnNext(::onConnectClick)
                ?.switchMap { requestConnect() }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnError { onConnectError(it) }
                ?.retry()
                ?.subscribe({ onConnectSuccess(it) }, { onConnectError(it) })
                ?.addTo(disposables)

        // Each tap starts a new load, and its subscription is added to the same container.
        viewHolder.tryAgainClicks()
                ?.subscribe { loadUser(args) }
                ?.addTo(disposables)
    }

    private fun loadUser(args: Bundle) {
        viewHolder.showLoading(true)
        // A missing arg_user_id throws here.
        val userId = args.getString("arg_user_id")!!

        geoRepository.getMapUsers(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onUserLoaded(it) }, { onLoadError(it) })
                .addTo(disposables)
    }

    private fun onUserLoaded(response: RestResponse<MapUsersResponse>) {
        // Only the first item is shown. For example, a response with three users binds the first
        // and ignores the other two.
        val items = response.data.items
        if (items.isEmpty()) {
            viewHolder.showEmpty()
        } else {
            mapUser = items.first()
            viewHolder.bind(mapUser!!)
        }
    }

    private fun onLoadError(e: Throwable) {
        viewHolder.showError()
    }

    private fun onConnectClick(u: Unit) {
        viewHolder.setConnectEnabled(false)
    }

    /**
     * If mapUser is still null, this throws inside switchMap. The resulting error re-enables the
     * button and is retried.
     */
    private fun requestConnect() = geoRepository.sendLocationRequest(mapUser!!.user.id)
            .subscribeOn(Schedulers.io())

    private fun onConnectSuccess(r: RestResponse<*>) {
        viewHolder.setConnectEnabled(true)

        onConnected?.invoke()
    }

    private fun onConnectError(e: Throwable) {
        viewHolder.setConnectEnabled(true)
    }
}
