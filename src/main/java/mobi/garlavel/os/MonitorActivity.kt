/*
 * Gates activity launches for subclass activities. Both launch overrides first ask
 * ActivityMonitorHelper whether the intent resolves. They drop the launch silently when it does
 * not resolve or when that check throws. Only the for-result path also lets the shared
 * IntentListenerRegistry veto the launch.
 */
package mobi.garlavel.os

import android.content.Intent
import android.os.Bundle
import app.assertion.Assert
import app.assertion.SoftAssert
import co.`milavia`.bricks.subscribe.ActivitySubscriber
import events.intent.IntentListenerRegistry

abstract class MonitorActivity : ActivitySubscriber() {

    override fun startActivity(intent: Intent, options: Bundle?) {
        val canResolve = try {
            ActivityMonitorHelper.canResolveIntent(this, intent)
        } catch (e: Exception) {
            // A throwing resolution check is reported through SoftAssert, and the launch is
            // dropped rather than the exception being propagated.
            SoftAssert.fail(e)
            return
        }
        if (!canResolve) {
            return
        }
        super.startActivity(intent, options)
    }

    /**
     * Starts the activity only if the intent resolves and the intent monitor does not block it.
     */
    @Deprecated("Deprecated in Java")
    public override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        val canResolve = try {
            ActivityMonitorHelper.canResolveIntent(this, intent)
        } catch (e: Exception) {
            Assert.fail(e)
            return
        }
        if (!canResolve) {
            return
        }
        val intentMonitor: IntentListenerRegistry = IntentListenerRegistry.getInstance()
        // fromApplication is false here, and the intent is non-null, so the launch happens only
        // when dispatchIntent returns false.
        ActivityMonitorHelper.runIfNotBlockedWithCallback(intentMonitor, intent, false, object : ActivityMonitorHelper.Callback {
            override fun accept() {
                // The super@MonitorActivity qualifier makes the callback reach the base
                // implementation instead of re-entering this override.
                super@MonitorActivity.startActivityForResult(intent, requestCode, options)
            }
        })
    }
}
