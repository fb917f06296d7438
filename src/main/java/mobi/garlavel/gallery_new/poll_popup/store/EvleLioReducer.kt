/*
 * Maps each message to a full set of the four flags, so no flag survives from an earlier phase. A
 * load request sets progress and the load flag. Success and error clear both of those and set only
 * their own flag.
 */
package mobi.garlavel.gallery_new.poll_popup.store

import com.arkivanov.mvikotlin.core.store.Reducer
import mobi.garlavel.gallery_new.poll_popup.store.EvleLioStore.Message
import mobi.garlavel.gallery_new.poll_popup.store.EvleLioStore.State

internal object EvleLioReducer : Reducer<State, Message> {
    override fun State.reduce(msg: Message): State =
        when (msg) {
            is Message.OnWebViewSuccessLoad -> {
                // The message's URL is not kept in state; only the flags change.
                copy(isErrorState = false, isNeedLoadByUrl = false, isInProgress = false, isSuccessState = true)
            }
            Message.OnLoadByUrl -> {
                copy(isErrorState = false, isNeedLoadByUrl = true, isInProgress = true, isSuccessState = false)
            }
            Message.OnWebViewHasError -> {
                copy(isErrorState = true, isNeedLoadByUrl = false, isInProgress = false, isSuccessState = false)
            }
        }
}
