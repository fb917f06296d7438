/*
 * Registers for push only when the manager says registration is needed. It blocks the worker
 * thread until the register stream ends and passes the result or the error to the manager's
 * callbacks. needRegister is checked again afterwards, so a registration that is still pending
 * returns Retry instead of Success.
 */
package mobi.garlavel.jobs.coworkers

import android.content.Context
import androidx.annotation.WorkerThread
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.push.register.PushRegisterManager
import mobi.garlavel.push.register.PushRegisterWorker

@Singleton
class PushRegisterCoworker @Inject constructor(
        private val worker: PushRegisterWorker,
        private val manager: PushRegisterManager,
) : Coworker {

    @WorkerThread
    fun doWork(context: Context, token: String?, isForced: Boolean, idWorker: String): CoworkResult {
        if (!manager.needRegister()) return CoworkResult.Success
        val raw = worker.register(context, token, isForced) { manager.getRegisterId(isForced) }
        raw.blockingSubscribe({ manager.onUpdateSuccess(it, isForced, idWorker) },
                { manager.onUpdateFailed(it, isForced, idWorker) })
        return if (manager.needRegister()) CoworkResult.Retry else CoworkResult.Success
    }
}
