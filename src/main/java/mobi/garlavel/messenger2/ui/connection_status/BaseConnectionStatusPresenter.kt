/*
 * Shows a strip with one of three connection views and reveals or hides it after a delay, so short
 * state flickers do not flash on screen. Subclasses build the view holder in attach and subscribe
 * their own source into getDisposables(). They then call the show methods, each of which cancels
 * the pending timer in stateDisposables before starting a new one. detach clears both sets.
 */
package mobi.garlavel.messenger2.ui.connection_status

import android.view.View
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

abstract class BaseConnectionStatusPresenter {

    private val disposables = CompositeDisposable()

    /**
     * Holds only the pending delayed show or hide, and is cleared on every state change so the
     * last state wins.
     */
    private val stateDisposables = CompositeDisposable()

    /**
     * Must be assigned in attach before any show method or scheduleVisibility runs; otherwise
     * access throws.
     */
    protected lateinit var viewHolder: ConnectionStatusViewHolder

    abstract fun attach(connectionStatusView: View)

    protected fun clearStateSubscriptions() {
        stateDisposables.clear()
    }

    fun detach() {
        clearStateSubscriptions()
        getDisposables().clear()
    }

    /**
     * The delay runs on a background scheduler and the view change on the main thread. Example:
     * offline at 0 ms queues a show at 1000 ms. Connected at 600 ms cancels it and queues a hide
     * at 1600 ms, so the strip never appears.
     */
    protected fun scheduleVisibility(delay: Long, visible: Boolean) {
        Completable.complete().delay(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (visible) {
                    viewHolder.show()
                } else {
                    viewHolder.hide()
                }
            }
            .addToDisposable(stateDisposables)
    }

    protected fun getDisposables(): CompositeDisposable {
        return disposables
    }

    protected class ConnectionStatusViewHolder(view: View) : NewBaseControllerViewHolder(view) {

        /**
         * The layout must contain all three ids, because the state methods and offlineClicks
         * dereference these with !! and throw otherwise.
         */
        private var offlineView: View? = view.findViewById(R.id.viewChatOffline)
        private var connectingView: View? = view.findViewById(R.id.viewChatConnecting)
        private var connectedView: View? = view.findViewById(R.id.viewChatConnected)

        override fun unbind() {
            // do nothing
        }

        fun show() {
            view.visibility = View.VISIBLE
        }

        fun hide() {
            view.visibility = View.GONE
        }

        fun offlineClicks(): Observable<Unit> {
            return offlineView!!.clicks()
        }

        fun offlineState() {
            connectingView!!.visibility = View.GONE
            connectedView!!.visibility = View.GONE
            offlineView!!.visibility = View.VISIBLE
        }

        fun connectingState() {
            connectingView!!.visibility = View.VISIBLE
            connectedView!!.visibility = View.GONE
            offlineView!!.visibility = View.GONE
        }

        fun connectedState() {
            connectingView!!.visibility = View.GONE
            connectedView!!.visibility = View.VISIBLE
            offlineView!!.visibility = View.GONE
        }
    }

    protected fun showOffline() {
        clearStateSubscriptions()
        viewHolder.offlineState()
        scheduleVisibility(1_000, visible = true)
    }

    /**
     * Connecting waits 1400 ms, longer than offline, so a quick reconnect can finish before the
     * strip shows.
     */
    protected fun showConnecting() {
        clearStateSubscriptions()
        viewHolder.connectingState()
        scheduleVisibility(1_400, visible = true)
    }

    /**
     * Switches to the connected view at once but hides the strip only after 1000 ms, so a visible
     * strip briefly shows the connected view.
     */
    protected fun showConnected() {
        clearStateSubscriptions()
        viewHolder.connectedState()
        scheduleVisibility(1_000, visible = false)
    }

    companion object
}
