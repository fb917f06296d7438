/*
 * Bridges the app's connectivity monitor into Glide's connectivity monitor interface: onStart
 * subscribes to the monitor's active-state stream and forwards each value to Glide's listener, and
 * onStop or onDestroy disposes that subscription.
 */
package app.image2

import app.fragment.components.Injector
import co.milavia.bricks.nets.connection.ConnectivityMonitor
import co.milavia.bricks.nets.connection.isActiveToObservable
import io.reactivex.disposables.CompositeDisposable
import rx.ext.addTo
import com.bumptech.glide.manager.ConnectivityMonitor as GlideConnectivityMonitor

class ConnectivitySubscription(private val listener: GlideConnectivityMonitor.ConnectivityListener) : GlideConnectivityMonitor {

    private val disposables = CompositeDisposable()

    private var subscribed = false

    /**
     * Resolved from the app component on the first onStart, not at construction.
     */
    private val connectivityMonitor: ConnectivityMonitor by lazy { createMonitor() }

    private fun createMonitor(): ConnectivityMonitor = Injector.appComponent.connectivityMonitor

    override fun onStart() {
        // The subscribed flag makes repeated starts and stops harmless, so at most one
        // subscription is held.
        if (subscribed) return
        subscribed = true
        connectivityMonitor.isActiveToObservable().subscribe(::onConnectivityChanged).addTo(disposables)
    }

    override fun onStop() {
        unsubscribe()
    }

    override fun onDestroy() {
        unsubscribe()
    }

    private fun unsubscribe() {
        if (!subscribed) return
        disposables.clear()
        subscribed = false
    }

    private fun onConnectivityChanged(enabled: Boolean) {
        listener.onConnectivityChanged(enabled)
    }
}
