/*
 * Logs the stages of a push-registration worker run as analytics events. Each event carries the
 * worker id, the thread name and a timestamp formatted from the clock at the moment of the call.
 * Token events also carry the token, the finish event carries the worker result as text, and the
 * error event carries the throwable and its cause as text. Every key and event name starts with
 * PushRegisterLog_, which keeps these bundles apart from other analytics events.
 */
package mobi.garlavel.jobs.logs

import android.os.Bundle
import androidx.work.ListenableWorker
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.analytics.answers.Event
import mobi.garlavel.util.DateUtils

@Singleton
class PushRegisterLog @Inject constructor() {

    /**
     * Reads the wall clock on each call, so every event gets its own timestamp.
     */
    private fun formatTime(): String {
        return DateUtils.formatDate(System.currentTimeMillis())
    }

    fun logStart(idWorker: String, threadName: String) {
        val args = Bundle()
        args.putString(ID, idWorker)
        args.putString(THREAD, threadName)
        args.putString(TIME, formatTime())
        AnalyticsWrapper.log(Event(START, args))
    }

    /**
     * Takes idWorker before threadName, like logStart. The token and error methods take these two
     * in the opposite order, and because all of them are Strings a swapped call still compiles.
     */
    fun logFinish(result: ListenableWorker.Result, idWorker: String, threadName: String) {
        val args = Bundle()
        args.putString(ID, idWorker)
        args.putString(THREAD, threadName)
        args.putString(TIME, formatTime())
        // Stores the Result's toString text, not a structured value.
        args.putString(RESULT, result.toString())
        AnalyticsWrapper.log(Event(FINISH, args))
    }

    /**
     * The parameter order is token, threadName, idWorker. All three are Strings, so callers must
     * keep this order or the values land under the wrong keys.
     */
    fun logTrackTokenCreated(token: String, threadName: String, idWorker: String) {
        val args = Bundle()
        args.putString(ID, idWorker)
        args.putString(TOKEN, token)
        args.putString(THREAD, threadName)
        args.putString(TIME, formatTime())
        AnalyticsWrapper.log(Event(TRACK_TOKEN_CREATED, args))
    }

    fun logTrackTokenUpdated(token: String, threadName: String, idWorker: String) {
        val args = Bundle()
        args.putString(ID, idWorker)
        args.putString(TOKEN, token)
        args.putString(THREAD, threadName)
        args.putString(TIME, formatTime())
        AnalyticsWrapper.log(Event(TRACK_TOKEN_UPDATED, args))
    }

    fun logUpdateTokenStateSuccess(token: String, threadName: String, idWorker: String) {
        val args = Bundle()
        args.putString(ID, idWorker)
        args.putString(TOKEN, token)
        args.putString(THREAD, threadName)
        args.putString(TIME, formatTime())
        AnalyticsWrapper.log(Event(UPDATED_STATE_SUCCESS, args))
    }

    fun logErrorRxChain(error: Throwable, threadName: String, idWorker: String) {
        val args = Bundle()
        args.putString(ID, idWorker)
        args.putString(THREAD, threadName)
        args.putString(ERROR_NAME, error.toString())
        // When the throwable has no cause, Kotlin's nullable toString stores the text "null" here
        // rather than omitting the key.
        args.putString(ERROR_CAUSE, error.cause.toString())
        args.putString(TIME, formatTime())
        AnalyticsWrapper.log(Event(ERROR_RX_CHAIN, args))
    }

    private companion object {
        const val ID = "PushRegisterLog_ID"
        const val THREAD = "PushRegisterLog_THREAD"
        const val TIME = "PushRegisterLog_TIME"
        const val RESULT = "PushRegisterLog_RESULT"
        const val TOKEN = "PushRegisterLog_TOKEN"
        const val ERROR_NAME = "PushRegisterLog_ERROR_NAME"
        const val ERROR_CAUSE = "PushRegisterLog_ERROR_CAUSE"

        //events
        const val START = "PushRegisterLog_START"
        const val FINISH = "PushRegisterLog_FINISH"
        const val TRACK_TOKEN_CREATED = "PushRegisterLog_TRACK_TOKEN_CREATED"
        const val TRACK_TOKEN_UPDATED = "PushRegisterLog_TRACK_TOKEN_UPDATED"
        const val UPDATED_STATE_SUCCESS = "PushRegisterLog_UPDATED_STATE_SUCCESS"
        const val ERROR_RX_CHAIN = "PushRegisterLog_ERROR_RX_CHAIN"
    }
}
