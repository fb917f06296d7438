/*
 * Turns LiveData into an Observable: each subscription adds a forever observer, maps every value,
 * and removes the observer on dispose.
 */
package co.`milavia`.bricks.rx.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import io.reactivex.Observable

/**
 * Emits true for a non-null value and false for null, on every change.
 */
fun <T> LiveData<T>.hasValue(): Observable<Boolean> = toObservable { it != null }


fun <T, R : Any> LiveData<T>.toObservable(mapper: (T) -> R): Observable<R> = Observable
	.create<R> { emitter ->
		val observer = Observer<T> { emitter.onNext(mapper(it)) }

		emitter.setCancellable { removeObserver(observer) }

		observeForever(observer)
	}
