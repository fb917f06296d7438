/*
 * Drives the giveaway screen's store by turning the init action and user intents into state
 * messages and one-off labels. Repository calls run in the executor's coroutine scope. On init it
 * loads the giveaway if the state has none and starts forwarding premium-status updates. The
 * purchase, guaranteed-prize and promocode calls each sit between Progress(true) and
 * Progress(false) messages. Each call works from the state snapshot taken when its intent arrived,
 * not from later state.
 */
package mobi.garlavel.wallet.domain.store.giveaway

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.network.parseException
import mobi.garlavel.extensions.exceptCancellationException
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.Action
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.Intent
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.Label
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.Message
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.State
import mobi.garlavel.wallet.shared.LeaderboardType
import mobi.garlavel.wallet.shared.StoreAskPushManager
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.wallet.shared.domain.Giveaway
import mobi.garlavel.wallet.shared.domain.GiveawayStatus

class GiveawayExecutor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val repository: WalletRepository,
    private val isUserStatusPremiumFlow: Flow<UserPremiumStatus>,
    private val askPushManager: StoreAskPushManager,
) : CoroutineExecutor<Intent, Action, State, Message, Label>(coroutinesDispatchersProvider.mainDispatcher) {

    override fun executeAction(action: Action, getState: () -> State) {
        when (action) {
            is Action.Init -> {
                loadGiveawayIfNeeded(getState())
            }
        }
        // The premium-status collection starts after the when for every executed action and runs
        // until the scope is cancelled.
        observeUserPremiumStatus()
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        // Intents not listed fall into else and are ignored, while balance and count changes pass
        // straight through as messages.
        when (intent) {
            is Intent.StartPurchase -> startPurchase(getState())
            is Intent.GetGuaranteedPrize -> collectGuaranteedPrize(getState())
            is Intent.GetPromocode -> getPromocode(getState())
            is Intent.TimerFinished -> onTimerFinished()
            is Intent.BalanceChanged -> dispatch(Message.BalanceChanged(intent.balance))
            is Intent.SelectedCountChanged -> dispatch(Message.SelectedCountChanged(intent.count))
            is Intent.ChangeSelectedLeaderboard -> changeSelectedLeaderboard(getState, intent.type)
            else -> Unit
        }
    }

    // Selecting the already selected leaderboard clears the selection
    private fun changeSelectedLeaderboard(getState: () -> State, type: LeaderboardType) {
        // If type A is selected and A arrives again, null is dispatched; any other type replaces
        // the selection.
        val newSelectedLeaderboardType = if (type == getState().selectedLeaderboardType) {
            null
        } else {
            type
        }
        dispatch(Message.ChangeSelectedLeaderboard(newSelectedLeaderboardType))
    }

    private fun startPurchase(state: State) {
        // A missing balance or giveaway is reported the same way as an insufficient balance
        try {
            // The !! operators throw when balance or giveaway is null, and the catch below handles
            // that. With balance 50 and price 100 the error labels are published; with balance 100
            // and price 100 the purchase proceeds, because the check is strictly less-than.
            if (state.balance!! < state.giveaway!!.price) {
                publish(Label.TrackPurchaseStatus(false))
                publish(Label.PurchaseBalanceError)
                return
            }
        } catch (e: Exception) {
            publish(Label.TrackPurchaseStatus(false))
            publish(Label.PurchaseBalanceError)
            return
        }
        purchaseGiveaway(state)
    }

    private suspend fun loadGiveaway(productId: String): Giveaway? {
        // The repository call runs on the IO dispatcher, and any other exception is turned into a
        // null result.
        val result = withContext(coroutinesDispatchersProvider.ioDispatcher) {
            try {
                repository.getGiveawayInfo(productId)
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling the scope stops the coroutine
                // instead of counting as a failed load.
                if (e is CancellationException) throw e
                null
            }
        }
        // A null result publishes Close whether it came from a failure or from the repository
        // itself; the caller still dispatches GiveawayLoaded(null).
        if (result == null) {
            publish(Label.Close)
        }
        return result
    }

    private fun collectGuaranteedPrize(state: State) = scope.launch {
        dispatch(Message.Progress(true))
        // The !! runs inside runCatching, so a null giveaway is treated like a failed request: no
        // success messages are sent, and Progress is still reset afterwards.
        runCatching { repository.getGuaranteedPrize(state.giveaway!!.id) }
            .exceptCancellationException()
            .onSuccess {
                dispatch(Message.PrizeCollected)
                publish(Label.ShowGuaranteedPrizeCollected)
            }
        dispatch(Message.Progress(false))
    }

    private fun getPromocode(state: State) = scope.launch {
        dispatch(Message.Progress(true))
        runCatching { repository.getPromocodePrize(state.giveaway!!.id) }
            .exceptCancellationException()
            .onSuccess { promocodePrize ->
                dispatch(Message.PrizeCollected)
                // The promocode is stored in state before the label that opens the promocode
                // screen is published.
                dispatch(Message.PromocodeChanged(promocodePrize.code))
                publish(Label.OpenGiveawayPromocodeScreen)
            }
        dispatch(Message.Progress(false))
    }

    private fun onTimerFinished() {
        dispatch(Message.StatusChanged(GiveawayStatus.WAITING_FOR_WINNERS))
    }

    private fun loadGiveawayIfNeeded(state: State) {
        // The load runs only when the state has no giveaway, so a store that starts with one makes
        // no network call.
        if (state.giveaway == null) {
            scope.launch {
                dispatch(Message.Progress(true))
                val giveaway = loadGiveaway(state.productId)
                dispatch(Message.GiveawayLoaded(giveaway))
                dispatch(Message.Progress(false))
            }
        }
    }

    private fun purchaseGiveaway(state: State) = scope.launch {
        dispatch(Message.Progress(true))
        // Count and product come from the snapshot taken when the intent arrived.
        runCatching { repository.purchaseGiveaway(state.productId, state.selectedCount) }
            .exceptCancellationException()
            .onSuccess {
                publish(Label.TrackPurchaseStatus(true))
                publish(Label.PurchaseSuccess(state.selectedCount))
                askPushManager.onGiveawayPurchased()
                // onGiveawayPurchased is called before this check, so the check already takes this
                // purchase into account.
                if (askPushManager.isNeedShowAskPushBottomSheet()) {
                    publish(Label.ShowAskPushBottomSheet)
                }
                // The ticket count is updated locally instead of being reloaded: with numTickets 3
                // and selectedCount 2, the new value is 5.
                val giveaway = state.giveaway!!.copy(numTickets = state.giveaway!!.numTickets + state.selectedCount)
                dispatch(Message.GiveawayLoaded(giveaway))
            }
            .onFailure { throwable ->
                publish(Label.TrackPurchaseStatus(false))
                // PurchaseError is published only when parseException returns a value; otherwise
                // only the tracking label is sent.
                if (parseException(throwable) != null) {
                    publish(Label.PurchaseError)
                }
            }
        // Progress is cleared after both success and failure.
        dispatch(Message.Progress(false))
    }

    private fun observeUserPremiumStatus() {
        // Each emitted status is reduced to its isPremiumActive flag.
        isUserStatusPremiumFlow
            .onEach { dispatch(Message.UserStatusPremiumChanged(it.isPremiumActive)) }
            .launchIn(scope)
    }
}
