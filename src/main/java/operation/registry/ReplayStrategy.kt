/*
 * Turns an observable into a connectable observable that replays items it has already emitted.
 */
package operation.registry

import io.reactivex.Observable
import io.reactivex.observables.ConnectableObservable


interface ReplayStrategy {
    fun <T> applyReplay(operation: Observable<T>): ConnectableObservable<T>
}
