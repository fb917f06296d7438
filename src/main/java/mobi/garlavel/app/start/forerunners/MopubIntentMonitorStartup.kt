/*
 * Registers an intent listener with the MopubIntentMonitor singleton during a startup step built
 * on MainProcessOnlyStartup. The listener keeps no state, and for each intent it is asked about it
 * defers to MonitorUtils.isNeedIntercept with the shared IntentsMonitor instance.
 */
package mobi.garlavel.app.start.forerunners

import android.content.Context
import android.content.Intent
import co.`milavia`.bricks.extras.os.IntentsMonitor
import com.mopub.garlavel.MopubIntentMonitor
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup
import mobi.garlavel.os.MonitorUtils

class MopubIntentMonitorStartup(context: Context) : MainProcessOnlyStartup(context) {

    override suspend fun performInitialize() {
        MopubIntentMonitor.getInstance().init(IntentMonitorListener())
    }

    private class IntentMonitorListener : MopubIntentMonitor.IntentMonitorListener {

        override fun isNeedInterceptIntent(intent: Intent, isSameInstance: Boolean): Boolean {
            val intentsMonitor = IntentsMonitor.getInstance()
            // isSameInstance is passed through unchanged, so the decision rests entirely with
            // MonitorUtils.
            return MonitorUtils.isNeedIntercept(intentsMonitor, intent, isSameInstance)
        }
    }
}
