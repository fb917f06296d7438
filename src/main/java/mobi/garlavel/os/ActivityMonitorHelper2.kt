package mobi.garlavel.os

import android.content.Context
import android.content.Intent
import intents.EmailIntentFactory
import events.intent.IntentListenerRegistry

object ActivityMonitorHelper {

    /**
     * @param monitor {@link IntentListenerRegistry} object reference
     * @param intent {@link Intent} object to dispatch to listeners
     * @param fromApplication - is intent dispatched inside of current application
     * @param func {@link Function0} to run if intent is not blocked
     *
     */
    @JvmStatic
    fun runIfNotBlocked(monitor: IntentListenerRegistry, intent: Intent?, fromApplication: Boolean, func: (() -> Unit)) {
        // isBlocked returning true means block, so func runs only on false. A null intent is still
        // handed to the registry.
        if (!isBlocked(monitor, intent, fromApplication)) {
            func()
        }
    }

    @JvmStatic
    fun runIfNotBlockedWithCallback(
        monitor: IntentListenerRegistry,
        intent: Intent?,
        fromApplication: Boolean,
        func: Callback
    ) {
        // Adapts the Java-style Callback to the lambda overload, so both entry points share one
        // blocking rule.
        runIfNotBlocked(monitor, intent, fromApplication, func::accept)
    }

    /**
     * A named single-method interface gives Java callers an object to implement.
     */
    interface Callback {
        fun accept()
    }

    /**
     * A null intent gives false without consulting EmailIntentFactory.
     */
    @JvmStatic
    fun canResolveIntent(context: Context, intent: Intent?): Boolean =
        intent?.let { EmailIntentFactory.canResolve(context, it) } ?: false

    /**
     * @param monitor
     * @param intent intent to be dispatched
     * @param fromApplication - is intent dispatched inside of current application
     * @return {@code true} if intent should be blocked
     */
    @JvmStatic
    fun isBlocked(monitor: IntentListenerRegistry, intent: Intent?, fromApplication: Boolean): Boolean =
        intent != null && monitor.dispatchIntent(intent, fromApplication)
}
