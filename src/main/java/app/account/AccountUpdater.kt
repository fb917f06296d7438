/*
 * Refetches the signed-in user's account through a blocking REST call on the network thread pool,
 * stores the returned user in the auth session controller, and passes the outcome to registered
 * listeners. startUpdate starts a fetch only when none is in flight. Results arrive in
 * onPostExecute, which AsyncTask runs on the main thread, and isUpdating is cleared only after
 * every listener has been told. updateAccountWithFlow reuses the same listener path and emits true
 * or false for each fetch that finishes while it is being collected.
 */
package app.account

import android.os.AsyncTask
import androidx.collection.ArraySet
import co.`milavia`.bricks.nets.rest.RestCallResult
import executors.ThreadPools
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Manager for account updates.
 * Reloads of own profile and updates app session.
 */
class AccountUpdater(
    private val authSessionManager: AuthSessionManager
) {

    interface AccountUpdateListener {
        fun onSuccess()

        fun onError()
    }

    /**
     * Adding the same listener twice keeps one entry, so it is notified once; the set has no
     * synchronization and is read in onPostExecute on the main thread.
     */
    private val listeners: MutableSet<AccountUpdateListener> = ArraySet<AccountUpdateListener>()

    /**
     * This is a plain field, not volatile, so the guard holds only while startUpdate runs on the
     * same thread as onPostExecute.
     */
    private var isUpdating = false

    fun addListener(listener: AccountUpdateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AccountUpdateListener) {
        listeners.remove(listener)
    }

    fun startUpdate() {
        // A call during an in-flight fetch starts nothing, but any listener already registered
        // still receives that fetch's result.
        if (isUpdating) {
            return
        }

        isUpdating = true
        FetchAccountTask().executeOnExecutor(ThreadPools.networkPool)
    }

    fun updateAccountWithFlow(): Flow<Boolean> {
        return callbackFlow {
            // The listener is registered before startUpdate, so it gets the result even when
            // startUpdate returns early because a fetch is already running.
            val continuationResultListener = ContinuationResultListener(this)
            addListener(continuationResultListener)
            startUpdate()

            // The flow does not end after a result: it stays open until the collector cancels, and
            // only then is the listener unregistered.
            awaitClose {
                removeListener(continuationResultListener)
            }
        }
    }

    private inner class FetchAccountTask :
        AsyncTask<Void, Void, RestCallResult<RestResponse<User>, FunCorpRestError>>() {

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: Void?): RestCallResult<RestResponse<User>, FunCorpRestError> {
            return GarlaVelRestRequest.Account.getSync()
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: RestCallResult<RestResponse<User>, FunCorpRestError>) {
            super.onPostExecute(result)

            val response = result.result
            // A null result and an unsuccessful call both count as failure, and no error details
            // reach the listeners.
            if (response != null && result.isSuccessful) {
                notifySuccess(response.data)
            } else {
                notifyError()
            }

            // The flag is cleared after notifying, so a startUpdate called from inside a listener
            // callback is ignored.
            isUpdating = false
        }
    }

    private fun notifyError() {
        // Iterate over a copy so listeners may unregister from within the callback
        for (listener in ArraySet<AccountUpdateListener>(listeners)) {
            listener.onError()
        }
    }

    private fun notifySuccess(user: User) {
        // The session is updated before any listener runs, so onSuccess handlers already see the
        // new user info.
        authSessionManager.sessionController.setUserInfo(user)

        // Iterate over a copy so listeners may unregister from within the callback
        for (listener in ArraySet<AccountUpdateListener>(listeners)) {
            listener.onSuccess()
        }
    }

    private class ContinuationResultListener(
        private val producer: ProducerScope<Boolean>
    ) : AccountUpdateListener {

        override fun onSuccess() {
            // trySend never suspends, and a value the channel cannot accept is dropped.
            producer.trySend(true)
        }

        override fun onError() {
            producer.trySend(false)
        }
    }
}
