/*
 * Background work that reads a purchase string from its input data, hands it to an InAppCoworker,
 * and turns that call's outcome into the work result. createInputData builds the matching input,
 * and coworker must be assigned before createResult runs.
 */
package mobi.garlavel.jobs.work

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.WorkerThread
import androidx.work.Data
import androidx.work.WorkerParameters
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork

class InAppsBackendTransactionWork(context: Context, workerParams: WorkerParameters) :
    AppBandmasterNeededBaseWork(context, workerParams) {

    lateinit var coworker: InAppCoworker

    companion object {
        /**
         * The key must match the one createResult reads.
         */
        fun createInputData(purchase: String): Data = Data.Builder().putString("purchase", purchase).build()
    }

    @WorkerThread
    @SuppressLint("CheckResult")
    override fun createResult(params: Data): Result {
        val p = params.getString("purchase")
        // The !! throws a NullPointerException when the input has no "purchase" value, for example
        // when the work was enqueued without createInputData.
        return coworker.doWork(p!!).toWorkResult()
    }
}
