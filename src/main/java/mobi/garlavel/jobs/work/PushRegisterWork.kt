/*
 * Registers a push token in background work. The token and FCM flag are read from input built by
 * createInputData, then passed to the coworker together with the application context and a random
 * request id. Start and finish are logged under that id, with the thread name.
 */
package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import kotlin.random.Random
import mobi.garlavel.jobs.coworkers.PushRegisterCoworker
import mobi.garlavel.jobs.logs.PushRegisterLog
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork

class PushRegisterWork(
    context: Context,
    workerParams: WorkerParameters
) : AppBandmasterNeededBaseWork(context, workerParams) {

    @Inject
    lateinit var coworker: PushRegisterCoworker

    @Inject
    lateinit var pushRegisterLog: PushRegisterLog

    /**
     * Drawn once per worker instance, so it ties the start and finish log entries of one run
     * together; it is not guaranteed unique.
     */
    private val requestId: String = Random.nextInt().toString()

    override fun createResult(inputData: Data): ListenableWorker.Result {
        pushRegisterLog.logStart(requestId, Thread.currentThread().name)
        // An absent token reads as null, and an absent flag reads as false.
        val pushToken: String? = inputData.getString("PUSH_TOKEN")
        val fromFcm: Boolean = inputData.getBoolean("FROM_FCM", false)
        return coworker.doWork(
            applicationContext,
            pushToken,
            fromFcm,
            requestId
        ).toWorkResult().also { result ->
            pushRegisterLog.logFinish(result, requestId, Thread.currentThread().name)
        }
    }

    companion object {
        /**
         * The keys here must match the ones createResult reads.
         */
        fun createInputData(pushToken: String?, fromFCM: Boolean) =
            Data.Builder()
                .putString("PUSH_TOKEN", pushToken)
                .putBoolean("FROM_FCM", fromFCM)
                .build()
    }
}
