/*
 * Shows a connected user's panel and sends a location request when the connect button is tapped.
 * attach reads the user and request status from the arguments, binds them through
 * ConnectedUserViewHolder and subscribes to its click stream. Each click becomes a request on the
 * io scheduler, and a success calls the listener set with setOnConnected. detach drops that
 * listener.
 */
package app.map.userpanel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import geo.GeoDataRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.arch.view.commons.BasePresenter

class ConnectedUserPresenter(
        private val geoRepository: GeoDataRepository
) : BasePresenter() {

    private lateinit var viewHolder: ConnectedUserViewHolder

    /**
     * Called on the main thread after each successful request, and cleared in detach.
     */
    private var onConnected: (() -> Unit)? = null

    fun setOnConnected(listener: (() -> Unit)?) {
        onConnected = listener
    }

    override fun detach() {
        super.detach()

        onConnected = null
    }

    @SuppressLint("CheckResult")
    override fun attach(view: View, args: Bundle) {
        // Both keys must be present with these types, or the casts throw before any view is bound.
        val user = args["arg_user"] as User
        val requestStatus = args["arg_request_status"] as String

        viewHolder = ConnectedUserViewHolder(view)
        viewHolder.bind(user, requestStatus)

        // The stream is null when the layout has no btnConnect, and then nothing is subscribed.
        // With switchMap, a new click disposes of a request still in flight. An error resubscribes
        // to the clicks through retry().
        viewHolder.connectClicks()
                ?.switchMap { requestConnect(user) }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.retry()
                ?.subscribe({ onConnectSuccess(it) }, { ignoreError(it) })
                ?.let { addDisposable(it) }
    }

    private fun requestConnect(user: User) =
        geoRepository.sendLocationRequest(user.id).subscribeOn(Schedulers.io())

    private fun onConnectSuccess(r: RestResponse<*>) {
        onConnected?.invoke()
    }

    private fun ignoreError(e: Throwable) {}
}
