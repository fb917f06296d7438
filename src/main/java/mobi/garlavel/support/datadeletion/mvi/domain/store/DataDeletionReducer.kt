/*
 * Maps each store message to a new immutable State by copying the previous one with a single field
 * changed. The when is an expression with no else branch, so it must cover every Message case, and
 * a new message type will not compile until a branch is added here.
 */
package mobi.garlavel.support.datadeletion.mvi.domain.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal object DataDeletionReducer : Reducer<DataDeletionStore.State, DataDeletionStore.Message> {
    /**
     * Pure function with no side effects. For example, ClearPendingRequest sets pendingRequest to
     * null and leaves email, login and progress untouched. CreateDataDeletionRequest, like
     * CurrentEmailChanged, only records the email.
     */
    override fun DataDeletionStore.State.reduce(msg: DataDeletionStore.Message): DataDeletionStore.State {
        return when (msg) {
            is DataDeletionStore.Message.UserLoggedIn -> copy(isUserLoggedIn = true)
            is DataDeletionStore.Message.UserLoggedOut -> copy(isUserLoggedIn = false)
            is DataDeletionStore.Message.CurrentEmailChanged -> copy(email = msg.email)
            is DataDeletionStore.Message.SetPendingRequest -> copy(pendingRequest = msg.pendingRequest)
            is DataDeletionStore.Message.ClearPendingRequest -> copy(pendingRequest = null)
            is DataDeletionStore.Message.CreateDataDeletionRequest -> copy(email = msg.email)
            is DataDeletionStore.Message.ProgressStarted -> copy(isInProgress = true)
            is DataDeletionStore.Message.ProgressEnded -> copy(isInProgress = false)
            is DataDeletionStore.Message.EmailValidated -> copy(isEmailValid = msg.isValid)
            is DataDeletionStore.Message.SetDdrRequestWithoutAuth -> copy(isDdrRequestWithoutAuth = msg.isDdrRequestWithoutAuth)
        }
    }
}
