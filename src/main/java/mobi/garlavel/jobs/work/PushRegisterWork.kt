package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.jobs2.PushRegistrar
import javax.inject.Inject
import kotlin.random.Random
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork
import app.push.registerlog.PushRegisterLogger

class PushRegisterWork(
    context: Context,
    workerParams: WorkerParameters
) : AppBandmasterNeededBaseWork(context, workerParams) {

    @Inject
    lateinit var coworker: PushRegistrar

    @Inject
    lateinit var pushRegisterLog: PushRegisterLogger

    private val requestId: String = Random.nextInt().toString()

    override fun createResult(inputData: Data): ListenableWorker.Result {
        pushRegisterLog.logStart(requestId, Thread.currentThread().name)
        val pushToken: String? = inputData.getString("PUSH_TOKEN")
        val fromFcm: Boolean = inputData.getBoolean("FROM_FCM", false)
        return coworker.register(
            applicationContext,
            pushToken,
            fromFcm,
            requestId
        ).toWorkerResult().also { result ->
            pushRegisterLog.logFinish(result, requestId, Thread.currentThread().name)
        }
    }

    companion object {
        fun createInputData(pushToken: String?, fromFCM: Boolean) =
            Data.Builder()
                .putString("PUSH_TOKEN", pushToken)
                .putBoolean("FROM_FCM", fromFCM)
                .build()
    }
}
