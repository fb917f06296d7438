/*
 * Logs an Events_Send_Failed analytics event when a send attempt fails. The event records whether
 * that attempt was the first result this tracker received.
 */
package analytics.errors

import android.os.Bundle
import app.analytics4.Event
import app.analytics4.AnalyticsHub
import co.`milavia`.bricks.nets.NetError

class SendFailedEventTracker {

    private var isFirstPack = true

    private fun reportFailure(netError: NetError?) {
        // A failure with no error object logs nothing, but the caller still clears the first-pack
        // flag.
        if (netError == null) return

        val params = Bundle()
        params.putBoolean("is_first_pack", isFirstPack)
        params.putString("error", netError.toString())
        val event = Event("Events_Send_Failed", params)
        AnalyticsHub.logEvent(event)
    }

    fun onSendResult(isSuccessful: Boolean, netError: NetError?) {
        if (!isSuccessful) {
            reportFailure(netError)
        }
        // The flag is cleared after every result, success or failure, so only the very first call
        // can report is_first_pack as true.
        isFirstPack = false
    }
}
