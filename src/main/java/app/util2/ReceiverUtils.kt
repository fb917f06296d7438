/*
 * Registers a broadcast receiver with RECEIVER_EXPORTED on Tiramisu and later, and with no flags
 * below that; the returned Intent is whatever registerReceiver returns.
 */
package app.util2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.util2.VersionUtils.isTiramisuOrLater

object ReceiverUtils {
    @JvmStatic
    inline fun Context.registerReceiverCompat(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
        return if (isTiramisuOrLater()) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }
}
