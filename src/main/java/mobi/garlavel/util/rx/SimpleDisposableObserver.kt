/*
 * Base DisposableObserver that logs each callback under logTag, so subclasses override only the
 * callbacks they need.
 */
package mobi.garlavel.util.rx

import android.util.Log
import io.reactivex.observers.DisposableObserver

abstract class SimpleDisposableObserver<T>(private val logTag: String = DEFAULT_TAG) : DisposableObserver<T>() {

    companion object {
        private const val DEFAULT_TAG = "SimpleObserver"
    }

    override fun onComplete() {
        Log.d(logTag, "onComplete")
    }

    override fun onError(t: Throwable) {
        Log.e(logTag, "error", t)
    }

    /**
     * T & Any keeps the item non-nullable even when T is nullable.
     */
    override fun onNext(item: T & Any) {
        Log.d(logTag, "onNext: $item")
    }
}
