/*
 * Refreshes the signed-in user's account on a network thread pool and reports the outcome to
 * registered listeners. updateAccount starts an AccountRefreshTask unless one is already running.
 * The task fetches the account synchronously in the background. Its onPostExecute then either
 * stores the user in the auth session and calls onSuccess, or calls onError. updateAccountWithFlow
 * wraps a temporary listener in a callbackFlow that emits true or false. The listener set and the
 * updating flag are the state shared between these paths.
 */
package mobi.garlavel.messenger.backend.account

import android.os.AsyncTask
import androidx.collection.ArraySet
import co.`milavia`.bricks.extras.threads.BricksExecutors
import co.`milavia`.bricks.nets.rest.RestCallResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.AuthSessionManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountUpdater @Inject constructor() {
    /**
     * An ArraySet, so adding the same listener twice keeps only one entry.
     */
    private val listeners: MutableSet<AccountUpdaterListener> = ArraySet()
    private var updating = false

    interface AccountUpdaterListener {
        fun onError()
        fun onSuccess(user: User)
    }

    private fun notifyError() {
        // Listeners are iterated over a snapshot, so a callback can remove itself or add another
        // listener without disturbing the loop.
        val listenersCopy: Set<AccountUpdaterListener> = ArraySet(listeners)
        for (updaterListener in listenersCopy) {
            updaterListener.onError()
        }
    }

    private fun handleSuccess(user: User) {
        AuthSessionManager.getSession().setUserInfo(user)
        val listenersCopy: Set<AccountUpdaterListener> = ArraySet(listeners)
        for (updaterListener in listenersCopy) {
            updaterListener.onSuccess(user)
        }
    }

    fun addAccountUpdaterListener(listener: AccountUpdaterListener) {
        listeners.add(listener)
    }

    fun removeAccountUpdaterListener(listener: AccountUpdaterListener) {
        listeners.remove(listener)
    }

    fun updateAccount() {
        // A call made while a refresh is in flight starts nothing new, but listeners already
        // registered still get the running refresh's result.
        if (updating) {
            return
        }
        updating = true

        AccountRefreshTask().executeOnExecutor(BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR)
    }

    fun updateAccountWithFlow(): Flow<Boolean> =
        callbackFlow {
            val updaterListener = object : AccountUpdaterListener {
                override fun onError() {
                    trySend(false)
                }

                override fun onSuccess(user: User) {
                    trySend(true)
                }
            }

            addAccountUpdaterListener(updaterListener)
            updateAccount()

            // The flow stays open after the first result and emits again for later refreshes,
            // until the collector cancels and the listener is removed.
            awaitClose { removeAccountUpdaterListener(updaterListener) }
        }

    private inner class AccountRefreshTask : AsyncTask<Void, Void, RestCallResult<RestResponse<User>, FunCorpRestError>>() {

        override fun doInBackground(vararg params: Void): RestCallResult<RestResponse<User>, FunCorpRestError> {
            return GarlaVelRestRequest.Account.getSync()
        }

        @Suppress("DirectUseOfResultType")
        override fun onPostExecute(response: RestCallResult<RestResponse<User>, FunCorpRestError>) {
            super.onPostExecute(response)
            val result = response.result
            // An error is reported unless the response has a body and is marked successful.
            if (result != null && response.isSuccessful) {
                handleSuccess(result.data)
            } else {
                notifyError()
            }
            // The flag is cleared only after listeners run, so an updateAccount call made from
            // inside a callback is ignored.
            updating = false
        }
    }
}
