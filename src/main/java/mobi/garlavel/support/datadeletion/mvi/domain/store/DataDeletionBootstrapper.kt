/*
 * Picks the store's first action from the login state when the store starts. Logged-in users get
 * UserLoggedIn, and everyone else gets UserLoggedOut.
 */
package mobi.garlavel.support.datadeletion.mvi.domain.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import mobi.garlavel.social.auth.AuthSessionManager

class DataDeletionBootstrapper(
    private val authSessionManager: AuthSessionManager,
) : CoroutineBootstrapper<DataDeletionStore.Action>() {

    override fun invoke() {
        if (authSessionManager.isUserLoggedIn) {
            dispatch(action = DataDeletionStore.Action.UserLoggedIn)
        } else {
            dispatch(action = DataDeletionStore.Action.UserLoggedOut)
        }
    }
}
