/*
 * Hands a timezone id to the injected coworker and turns its outcome into a work result. The id
 * travels as work input data built by the companion helper.
 */
package mobi.garlavel.jobs.work

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import javax.inject.Inject
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork

class SendTimezoneWork(context: Context, workerParams: WorkerParameters) : AppBandmasterNeededBaseWork(context, workerParams) {

    @Inject
    lateinit var coworker: TimezoneCoworker

    companion object {
        /**
         * Callers must build the input with this helper, so that createResult finds the id under
         * the same key.
         */
        fun createInputData(timezone: String): Data {
            return Data.Builder()
                .putString(KEY_TIMEZONE_ID, timezone)
                .build()
        }

        private const val KEY_TIMEZONE_ID = "timezone"
    }

    @SuppressLint("CheckResult")
    override fun createResult(params: Data): Result {
        // The !! throws when the input lacks the key, for example when the work was enqueued
        // without createInputData.
        val timeZoneId = params.getString(KEY_TIMEZONE_ID)!!

        return coworker.doWork(timeZoneId).toWorkResult()
    }
}
