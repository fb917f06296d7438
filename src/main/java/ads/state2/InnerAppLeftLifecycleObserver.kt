/*
 * Ties InnerAppLeftInterceptor's registration to a lifecycle. It is added to the
 * IntentListenerRegistry on onStart and removed on onStop, so it only sees intents while the owner
 * is started.
 */
package ads.state2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import events.intent.IntentListenerRegistry

class InnerAppLeftLifecycleObserver(
    private val innerAppLeftInterceptor: InnerAppLeftInterceptor,
    private val intentsMonitor: IntentListenerRegistry
) : DefaultLifecycleObserver {

    private fun startMonitoring() {
        intentsMonitor.addListener(innerAppLeftInterceptor)
    }

    private fun stopMonitoring() {
        intentsMonitor.removeListener(innerAppLeftInterceptor)
    }

    override fun onStart(owner: LifecycleOwner) {
        startMonitoring()
    }

    override fun onStop(owner: LifecycleOwner) {
        stopMonitoring()
    }
}
