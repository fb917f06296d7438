package app.startup2

import app.startup.StartupSignal
import k00.a_2
import l00.b_2
import l00.c_2
import lifecycle.listener.LifecycleListener
import rx.ext.addTo

abstract class DisposableScope : LifecycleListener {

    private val disposables = b_2()

    override fun onStart() {
        disposables.clear()
        super.onStart()
    }

    /**
     * Empty on purpose: super is not called, so tracked subscriptions outlive a stop.
     */
    override fun onStop() {
        // do nothing
    }

    protected fun getDisposables(): b_2 {
        return disposables
    }

    /**
     * The action runs on each startup signal emission; the returned handle is also kept in
     * disposables.
     */
    protected fun subscribeAndTrack(action: () -> Unit): c_2 {
        return StartupSignal.asObservable()
            .observeOn(a_2.mainThread())
            .subscribe { action() }
            .addTo(disposables)
    }
}
