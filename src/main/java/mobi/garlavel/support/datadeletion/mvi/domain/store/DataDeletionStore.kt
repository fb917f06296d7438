/*
 * Declares the contract of an MVIKotlin store for a data deletion request screen. Intents come
 * from the UI, Actions carry login-state changes, Messages feed the reducer that produces State,
 * and Labels report one-off outcomes. State is both Parcelable and Serializable so it can be saved
 * and restored.
 */
package mobi.garlavel.support.datadeletion.mvi.domain.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

interface DataDeletionStore : Store<DataDeletionStore.Intent, DataDeletionStore.State, DataDeletionStore.Label> {

    @Serializable
    @Parcelize
    data class State(
        val isUserLoggedIn: Boolean,
        val isDdrRequestWithoutAuth: Boolean,
        val email: String?,
        val isInProgress: Boolean,
        val pendingRequest: PendingRequest?,
        val isEmailValid: Boolean
    ) : Parcelable {

            /**
             * A request that is held until it is handled or cancelled through the
             * HandlePendingRequest and CancelPendingRequest intents; it is set and cleared through
             * the SetPendingRequest and ClearPendingRequest messages.
             */
            @Serializable
            sealed class PendingRequest : Parcelable {

            /**
             * A plain class, not an object or data class, so two instances are never equal, and a
             * State holding one compares by identity in that field.
             */
            @Parcelize
            @Serializable
                    class CreateDataDeletionRequest : PendingRequest()
        }
    }

    sealed class Action {
        object UserLoggedIn : Action()
        object UserLoggedOut : Action()
    }

    sealed class Intent {
        object CreateDataDeletionRequest : Intent()
        object ChooseDataDeletionWithoutAuth : Intent()
        object HandlePendingRequest : Intent()
        object CancelPendingRequest : Intent()
        data class ChangeCurrentEmail(val email: String?) : Intent()
    }

    sealed class Message {
        object UserLoggedIn : Message()
        object UserLoggedOut : Message()
        object ProgressStarted : Message()
        object ProgressEnded : Message()
        object ClearPendingRequest : Message()
        data class CurrentEmailChanged(val email: String?) : Message()
        data class EmailValidated(val isValid: Boolean) : Message()
        data class SetPendingRequest(val pendingRequest: State.PendingRequest) : Message()
        data class CreateDataDeletionRequest(val email: String?) : Message()
        data class SetDdrRequestWithoutAuth(val isDdrRequestWithoutAuth: Boolean) : Message()
    }

    /**
     * Labels are one-time events delivered to the UI rather than kept in State, so they are not
     * replayed when State is restored.
     */
    sealed class Label {
        data class ErrorOccurred(val error: Throwable) : Label()
        object ShowSuccessRequestFragment : Label()
        object ShowFailRequestFragment : Label()
    }
}
