/*
 * Guard for RxJava sources: it checks whether the caller is on the main looper, and if not it
 * fails the observer and returns false.
 */
package app.chat.threading

import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // onSubscribe is sent before onError because an Observer expects a subscription signal
        // before any other event.
        observer.onSubscribe(Disposables.empty())
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}
