/*
 * Shares via publish: late subscribers see only items emitted after they subscribe.
 */
package mobi.garlavel.arch.model.commons

import io.reactivex.Observable
import io.reactivex.observables.ConnectableObservable

class PublishStrategy : ConnectableStrategy {

    override fun <T> toConnectable(operation: Observable<T>): ConnectableObservable<T> {
        return operation.publish()
    }
}
