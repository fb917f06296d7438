/*
 * Turns each IconChanged message into a new state whose selected icon is the message's icon.
 */
package app.icon.change

import app.icon.change.AppIconContract.Message2
import app.icon.change.AppIconContract.State
import store.Reducer

object AppIconReducer : Reducer<State, Message2> {
    override fun State.reduce(msg: Message2): State = when (msg) {
        is Message2.IconChanged -> withIcon(msg.icon)
    }
}
