/*
 * Shows the shared connection status view from the chat connection manager's state stream, and
 * turns taps on the offline view into reconnect attempts. bind creates the view holder the
 * handlers use, so it must run before any state arrives. Both subscriptions go into the base
 * class's subscriptions, so clear() ends them.
 */
package chat.connection.ui

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import rx.ext.addTo
import messenger.chat.socket.ChatConnectionManager

class ConnectionManagerStatusPresenter(private val connectionManager: ChatConnectionManager) : ConnectionStatusPresenter() {
    fun bind(connectionStatusView: View) {
        viewHolder = ConnectionStatusViewHolder(connectionStatusView)
        // distinctUntilChanged matters because each show call cancels and restarts its delay
        // timer, so a repeated state would keep pushing the delayed show further back.
        connectionManager.getConnectionStateStream()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onConnectionStateChanged)
            .addTo(subscriptions)
        viewHolder
            .getOfflineClicks()
            .subscribe(this::onRetryClicked)
            .addTo(subscriptions)
    }

    private fun onConnectionStateChanged(state: Int?) {
        // States 0 and 3 show offline, 1 connecting, 2 connected; anything else hides the status
        when (state) {
            0, 3 -> showOffline()
            1 -> showConnecting()
            2 -> showConnected()
            else -> {
                // Cancelling the pending change first stops an earlier scheduled show from making
                // the view reappear after this hide.
                clearDelayed()
                viewHolder.hide()
            }
        }
    }

    private fun onRetryClicked(unit: Unit) {
        connectionManager.connect()
    }

}
