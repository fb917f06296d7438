/*
 * Base controller that can defer work until app initialisation completes. runWhenAppInited
 * subscribes to AppInitWatcher.appInitSingle, runs the action on the main thread and tracks the
 * subscription in disposables. detach clears them, so actions still waiting are dropped.
 */
package mobi.garlavel.app.controllers

import androidx.annotation.CallSuper
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import mobi.garlavel.app.start.AppInitWatcher
import mobi.garlavel.arch.commons.Controller

abstract class AppInitAwaitController : Controller {
    protected val disposables = CompositeDisposable()

    @CallSuper
    override fun attach() {
    }

    protected fun runWhenAppInited(action: () -> Unit): Disposable =
        AppInitWatcher.appInitSingle
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action.invoke() }
            .addToDisposable(disposables)

    @CallSuper
    override fun detach() {
        // clear disposes the pending subscriptions but leaves the container usable, so the
        // controller can be attached again and schedule new work.
        disposables.clear()
        super.detach()
    }
}
