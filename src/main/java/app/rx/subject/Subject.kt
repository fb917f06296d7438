/*
 * Observer that can also be subscribed to, handing back a Disposable per subscription and
 * reporting through isActive whether it is still active.
 */
package app.rx.subject

import app.observers.Disposable
import app.observers.Observer

interface Subject<T> : Observer<T> {

    override fun onNext(value: T)

    fun subscribe(observer: Observer<in T>): Disposable

    val isActive: Boolean

    override fun onComplete()
}
