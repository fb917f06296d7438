package mobi.garlavel.support.datadeletion.mvi.domain.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import store.Store

/**
 * Action and Event are not among Store's type parameters. Only Intent, State and Effect appear in
 * this Store contract.
 */
interface DataDeletionStore : Store<DataDeletionStore.Intent, DataDeletionStore.State, DataDeletionStore.Effect> {

    /**
     * Parcelable so the whole state can be written into a Bundle and restored.
     */
    @Parcelize
    data class State(
        val isUserLoggedIn: Boolean,
        val isDdrRequestWithoutAuth: Boolean,
        val email: String?,
        val isInProgress: Boolean,
        val pendingRequest: PendingRequest?,
        val isEmailValid: Boolean
    ) : Parcelable {

        sealed class PendingRequest : Parcelable {

            @Parcelize
            class CreateDataDeletionRequest : PendingRequest()
        }
    }

    sealed class Action {
        object Started : Action()
        object Reset : Action()
        object Loaded : Action()
        object Failed : Action()
        object ClearPendingRequest : Action()
        data class CurrentEmailChanged(val email: String?) : Action()
        data class EmailValidated(val isValid: Boolean) : Action()
        data class SetPendingRequest(val pendingRequest: State.PendingRequest) : Action()
        data class CreateDataDeletionRequest(val email: String?) : Action()
        data class SetDdrRequestWithoutAuth(val isDdrRequestWithoutAuth: Boolean) : Action()
    }

    sealed class Intent {
        object Refresh : Intent()
        object Confirm : Intent()
        object Close : Intent()
        object Start : Intent()
        data class ChangeCurrentEmail(val email: String?) : Intent()
    }

    sealed class Effect {
        data class ErrorOccurred(val error: Throwable) : Effect()
        object NavigateBack : Effect()
        object Closed : Effect()
    }

    sealed class Event {
        object Confirmed : Event()
        object Dismissed : Event()
    }
}
