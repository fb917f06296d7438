/*
 * Wraps a NetworkMonitor listener in an Observable: each subscriber gets the current state
 * immediately and then every change, and disposal removes its listener.
 */
package app.network2

import io.reactivex.Observable
import io.reactivex.ObservableEmitter


fun NetworkMonitor.isActiveToObservable(): Observable<Boolean> =
    Observable.create<Boolean> { subscribe(it) }

private fun NetworkMonitor.subscribe(emitter: ObservableEmitter<Boolean>) {
    val callback: (Boolean) -> Unit = { emitter.onNext(it) }
    addListener(callback)
    emitter.setCancellable {
        removeListener(callback)
    }
}
