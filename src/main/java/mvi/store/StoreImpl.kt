/*
 * Runs one MVI store on the main thread. Intents and bootstrapper actions go through publish
 * subjects to the executor; messages the executor sends back are folded into the current state by
 * the reducer, and labels go to label subscribers. init wires the subjects, binds the executor and
 * only then starts the bootstrapper, and it takes effect once. dispose tears everything down, and
 * a completed state subject is what marks the store as disposed.
 */
package mvi.store

import app.observers.Disposable
import app.observers.Observer
import app.observers.create
import app.rx.subject.PublishSubject
import app.rx.subject.create
import app.rx.subject.ValueSubject
import store.Bootstrapper
import store.Reducer
import store.Store
import store.StoreAccessor
import threading.mainthread.MainThreadAssert.assertMainThread

internal class StoreImpl<Intent : Any, Action : Any, Message : Any, State : Any, Label> constructor(
    initialState: State,
    private val bootstrapper: Bootstrapper<out Action>?,
    private val executor: Store<in Intent, Action, in State, out Message, out Label>,
    private val reducer: Reducer<State, in Message>
) : StoreAccessor<Intent, State, Label> {

    private val intents: PublishSubject<Intent> = create()
    private val actions: PublishSubject<Action> = create()
    private val stateSubject: ValueSubject<State> = create(initialState)
    private val labels: PublishSubject<Label> = create()

    private var initialized: Boolean = false

    override val state: State
        get() = stateSubject.value

    fun init() {
        assertMainThread()

        // A second init returns here, so the subscriptions and the executor binding happen only
        // once.
        if (initialized) return
        initialized = true

        intents.subscribe(create(onNext = this::onIntent))

        actions.subscribe(create(onNext = this::onAction))

        executor.bind(object : Store.Callbacks<State, Message, Action, Label> {

            override val state: State get() = stateSubject.value

            override fun onMessage(message: Message) {
                assertMainThread()

                if (!isDisposed()) {
                    // Each message is reduced against the latest value. For example, with state 0
                    // and a message that adds 1, the reducer yields 1, which is pushed to every
                    // state subscriber.
                    this@StoreImpl.stateSubject.onNext(with(reducer) { this@StoreImpl.stateSubject.value.reduce(message) })
                }
            }

            override fun onLabel(label: Label) {
                assertMainThread()

                labels.onNext(label)
            }
        })


        // Subscribing before invoke means actions the bootstrapper emits during invoke are not
        // missed.
        bootstrapper?.subscribe { action ->
            assertMainThread()
            actions.onNext(action)
        }

        bootstrapper?.invoke()
    }

    override fun accept(intent: Intent) {
        assertMainThread()
        intents.onNext(intent)
    }

    private fun onIntent(intent: Intent) {
        if (!isDisposed()) {
            executor.accept(intent)
        }
    }

    private fun onAction(action: Action) {
        if (!isDisposed()) {
            executor.processAction(action)
        }
    }

    override fun subscribe(observer: Observer<State>): Disposable {
        return stateSubject.subscribe(observer)
    }

    override fun subscribeLabels(observer: Observer<Label>): Disposable {
        return labels.subscribe(observer)
    }

    override fun dispose() {
        assertMainThread()

        // A second dispose does nothing because the state subject is already complete.
        if (!isDisposed()) {
            bootstrapper?.dispose()
            executor.dispose()

            intents.onComplete()
            stateSubject.onComplete()
            labels.onComplete()
        }
    }

    /**
     * Disposal is read from the state subject. After dispose, onMessage, onIntent and onAction all
     * drop their input.
     */
    fun isDisposed() = !stateSubject.isActive
}
