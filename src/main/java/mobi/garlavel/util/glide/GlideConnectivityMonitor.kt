/*
 * Passes the app's connectivity state to Glide's listener while the monitor is started. onStart
 * subscribes once, and onStop and onDestroy drop the subscription. The subscribed flag keeps
 * repeated starts from adding further subscriptions.
 */
package mobi.garlavel.util.glide

import co.`milavia`.bricks.nets.connection.isActiveToObservable
import co.`milavia`.bricks.utils.addToDisposable
import com.bumptech.glide.manager.ConnectivityMonitor
import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener
import io.reactivex.disposables.CompositeDisposable
import app.fragment.components.Injector

class GlideConnectivityMonitor(private val listener: ConnectivityListener) : ConnectivityMonitor {
    /**
     * The app component is looked up lazily, on the first start rather than at construction.
     */
    private val connectivityMonitor by lazy { Injector.appComponent.connectivityMonitor }
    private val disposables = CompositeDisposable()
    private var subscribed = false

    override fun onDestroy() = unsubscribe()

    override fun onStart() {
        if (subscribed) {
            return
        }
        subscribed = true

        connectivityMonitor.isActiveToObservable()
            .subscribe { listener.onConnectivityChanged(it!!) }
            .addToDisposable(disposables)
    }

    override fun onStop() = unsubscribe()

    private fun unsubscribe() {
        if (subscribed) {
            // clear disposes the current subscription but leaves the container usable, so a later
            // onStart can subscribe again.
            disposables.clear()
            subscribed = false
        }
    }
}
