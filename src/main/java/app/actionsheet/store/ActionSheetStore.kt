/*
 * Defines the contract of the action-sheet store. State pairs the content with its computed
 * actions, the internal action and message carry the list from executor to reducer, and no labels
 * are published.
 */
package app.actionsheet.store

import app.actionsheet.ActionType
import mobi.garlavel.actionsheet.GarlaVelInterop
import store.StoreAccessor

interface ActionSheetStore : StoreAccessor<ActionSheetStore.Intent, ActionSheetStore.State, Nothing> {

    /**
     * Declares no subtypes, so no intent can be built to pass to accept.
     */
    sealed class Intent

    data class State(
        val content: GarlaVelInterop,
        val actions: List<ActionType>
    )

    sealed class Action {
        data object CreateActions : Action()
    }

    sealed class Message {
        data class ActionsCreated(
            val actions: List<ActionType>
        ) : Message()
    }
}
