/*
 * Exposes TagViewGroup events as RxJava Observables, each extension wrapping the group in its own
 * observable class, plus a guard for subscribing only on the main thread.
 */
package co.garlavel.imort.taggroup

import android.os.Looper
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

internal fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // The observer contract requires onSubscribe before onError, so an empty disposable comes
        // first; returning false tells the caller not to continue.
        observer.onSubscribe(Disposables.empty())
        observer.onError(IllegalStateException("Expected to be called on the main thread but was ${Thread.currentThread().name}"))
        return false
    }
    return true
}

/**
 * Create an [Observable] of tag add events from a [TagViewGroup].
 */
fun TagViewGroup.tagAdd(): Observable<TagEvent> {
    return TagSelectedObservable(this)
}

fun TagViewGroup.tagClicked(): Observable<TagEvent> {
    return TagRemovedObservable(this)
}

fun TagViewGroup.tagDelete(): Observable<TagEvent> {
    return TagClickObservable(this)
}

fun TagViewGroup.tagEdit(): Observable<TagEvent> {
    return TagInputObservable(this)
}

fun TagViewGroup.tagEditFinished(): Observable<TagEvent> {
    return TagViewClickObservable(this)
}
