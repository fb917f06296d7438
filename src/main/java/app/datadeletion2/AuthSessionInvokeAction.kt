/*
 * Dispatches a data-deletion lifecycle event on invoke: Start when the session manager reports an
 * authorized session, otherwise Stop.
 */
package app.datadeletion2

import app.views.flow.ActionStore
import mobi.garlavel.social.auth.AuthSessionManager

class AuthSessionInvokeAction(private val authSessionManager: AuthSessionManager) :
    ActionStore<DataDeletionStore.Lifecycle>() {

    override fun invoke() {
        dispatch(
            when {
                authSessionManager.isAuthorized() -> DataDeletionStore.Lifecycle.Start
                else -> DataDeletionStore.Lifecycle.Stop
            }
        )
    }
}
