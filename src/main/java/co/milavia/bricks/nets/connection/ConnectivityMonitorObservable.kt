/*
 * Turns ConnectivityMonitor callbacks into an Observable: each subscription adds its own listener,
 * which is removed on dispose.
 */
package co.`milavia`.bricks.nets.connection

import io.reactivex.Observable

fun ConnectivityMonitor.isActiveToObservable(): Observable<Boolean> =
    Observable.create<Boolean> { emitter ->
        val callback: (Boolean) -> Unit = { emitter.onNext(it) }
        addListener(callback)
        emitter.setCancellable { removeListener(callback) }
    }
