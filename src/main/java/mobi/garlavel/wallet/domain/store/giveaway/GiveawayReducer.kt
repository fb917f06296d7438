/*
 * Turns each store message into a new state by copying the current one with the changed fields,
 * with no side effects. Most messages set one field. Loading a giveaway also resets the selection
 * to one entry and recomputes the affordable maximum from the balance already in state.
 */
package mobi.garlavel.wallet.domain.store.giveaway

import com.arkivanov.mvikotlin.core.store.Reducer
import java.math.BigDecimal
import java.math.RoundingMode
import mobi.garlavel.wallet.shared.domain.Giveaway

object GiveawayReducer : Reducer<GiveawayStore.State, GiveawayStore.Message> {
    override fun GiveawayStore.State.reduce(
        msg: GiveawayStore.Message
    ): GiveawayStore.State =
        when (msg) {
            is GiveawayStore.Message.Progress -> {
                copy(showProgress = msg.inProgress)
            }
            is GiveawayStore.Message.GiveawayLoaded -> {
                // Example: a balance of 25 and a price of 10 give 25 / 10 rounded down = 2. A null
                // balance, a missing giveaway or a price of zero or less gives 0. A later
                // BalanceChanged does not recompute this.
                copy(
                    giveaway = msg.giveaway,
                    selectedCount = 1,
                    // How many entries the current balance can pay for
                    maxCount = (msg.giveaway?.price
                        ?.takeIf { it > BigDecimal.ZERO }
                        ?.let { balance?.divide(it, RoundingMode.DOWN)?.toInt() }
                        ?: 0)
                )
            }
            is GiveawayStore.Message.UserStatusPremiumChanged -> {
                copy(userStatusPremium = msg.isActivePremium)
            }
            is GiveawayStore.Message.EmailChanged -> {
                copy(userEmail = msg.email)
            }
            is GiveawayStore.Message.EmailConfirmedChanged -> {
                copy(userEmailConfirmed = msg.isEmailConfirmed)
            }
            is GiveawayStore.Message.BalanceChanged -> {
                copy(balance = msg.balance)
            }
            is GiveawayStore.Message.SelectedCountChanged -> {
                copy(selectedCount = msg.count)
            }
            is GiveawayStore.Message.ChangeSelectedLeaderboard -> {
                copy(selectedLeaderboardType = msg.type)
            }
            is GiveawayStore.Message.StatusChanged -> {
                // This and the next two messages leave giveaway null when none is loaded yet, so
                // the change is dropped.
                copy(giveaway = giveaway?.copy(status = msg.status))
            }
            is GiveawayStore.Message.PrizeCollected -> {
                copy(giveaway = giveaway?.copy(isActionRequired = false))
            }
            is GiveawayStore.Message.PromocodeChanged -> {
                copy(giveaway = giveaway?.copy(promocode = msg.promocode))
            }
        }
}
