/*
 * Asks an IntentsMonitor whether an intent should be intercepted, and runs the caller's action
 * only when it should not. Also checks whether the system can resolve an intent.
 */
package mobi.garlavel.os

import android.content.Context
import android.content.Intent
import co.`milavia`.bricks.extras.os.IntentsMonitor
import com.dmitriy.tarasov.android.intents.IntentUtils

object MonitorUtils {
    /**
     * A fun interface, so Java callers can pass a lambda to the Java-compatible variant.
     */
    fun interface Consumer {
        fun accept()
    }

    @JvmStatic
    fun interceptIntentIfNeeded(
        monitor: IntentsMonitor,
        intent: Intent?,
        fromApplication: Boolean,
        func: () -> Unit,
    ) {
        // The action runs only when the monitor's onIntent returns false. When it returns true,
        // the action is skipped and nothing else happens.
        if (!isNeedIntercept(monitor, intent, fromApplication)) {
            func()
        }
    }

    @JvmStatic
    fun interceptIntentIfNeededJavaCompat(
        monitor: IntentsMonitor,
        intent: Intent?,
        fromApplication: Boolean,
        func: Consumer,
    ) {
        // The Consumer is adapted to a Kotlin function through a method reference, so both
        // variants share one code path.
        interceptIntentIfNeeded(
            monitor,
            intent,
            fromApplication,
            func::accept
        )
    }

    /**
     * Method which check is target intent can be handled by system.
     */
    @JvmStatic
    fun isIntentSafe(context: Context, intent: Intent?): Boolean = intent != null && IntentUtils.isIntentAvailable(context, intent)

    /**
     * Tool which return true if intent monitor needs to intercept given [intent].
     */
    @JvmStatic
    fun isNeedIntercept(monitor: IntentsMonitor, intent: Intent?, fromApplication: Boolean): Boolean = monitor.onIntent(intent, fromApplication)
}
