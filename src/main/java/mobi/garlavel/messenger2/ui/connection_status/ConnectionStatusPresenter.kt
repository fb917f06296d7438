/*
 * Drives the connection strip from the chat socket's state stream and lets the user retry from the
 * offline view. Both subscriptions go into getDisposables(), so they live until detach.
 */
package mobi.garlavel.messenger2.ui.connection_status

import android.view.View
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.socket.ChatConnectionManager

@FragmentScope
class ConnectionStatusPresenter @Inject constructor(
    private val connectionManager: ChatConnectionManager
) : BaseConnectionStatusPresenter() {

    override fun attach(connectionStatusView: View) {
        viewHolder = ConnectionStatusViewHolder(connectionStatusView)

        // distinctUntilChanged keeps a repeated code from restarting the delay timer of the
        // current state.
        connectionManager.connectionState()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // state codes emitted by connectionManager.connectionState()
                when (it) {
                    // Code 1 shows connecting, 2 connected, and 0 or 3 offline. Any other code
                    // cancels pending timers and hides the strip at once.
                    1 -> {
                        showConnecting()
                    }
                    2 -> {
                        showConnected()
                    }
                    0,
                    3 -> {
                        showOffline()
                    }
                    else -> {
                        clearStateSubscriptions()
                        viewHolder.hide()
                    }
                }
            }
            .addToDisposable(getDisposables())

        // A tap on the offline view calls connect() directly; the strip changes only when the
        // state stream later emits.
        viewHolder.offlineClicks()
            .subscribe {
                connectionManager.connect()
            }
            .addToDisposable(getDisposables())
    }
}
