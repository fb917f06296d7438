/*
 * Keeps two event subjects for subclasses: one for raw lifecycle events and one for events sent
 * after startup work has run. Actions wait on StartupSignal plus the raw subject's last event, and
 * their subscriptions go into the inherited disposables.
 */
package app.startup2

import androidx.lifecycle.Lifecycle
import app.startup.StartupSignal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import rx.ext.addTo

abstract class RxLifecycleComponent : DisposableScope() {

    /**
     * Both subjects are assigned only in onStop, which makes a new pair; onStart completes the
     * current pair, ending any subscribers.
     */
    private lateinit var lifecycleSubject: BehaviorSubject<Lifecycle.Event>
    private lateinit var initedAppLifecycleSubject: BehaviorSubject<Lifecycle.Event>

    protected fun emitInitedEvent(event: Lifecycle.Event) {
        initedAppLifecycleSubject.onNext(event)
    }

    protected fun isStateAtLeast(state: Lifecycle.State): Boolean {
        // ON_CREATE maps to CREATED and passes a CREATED check, while ON_DESTROY maps to DESTROYED
        // and fails it; with no event yet, the result is false.
        return initedAppLifecycleSubject.getValue()?.targetState?.isAtLeast(state) == true
    }

    // Runs the action once startup has finished and the last lifecycle event has reached the given state.
    protected fun runOnStateReached(state: Lifecycle.State, action: () -> Unit): Disposable {
        // The action runs for every StartupSignal emission that passes both filters, on the main
        // thread; nothing limits it to one run.
        return StartupSignal.asObservable()
                .filter { lifecycleSubject.hasValue() }
                .map { lifecycleSubject.getValue() }
                .filter { it.targetState.isAtLeast(state) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { action() }
                .addTo(getDisposables())
    }

    protected fun emitLifecycleEvent(event: Lifecycle.Event) {
        lifecycleSubject.onNext(event)
    }

    final override fun onStart() {
        initedAppLifecycleSubject.onComplete()
        lifecycleSubject.onComplete()
        super.onStart()
    }

    final override fun onStop() {
        super.onStop()
        lifecycleSubject = BehaviorSubject.create()
        initedAppLifecycleSubject = BehaviorSubject.create()
    }
}
