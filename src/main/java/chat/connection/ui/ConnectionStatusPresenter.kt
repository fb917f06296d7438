/*
 * Holds the show and hide logic shared by the connection status presenters. A subclass sets
 * viewHolder in its bind, and its events call showOffline, showConnecting or showConnected. Each
 * of these cancels any pending visibility change, swaps which child view is visible at once, and
 * then schedules the container to show or hide after a delay. Pending timers live in their own
 * disposable, apart from the subclass subscriptions, so a new state can cancel them without ending
 * the streams. clear() ends both.
 */
package chat.connection.ui

import android.view.View
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import rx.ext.addTo
import com.americasbestpics.R
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import ui.view.ViewHolderBase

abstract class ConnectionStatusPresenter {
    /**
     * This is lateinit, so calling any show method before a subclass's bind sets it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewHolder: ConnectionStatusViewHolder
    protected val subscriptions: CompositeDisposable = CompositeDisposable()

    /**
     * Holds only the pending delayed visibility change, so clearDelayed can cancel it while the
     * state subscriptions keep running.
     */
    private val delayedSubscriptions = CompositeDisposable()

    protected class ConnectionStatusViewHolder(view: View) : ViewHolderBase(view) {
        // These lookups may return null, and the !! uses below throw if the layout lacks any of
        // the three ids.
        private val offlineView: View? = view.findViewById(R.id.viewChatOffline)
        private val connectingView: View? = view.findViewById(R.id.viewChatConnecting)
        private val connectedView: View? = view.findViewById(R.id.viewChatConnected)

        fun showOfflineView() {
            connectingView!!.visibility = View.GONE
            connectedView!!.visibility = View.GONE
            offlineView!!.visibility = View.VISIBLE
        }

        fun showConnectedView() {
            connectingView!!.visibility = View.GONE
            connectedView!!.visibility = View.VISIBLE
            offlineView!!.visibility = View.GONE
        }

        fun showConnectingView() {
            connectingView!!.visibility = View.VISIBLE
            connectedView!!.visibility = View.GONE
            offlineView!!.visibility = View.GONE
        }

        fun show() {
            view.visibility = View.VISIBLE
        }

        fun hide() {
            view.visibility = View.GONE;
        }

        fun getOfflineClicks(): Observable<Unit> {
            return offlineView!!.clicks()
        }

        override fun release2() {

        }
    }

    /**
     * Ends the pending timer and all subclass subscriptions. CompositeDisposable.clear leaves the
     * container usable, so bind can subscribe again later.
     */
    fun clear() {
        clearDelayed()
        subscriptions.clear()
    }

    protected fun clearDelayed() {
        delayedSubscriptions.clear()
    }

    /**
     * The completable waits `after` milliseconds and then applies the visibility on the main
     * thread. Its disposable goes into delayedSubscriptions so that the next state change can
     * cancel it.
     */
    protected fun scheduleVisibility(after: Long, show: Boolean) {
        Completable.complete()
            .delay(after, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { applyVisibility(show) }
            .addTo(delayedSubscriptions)
    }

    private fun applyVisibility(show: Boolean) {
        if (show) {
            viewHolder.show()
        } else {
            viewHolder.hide()
        }
    }

    protected fun showOffline() {
        clearDelayed()
        viewHolder.showOfflineView()
        scheduleVisibility(1_000, true)
    }

    /**
     * Example: connecting arrives, then connected 500 ms later. The 1400 ms show is cancelled
     * before it fires, and a 1000 ms hide is scheduled instead, so a short reconnect never makes a
     * hidden container appear.
     */
    protected fun showConnecting() {
        clearDelayed()
        viewHolder.showConnectingView()
        scheduleVisibility(1_400, true)
    }

    /**
     * The connected child becomes visible at once, and the container hides itself after one second
     * unless another state cancels the hide.
     */
    protected fun showConnected() {
        clearDelayed()
        viewHolder.showConnectedView()
        scheduleVisibility(1_000, false)
    }

    companion object

}
