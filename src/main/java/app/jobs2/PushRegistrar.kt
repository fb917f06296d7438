/*
 * Refreshes an already-registered push token and maps the result to a WorkResult; if the manager
 * is unregistered, it returns Success without doing any work.
 */
package app.jobs2

import android.content.Context
import push.token.PushTokenRegistrar
import push.token.PushWorker

class PushRegistrar(private val worker: PushWorker, private val manager: PushTokenRegistrar) {

    fun register(context: Context, token: String?, fromFCM: Boolean, idWorker: String): WorkResult {
        if (manager.isRegistered) {
            val obs = worker.updateToken(context, token, fromFCM) { manager.getRegisterId(fromFCM) }
            // The callbacks report success or error to the manager, and the result below is read
            // once subscribe returns: Retry if the manager is still registered then.
            obs.subscribe({ registerId: String? ->
                manager.onUpdateSuccess(registerId, fromFCM, idWorker)
            }) { throwable: Throwable ->
                manager.onUpdateError(throwable, fromFCM, idWorker)
            }
            return if (manager.isRegistered) WorkResult.Retry else WorkResult.Success
        }
        return WorkResult.Success
    }
}
