/*
 * Registers and unregisters lifecycle observers so that the Lifecycle calls always run on the main
 * thread. The two "OnMain" variants flag a call made off the main thread, yet still post the work,
 * so it runs on a later main-loop pass. The "IfMain" variant runs immediately when already on the
 * main thread.
 */
package app.util6

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.assertion.Assert
import app.assertion.SoftAssert
import app.mainthread.MainThread

object LifecycleObserverUtils {

    @JvmStatic
    fun addObserverOnMain(lifecycle: Lifecycle, observer: LifecycleObserver) {
        // A soft assertion only reports the failure, so execution continues to the post below.
        SoftAssert.assertTrue("Cannot invoke addObserver on a background thread", Looper.getMainLooper() == Looper.myLooper())
        // Posting defers registration even when already on the main thread, so the observer is not
        // attached when this method returns.
        MainThread.postToMainThread {
            lifecycle.addObserver(observer)
        }
    }

    @JvmStatic
    fun addObserverIfMain(lifecycle: Lifecycle, observer: LifecycleObserver) {
        // On the main thread the observer is attached synchronously. From any other thread it is
        // queued.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            lifecycle.addObserver(observer)
        } else {
            MainThread.postToMainThread {
                lifecycle.addObserver(observer)
            }
        }
    }

    @JvmStatic
    fun removeObserverOnMain(lifecycle: Lifecycle, observer: LifecycleObserver) {
        Assert.check("Cannot invoke addObserver on a background thread", Looper.getMainLooper() == Looper.myLooper())
        MainThread.postToMainThread {
            lifecycle.removeObserver(observer)
        }
    }
}
