/*
 * Shares via replay, keeping the last bufferSize items, one by default, and re-sending them to
 * each late subscriber.
 */
package mobi.garlavel.arch.model.commons

import io.reactivex.Observable
import io.reactivex.observables.ConnectableObservable

class ReplayStrategy @JvmOverloads constructor(
    private val bufferSize: Int = 1
) : ConnectableStrategy {

    override fun <T> toConnectable(operation: Observable<T>): ConnectableObservable<T> {
        return operation.replay(bufferSize)
    }

}
