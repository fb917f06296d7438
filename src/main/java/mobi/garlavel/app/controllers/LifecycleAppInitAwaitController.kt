package mobi.garlavel.app.controllers

import androidx.lifecycle.Lifecycle
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.app.start.AppInitWatcher

/**
 * Lifecycle barrier for objects whose methods could be called on the
 * [Lifecycle.Event] events.
 * In particular, it works for Activity and Service.
 *
 * Use [emitLifecycleEvent] method for external Lifecycle events.
 * Use [subscribeWhenAtLeast] for internal lifecycle logic(if external is not well, for example)
 */
abstract class LifecycleAppInitAwaitController : AppInitAwaitController() {
    /**
     * Latest raw lifecycle event; a BehaviorSubject keeps only the newest value.
     */
    private lateinit var lifecycleSubject: BehaviorSubject<Lifecycle.Event>

    // Used only for storing last emitted event for other subscribers
    // when app was inited
    private lateinit var initedAppLifecycleSubject: BehaviorSubject<Lifecycle.Event>

    /**
     * Fresh subjects on every attach, so nothing from a previous attach carries over. Any use
     * before attach throws, since both are lateinit.
     */
    final override fun attach() {
        super.attach()
        lifecycleSubject = BehaviorSubject.create()
        initedAppLifecycleSubject = BehaviorSubject.create()
    }

    final override fun detach() {
        // After completion, further emits are ignored and deferred checks see no new events.
        initedAppLifecycleSubject.onComplete()
        lifecycleSubject.onComplete()
        super.detach()
    }

    protected fun emitInitedEvent(event: Lifecycle.Event) {
        initedAppLifecycleSubject.onNext(event)
    }

    protected fun isInitedAtLeast(state: Lifecycle.State): Boolean {
        val initedEvent = initedAppLifecycleSubject.value
        // False until an inited event has been emitted.
        return initedEvent?.targetState?.isAtLeast(state) == true
    }

    /**
     * @param action The callback which called on the AppInitEvent
     * and after the lifecycle reached the [Lifecycle.State] passed in the params.
     * Custom Event could be created from external event source
     * @return [Disposable], already added to the controller's disposables
     */
    protected fun subscribeWhenAtLeast(
        state: Lifecycle.State,
        action: () -> Unit
    ): Disposable {
        // The lifecycle is checked once, when app init emits. For example, if the last event is
        // ON_DESTROY (target DESTROYED), a CREATED check fails and the action is dropped, not
        // retried.
        return AppInitWatcher.appInitSingle
            .filter { lifecycleSubject.hasValue() }
            .map { lifecycleSubject.value }
            .filter { event -> event?.targetState?.isAtLeast(state) == true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action() }
            .addToDisposable(disposables)
    }

    protected fun emitLifecycleEvent(event: Lifecycle.Event) {
        lifecycleSubject.onNext(event)
    }
}
