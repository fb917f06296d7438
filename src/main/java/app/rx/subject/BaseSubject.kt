/*
 * Fans values out to subscribed observers by turning every public call (value, completion,
 * subscribe, dispose) into an Event. Each Event is offered to a QueuedDispatcher whose callback is
 * onEvent, so all changes to the observer map go through that one handler. The map is keyed by
 * each subscription's Disposable and becomes null on completion, which isActive reports and which
 * makes later subscribers complete at once. Subclasses hook in through onValueChanged, run before
 * observers get a value, and onObserverAdded, run after an observer is registered.
 */
package app.rx.subject

import app.observers.Disposable
import app.observers.Observer
import app.observers.QueuedDispatcher
import app.observers.createDisposable

open class BaseSubject<T> : Subject<T> {

    /**
     * Null means completed: after that no values are delivered and no subscriptions are stored.
     */
    private var observers: MutableMap<Disposable, Observer<in T>>? = mutableMapOf()

    private val events = QueuedDispatcher<Event<T>> { event -> onEvent(event) }
    override val isActive: Boolean get() = observers != null

    override fun onNext(value: T) {
        events.offer(Event.Value(value))
    }

    override fun onComplete() {
        events.offer(Event.OnComplete)
    }

    override fun subscribe(observer: Observer<in T>): Disposable {
        // Disposing does not remove the observer directly; it queues a Dispose event, handled in
        // turn with the other events.
        val disposable = createDisposable { events.offer(Event.Dispose(it)) }
        events.offer(Event.Subscribe(observer, disposable))
        return disposable
    }

    protected open fun onValueChanged(value: T) {

    }

    protected open fun onObserverAdded(observer: Observer<in T>) {

    }

    private fun completeAll() {
        // Every registered observer is completed and its subscription disposed before the map is
        // dropped. The map is nulled only after this loop finishes.
        observers?.forEach { (disposable, observer) ->
            observer.onComplete()
            disposable.dispose()
        }
        observers = null
    }

    private fun removeObserver(disposable: Disposable) {
        // A no-op once completed, since the map is then null.
        observers?.remove(disposable)
    }

    private fun onEvent(event: Event<T>) {
        when (event) {
            is Event.Subscribe -> addObserver(event.observer, event.disposable)
            is Event.Value -> emitValue(event.value)
            is Event.OnComplete -> completeAll()
            is Event.Dispose -> removeObserver(event.disposable)
        }
    }

    private fun emitValue(value: T) {
        // The hook runs before delivery, so a subclass records the new value before any observer
        // sees it.
        onValueChanged(value)
        observers?.forEach { it.value.onNext(value) }
    }

    private fun addObserver(observer: Observer<in T>, disposable: Disposable) {
        val observers = observers
        // Subscribing after completion completes the observer and disposes its subscription
        // straight away instead of storing it.
        if (observers == null) {
            observer.onComplete()
            disposable.dispose()
        } else {
            observers[disposable] = observer
            onObserverAdded(observer)
        }
    }

    private sealed class Event<out T> {

        class Subscribe<T> (
            val observer: Observer<in T>,
            val disposable: Disposable)
            : Event<T>()

        class Value<T> (
            val value: T)
            : Event<T>()

        data object OnComplete : Event<Nothing>()
        class Dispose (val disposable: Disposable) : Event<Nothing>()
    }
}
