/*
 * Decides how an operation becomes a ConnectableObservable that its subscribers share.
 */
package mobi.garlavel.arch.model.commons

import io.reactivex.Observable
import io.reactivex.observables.ConnectableObservable

interface ConnectableStrategy {

    fun <T> toConnectable(operation: Observable<T>): ConnectableObservable<T>
}
