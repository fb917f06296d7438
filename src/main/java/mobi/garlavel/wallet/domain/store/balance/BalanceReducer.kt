/*
 * Turns each balance store message into a copy of the state that changes only the fields that
 * message carries, so a loaded balance replaces both balance and description at once, even when
 * they are null.
 */
package mobi.garlavel.wallet.domain.store.balance

import com.arkivanov.mvikotlin.core.store.Reducer

internal object BalanceReducer : Reducer<BalanceStore.State, BalanceStore.Message> {

    override fun BalanceStore.State.reduce(msg: BalanceStore.Message): BalanceStore.State =
        when(msg) {
            is BalanceStore.Message.Progress -> copy(inProgress = msg.inProgress)
            is BalanceStore.Message.BalanceLoaded -> copy(
                balance = msg.balance,
                description = msg.description
            )
            is BalanceStore.Message.BalanceDescriptionUpdated -> copy(description = msg.description)
        }
}
