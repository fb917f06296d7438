/*
 * Cancels a LiveDataObserver on the main thread: immediately if already there, otherwise by
 * posting to a new main-looper handler.
 */
package mobi.garlavel.util.rx

import android.os.Handler
import android.os.Looper

fun LiveDataObserver<*>.safeCancel() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        cancel()
    } else {
        Handler(Looper.getMainLooper()).post { cancel() }
    }
}
