/*
 * Sends analytics events that trace a push registration worker run. Each method builds a Bundle
 * keyed by PushRegisterLog_ names and hands it to AnalyticsHub.logEvent under its own event name.
 * Every bundle carries the worker id, the thread name and the time of the call. Finish adds the
 * worker result, the error method adds the throwable and its cause, and the token methods add the
 * token. logError and the token methods take threadName before idWorker, the reverse of logStart
 * and logFinish, so callers must mind argument order.
 */
package app.push.registerlog

import android.os.Bundle
import androidx.work.ListenableWorker
import app.analytics4.Event
import app.analytics4.AnalyticsHub
import app.util6.DateFormats

class PushRegisterLogger {

    fun logStart(idWorker: String, threadName: String) {
        val bundle = Bundle().apply {
            putString("PushRegisterLog_ID", idWorker)
            putString("PushRegisterLog_THREAD", threadName)
            putString("PushRegisterLog_TIME", currentTime())
        }

        AnalyticsHub.logEvent(Event("PushRegisterLog_START", bundle))
    }

    fun logFinish(result: ListenableWorker.Result, idWorker: String, threadName: String) {
        val bundle = Bundle().apply {
            putString("PushRegisterLog_ID", idWorker)
            putString("PushRegisterLog_THREAD", threadName)
            putString("PushRegisterLog_TIME", currentTime())
            putString("PushRegisterLog_RESULT", result.toString())
        }

        AnalyticsHub.logEvent(Event("PushRegisterLog_FINISH", bundle))
    }

    fun logError(error: Throwable, threadName: String, idWorker: String) {
        val bundle = Bundle().apply {
            putString("PushRegisterLog_ID", idWorker)
            putString("PushRegisterLog_THREAD", threadName)
            putString("PushRegisterLog_ERROR_NAME", error.toString())
            // cause is nullable, and toString on a null receiver yields the text "null", so this
            // key is present even when there is no cause.
            putString("PushRegisterLog_ERROR_CAUSE", error.cause.toString())
            putString("PushRegisterLog_TIME", currentTime())
        }

        AnalyticsHub.logEvent(Event("PushRegisterLog_ERROR_RX_CHAIN", bundle))
    }

    fun logTokenCreated(token: String, threadName: String, idWorker: String) {
        val bundle = Bundle().apply {
            putString("PushRegisterLog_ID", idWorker)
            putString("PushRegisterLog_TOKEN", token)
            putString("PushRegisterLog_THREAD", threadName)
            putString("PushRegisterLog_TIME", currentTime())
        }

        AnalyticsHub.logEvent(Event("PushRegisterLog_TRACK_TOKEN_CREATED", bundle))
    }

    fun logTokenUpdated(token: String, threadName: String, idWorker: String) {
        val bundle = Bundle().apply {
            putString("PushRegisterLog_ID", idWorker)
            putString("PushRegisterLog_TOKEN", token)
            putString("PushRegisterLog_THREAD", threadName)
            putString("PushRegisterLog_TIME", currentTime())
        }

        AnalyticsHub.logEvent(Event("PushRegisterLog_TRACK_TOKEN_UPDATED", bundle))
    }

    fun logStateUpdated(token: String, threadName: String, idWorker: String) {
        val bundle = Bundle().apply {
            putString("PushRegisterLog_ID", idWorker)
            putString("PushRegisterLog_TOKEN", token)
            putString("PushRegisterLog_THREAD", threadName)
            putString("PushRegisterLog_TIME", currentTime())
        }

        AnalyticsHub.logEvent(Event("PushRegisterLog_UPDATED_STATE_SUCCESS", bundle))
    }

    /**
     * Evaluated on every call, so each event is stamped with the moment its bundle was built,
     * formatted by DateFormats from the current clock.
     */
    private fun currentTime() = DateFormats.formatDateTime(System.currentTimeMillis())

}
