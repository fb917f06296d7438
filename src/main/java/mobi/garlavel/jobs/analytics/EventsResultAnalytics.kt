/*
 * Reports failed event-pack sends to analytics, tagging each failure with whether it was the first
 * send finished since this singleton was created and with the error's text. The first finished
 * send clears isFirstPack whether or not it succeeded, so only a failure on that first call is
 * logged with true.
 */
package mobi.garlavel.jobs.analytics

import android.os.Bundle
import co.`milavia`.bricks.nets.NetError
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.analytics.answers.Event

@Singleton
class EventsResultAnalytics @Inject constructor() {
    private var isFirstPack = true
    fun onEventsSendFinished(isSuccessful: Boolean, netError: NetError?) {
        if (!isSuccessful) {
            logSendFailed(netError)
        }
        isFirstPack = false
    }

    private fun logSendFailed(netError: NetError?) {
        // A failure with no NetError logs nothing, but it still clears the first-pack flag in the
        // caller.
        if (netError == null) {
            return
        }
        val args = Bundle()
        args.putBoolean(KEY_IS_FIRST_PACK, isFirstPack)
        args.putString(KEY_ERROR, netError.toString())
        AnalyticsWrapper.log(Event(EVENTS_SEND_FAILED, args))
    }

    private companion object {
        const val EVENTS_SEND_FAILED = "Events_Send_Failed"

        const val KEY_IS_FIRST_PACK = "is_first_pack"

        const val KEY_ERROR = "error"
    }
}
