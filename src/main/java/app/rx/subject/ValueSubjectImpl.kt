/*
 * Keeps the last emitted value, starting from the initial one, and replays it to each new observer
 * before any later values.
 */
package app.rx.subject

import app.observers.Observer

internal class ValueSubjectImpl<T>(initialValue: T) : BaseSubject<T>(), ValueSubject<T> {

    /**
     * Marked volatile so that a read sees the most recent write.
     */
    @Volatile
    override var value: T = initialValue
        private set

    override fun onValueChanged(value: T) {
        super.onValueChanged(value)
        this.value = value
    }

    override fun onObserverAdded(observer: Observer<in T>) {
        super.onObserverAdded(observer)
        // Called once the observer is already in the map, so it gets the current value first and
        // then every later one.
        observer.onNext(value)
    }
}
