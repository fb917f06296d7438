/*
 * Declares the action-sheet store contract: state pairs content with its action list, and an
 * internal CreateActions action produces an ActionsCreated result that carries the built actions.
 */
package mobi.garlavel.actionsheet.domain.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.actionsheet.ActionType
import mobi.garlavel.actionsheet.GarlaVelInterop
import store.StoreAccessor

interface ActionSheetStore :
        StoreAccessor<ActionSheetStore.Intent2, ActionSheetStore.State, Any> {

    sealed class Intent2 {

    }

    sealed class Result {
        data class ActionsCreated(val actions: List<ActionType>) : Result()
    }

    sealed class Action {
        data object CreateActions : Action()
    }

    @Parcelize
    data class State(
        val content: GarlaVelInterop,
        val actions: List<ActionType>
    ) : Parcelable
}
