/*
 * Shows the connection status view from the network monitor's active flag. When the network
 * becomes active it runs the connected sequence, and when it drops it runs the offline sequence.
 * Unlike the connection manager presenter, it wires no retry on tap.
 */
package chat.connection.ui

import android.view.View
import app.network2.NetworkMonitor
import app.network2.isActiveToObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import rx.ext.addTo

class ConnectivityStatusPresenter(private val connectivityMonitor: NetworkMonitor) : ConnectionStatusPresenter() {
    fun bind(connectionStatusView: View) {
        viewHolder = ConnectionStatusViewHolder(connectionStatusView)
        connectivityMonitor.isActiveToObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onConnectivityChanged)
            .addTo(subscriptions)
    }

    private fun onConnectivityChanged(connected: Boolean) {
        if (connected) {
            showConnected()
        } else {
            showOffline()
        }
    }
}
