/*
 * Holds a composite of subscriptions for a lifecycle listener. subscribeAndTrack runs an action on
 * the main thread for each startup signal emission and keeps the subscription in the composite.
 */
package app.startup2

import app.startup.StartupSignal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import lifecycle.listener.LifecycleListener
import rx.ext.addTo

abstract class DisposableScope : LifecycleListener {

    private val disposables = CompositeDisposable()

    override fun onStart() {
        // Subscriptions from the previous cycle are dropped on each start; stop keeps them.
        disposables.clear()
        super.onStart()
    }

    override fun onStop() {
        // do nothing
    }

    protected fun getDisposables(): CompositeDisposable {
        return disposables
    }

    protected fun subscribeAndTrack(action: () -> Unit): Disposable {
        return StartupSignal.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action() }
            .addTo(disposables)
    }
}
