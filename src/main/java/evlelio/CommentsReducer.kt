/*
 * Maps each message to a new State with all four flags set explicitly, so no flag carries over
 * from the previous state. Loading marks the state in progress and needing a load by url, Loaded
 * marks it as an error, and LoadUrl marks it as a success.
 */
package evlelio

import evlelio.CommentsStore.Msg
import evlelio.CommentsStore.State
import store.Reducer

object CommentsReducer : Reducer<State, Msg> {

    override fun State.reduce(msg: Msg): State {
        return when (msg) {
            Msg.Loading -> copy(
                isNeedLoadByUrl = true,
                isInProgress = true,
                isErrorState = false,
                isSuccessState = false
            )
            // Loaded sets the error flag and clears the other three flags.
            Msg.Loaded -> copy(
                isInProgress = false,
                isErrorState = true,
                isNeedLoadByUrl = false,
                isSuccessState = false
            )
            is Msg.LoadUrl -> copy(
                isInProgress = false,
                isNeedLoadByUrl = false,
                isErrorState = false,
                isSuccessState = true
            )
        }
    }
}
