/*
 * Drives the anonymous-user map panel. attach reads the user and the request status from the
 * arguments and binds them through the view holder. It then turns connect-button taps into
 * location requests and calls listener after each success. detach clears listener.
 */
package mobi.garlavel.map.panel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.map.GeoDataRepository
import mobi.garlavel.rest.content.User

class AnonUserPresenter @Inject constructor(
    private val geoRepository: GeoDataRepository,
) : BasePresenter() {

    private lateinit var viewHolder: MapAnonPanelViewHolder

    var listener: (() -> Unit)? = null

    @SuppressLint("CheckResult")
    override fun attach(view: View, args: Bundle) {
        // These casts throw if either argument is missing or has another type.
        val user = args.get("arg_user") as User
        val sendRequestStatus = args.get("arg_request_status") as String
        viewHolder = MapAnonPanelViewHolder(view)

        viewHolder.bindData(user, sendRequestStatus)

        // Each tap sends a request on the io scheduler, and switchMap drops a request still in
        // flight when a new tap arrives. Results come back on the main thread. retry resubscribes
        // after an error, and the empty error handler ignores failures, so later taps still work.
        // The subscription goes to addDisposable.
        viewHolder.connectClicks?.let { clicks ->
            addDisposable(
                clicks
                    .switchMap { geoRepository.sendLocationRequest(user.id).subscribeOn(Schedulers.io()) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry()
                    .subscribe( {
                        listener?.invoke()
                    }, { })
            )
        }
    }

    override fun detach() {
        listener = null
    }
}
