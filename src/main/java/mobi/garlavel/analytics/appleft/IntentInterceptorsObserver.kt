/*
 * Adds an app-left interceptor to an intents monitor when the observed lifecycle starts and
 * removes it on stop. Intents are therefore intercepted only between onStart and onStop.
 */
package mobi.garlavel.analytics.appleft

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.bricks.extras.os.IntentsMonitor

class IntentInterceptorsObserver(
    private val innerAppLeftInterceptor: InnerAppLeftInterceptor,
    private val intentsMonitor: IntentsMonitor
) : DefaultLifecycleObserver {
    private fun registerInterceptor() {
        intentsMonitor.addInterceptor(innerAppLeftInterceptor)
    }

    private fun unregisterInterceptor() {
        intentsMonitor.removeInterceptor(innerAppLeftInterceptor)
    }

    override fun onStart(owner: LifecycleOwner) {
        registerInterceptor()
    }

    override fun onStop(owner: LifecycleOwner) {
        unregisterInterceptor()
    }
}
