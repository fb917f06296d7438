/*
 * Applies executor messages to the state. ActionsCreated replaces the action list and keeps the
 * content unchanged.
 */
package app.actionsheet.store

import app.actionsheet.store.ActionSheetStore.Message
import app.actionsheet.store.ActionSheetStore.State
import store.Reducer

internal object ActionSheetReducer : Reducer<State, Message> {
    override fun State.reduce(msg: Message): State {
        return when (msg) {
            is Message.ActionsCreated -> {
                copy(actions = msg.actions)
            }
        }
    }
}
