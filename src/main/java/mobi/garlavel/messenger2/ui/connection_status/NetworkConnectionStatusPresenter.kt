/*
 * Drives the same strip from device network activity instead of the chat socket. True maps to the
 * connected view and false to offline, with no connecting state.
 */
package mobi.garlavel.messenger2.ui.connection_status

import android.view.View
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.nets.connection.isActiveToObservable
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class NetworkConnectionStatusPresenter @Inject constructor(
    private val connectivityMonitor: ConnectivityMonitor
) : BaseConnectionStatusPresenter() {

    override fun attach(connectionStatusView: View) {
        viewHolder = ConnectionStatusViewHolder(connectionStatusView)

        // Equal consecutive values are dropped so they do not restart the show or hide delay; no
        // retry click is wired here.
        connectivityMonitor
            .isActiveToObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    showConnected()
                } else {
                    showOffline()
                }
            }
            .addToDisposable(getDisposables())
    }
}
