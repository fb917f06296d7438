/*
 * Runs actions on the main thread, immediately when already there and otherwise posted to the main
 * looper's queue.
 */
package app.rtb

import android.os.Handler
import android.os.Looper

class EventChannel {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun post(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post(action)
        }
    }
}
