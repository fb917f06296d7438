/*
 * Drives the market screen by turning intents and the single bootstrap action into reducer
 * messages and one-off labels, all on the main dispatcher. Showcase loading runs as one tracked
 * job in showcasesJob, which starts on view creation, on each distinct login-state value, after a
 * rewarded claim, and on explicit load or refresh intents. A separate subscription follows
 * rewarded-ad states to report coin outcomes and resize the ad cache from the count of completed
 * rewarded items. Several methods dispatch and then call getState(), so they rely on the reducer
 * having already applied the message they just sent.
 */
package mobi.garlavel.wallet.domain.store.market

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.core.ads.rewarded.RewardedState
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.network.parseException
import mobi.garlavel.extensions.exceptCancellationException
import mobi.garlavel.wallet.domain.repository.MarketRepository
import mobi.garlavel.wallet.domain.store.market.MarketStore.Action
import mobi.garlavel.wallet.domain.store.market.MarketStore.Intent
import mobi.garlavel.wallet.domain.store.market.MarketStore.Label
import mobi.garlavel.wallet.domain.store.market.MarketStore.Message
import mobi.garlavel.wallet.domain.store.market.MarketStore.State
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi
import mobi.garlavel.wallet.shared.ad.WalletRewardedStateProvider
import mobi.garlavel.wallet.shared.balance.BalanceManager
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.shared.market.Shelf
import mobi.garlavel.wallet.shared.market.Showcase

class MarketExecutor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val repository: MarketRepository,
    private val authManager: AuthManager,
    private val rewardedTasksEnabled: Boolean,
    private val balanceManager: BalanceManager,
    private val rewardedAdApi: WalletRewardedAdApi,
    private val rewardedStateProvider: WalletRewardedStateProvider
) : CoroutineExecutor<Intent, Action, State, Message, Label>(coroutinesDispatchersProvider.mainDispatcher) {

    /**
     * Holds the in-flight showcase load; a non-null value makes non-immediate loads return early,
     * and completion clears it only if it is still the same job.
     */
    private var showcasesJob: Job? = null
    /**
     * The login-state subscription, kept so that repeated view creation does not start a second
     * collector while one is active.
     */
    private var authJob: Job? = null

    override fun executeAction(action: Action, getState: () -> State) {
        when(action) {
            Action.InitRewardedAd -> subscribeRewardedStateUpdates(getState)
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.SelectShowcase -> selectShowcase(getState, intent.showcaseId)
            is Intent.ViewCreated -> onViewCreated(getState)
            is Intent.LoadShowcases -> loadShowcases(getState, isSilent = false, isImmediately = true)
            is Intent.RefreshShowcasesSilent -> loadShowcases(getState, isSilent = true, isImmediately = true)
            is Intent.UpdateGiveawayTicketsCount -> updateGiveawayTicketsCount(getState, intent.giveawayId, intent.ticketsCount)
            is Intent.MarketShowed -> dispatch(Message.MarketShowed)
            is Intent.FirstRenderHandled -> dispatch(Message.FirstRenderHandled)
            is Intent.DropFirstRenderHandled -> dispatch(Message.DropFirstRenderHandled)
            Intent.OrdersClicked -> onOrdersClicked(getState)
            Intent.RewardedClicked -> onRewardedClicked(getState)
        }
    }

    /**
     * Publishes the ad label before recording the claim; on success it refreshes the balance,
     * reloads showcases non-silently and dispatches success, while any failure other than
     * cancellation dispatches the failure message.
     */
    private fun onRewardedClicked(getState: () -> State) {
        publish(Label.ShowRewardedDailyAd)
        scope.launch {
            val result =  runCatching {
                repository.recordRewardedAd()
            }.exceptCancellationException()

            if (result.isSuccess) {
                balanceManager.updateBalance()
                loadShowcases(getState, isSilent = false, isImmediately = true)
                dispatch(Message.SuccessCollectedCoins)
            }

            if(result.isFailure) {
                dispatch(Message.FailedCollectedCoins)
            }
        }
    }

    private fun subscribeRewardedStateUpdates(getState: () -> State) {
        rewardedStateProvider.rewardedState
            // Only states of the ad currently tracked (or any, while none is tracked) pass
            .filter {
                getState().adRewardedInfo.responseId == null ||
                getState().adRewardedInfo.responseId == it.adResponseId
            }
            .onEach { rewardedState ->
            if (getState().adRewardedInfo.responseId == null && rewardedState.adResponseId != null) {
                // The first state carrying a response id while none is tracked pins that id, so
                // the filter above then drops states from other ads.
                dispatch(Message.SetAdResponseId(rewardedState.adResponseId!!))
            }

            when (rewardedState) {
                    is RewardedState.AdDismissedFullScreenContent -> {
                        // Reports the stored outcome, clears the ad info, then resizes the cache
                        // from the showcases, which the removal leaves untouched.
                        handleCollectedCoins(getState().adRewardedInfo.isSuccessRewardedCoinsCollected)
                        dispatch(Message.RemoveAdRewardedInfo)
                        updateRewardedCacheLimit(getState())
                    }
                    is RewardedState.LoadState.AdFailedToLoad,
                    is RewardedState.LoadState.AdFailedTimeout,
                    is RewardedState.AdFailedToShowFullScreenContent -> {
                        // Failed loads, timeouts and failed shows report any stored outcome and
                        // clear the info, but leave the cache limit as it is.
                        handleCollectedCoins(getState().adRewardedInfo.isSuccessRewardedCoinsCollected)
                        dispatch(Message.RemoveAdRewardedInfo)
                    }

                    is RewardedState.UserEarnedReward -> {
                        updateRewardedCacheLimit(getState())
                    }

                    else -> {}
            }
        }.launchIn(scope)
    }

    /**
     * The load here is non-immediate, so it does nothing if a load is already running, for example
     * one started by the auth subscription.
     */
    private fun onViewCreated(getState: () -> State) {
        subscribeAuthState(getState)
        loadShowcases(getState, isSilent = false, isImmediately = false)
    }

    private fun loadShowcases(
        getState: () -> State,
        isSilent: Boolean,
        isImmediately: Boolean
    ) {
        // Only a non-immediate call can be skipped; immediate calls always cancel and replace the
        // running load.
        if (isImmediately.not() && showcasesJob != null) {
            return
        }
        cancelShowcasesJob()
        showcasesJob = scope.launch {
            dispatch(Message.ProgressStarted)
            dispatch(Message.ErrorCleared)
            runCatching {
                repository.getShowcases()
                    .associateBy { it.id }
                    .excludeRewardedShelves()
            }.exceptCancellationException()
                .onSuccess { showcases ->
                    if (showcases.isEmpty()) {
                        // An empty result, including one left empty after filtering, clears the
                        // showcases instead of selecting one.
                        clearShowcases()
                    } else {
                        onShowcasesLoaded(getState, showcases, isSilent)
                    }
                }
                .onFailure { error -> parseException(error)?.let { dispatch(Message.ErrorOccurred(it)) } }
        }.also { job ->
            job.invokeOnCompletion {
                // Identity check: a cancelled older job completes after its replacement is
                // assigned and must not clear the newer reference.
                if (showcasesJob === job) {
                    showcasesJob = null
                }
                // Sent on every completion, whether the job succeeded, failed or was cancelled.
                dispatch(Message.ProgressFinished)
            }
        }
    }

    /**
     * When rewarded tasks are disabled, drops every Shelf.Rewarded entry from each showcase, so
     * shelves {a: Rewarded, b: other} become {b}; otherwise the map is returned unchanged.
     */
    private fun Map<CharSequence, Showcase>.excludeRewardedShelves(): Map<CharSequence, Showcase> {
        return if (rewardedTasksEnabled) {
            return this
        } else {
            mapValues { (_, showcase) ->
                val rewardedShelves = showcase.shelves.filterValues { it is Shelf.Rewarded }
                showcase.copy(shelves = showcase.shelves - rewardedShelves.keys)
            }
        }
    }

    private fun clearShowcases() {
        dispatch(Message.ShowcasesCleared)
    }

    /**
     * Always leaves the field null, so the next load starts fresh even if the old job had already
     * finished.
     */
    private fun cancelShowcasesJob() {
        if (showcasesJob?.isActive == true) {
            showcasesJob?.cancel()
        }
        showcasesJob = null
    }

    private fun onOrdersClicked(getState: () -> State) {
        if (getState().isUserLoggedIn) {
            publish(Label.OpenOrdersScreen)
        } else {
            publish(Label.StartAuth)
        }
    }

    /**
     * Dispatches only when the id exists in the current showcases and differs from the selected
     * one; unknown or already-selected ids are ignored.
     */
    private fun selectShowcase(getState: () -> State, showcaseId: CharSequence) {
        getState().showcases[showcaseId]
            ?.takeIf { it != getState().selectedShowcase }
            ?.id
            ?.let { dispatch(Message.ShowcaseSelected(it)) }
    }

    /**
     * A null value means no claim outcome was recorded, so no label is published.
     */
    private fun handleCollectedCoins(isSuccessRewardedCoinsCollected: Boolean?) {
        isSuccessRewardedCoinsCollected ?: return

        if (isSuccessRewardedCoinsCollected){
            publish(Label.ShowSuccessCollectedCoins)
        } else {
            publish(Label.ShowFailedCollectedCoins)
        }
    }

    private fun onShowcasesLoaded(
        getState: () -> State,
        showcases: Map<CharSequence, Showcase>,
        isSilent: Boolean
    ) {
        dispatch(Message.ShowcasesLoaded(showcases))
        // Reads state after the dispatch above, so the count comes from the newly loaded
        // showcases.
        val rewardedTicketsCount = getState().countRewardedTickets()
        // A missing rewarded shelf is treated as zero completed tickets for both the controller
        // and the ad label.
        dispatch(Message.AttachRewardedController(rewardedTicketsCount ?: 0))
        publish(Label.AttachRewardedAd((rewardedTicketsCount ?: 0).toLong()))
        // Keeps the previous selection if its id is still in the new map, otherwise picks the
        // first showcase placed in Market; in that second case the map must contain one, because
        // first throws when nothing matches.
        val showcaseId = getState().selectedShowcase?.id?.let { showcases[it] }?.id
            ?: showcases.entries.first { it.value.placement == Showcase.Placement.Market }.key
        // If the chosen showcase already equals the selected one, selectShowcase dispatches
        // nothing.
        selectShowcase(getState, showcaseId)
        // Silent refreshes, from auth changes and the refresh intent, update the data without the
        // MarketUpdated label.
        if (!isSilent) {
            publish(Label.MarketUpdated)
        }
    }

    private fun subscribeAuthState(getState: () -> State) {
        if (authJob != null && authJob?.isActive == true) return
        authJob = authManager.userSessionValidFlow
            .distinctUntilChanged()
            .onEach { logged ->
                cancelShowcasesJob()
                // Every distinct login value replaces any running load with a silent reload before
                // the auth state itself is dispatched.
                loadShowcases(getState, isSilent = true, isImmediately = true)
                dispatch(Message.AuthStateChanged(isUserLoggedIn = logged))
            }
            .launchIn(scope)
    }

    /**
     * Rebuilds the whole showcase tree from a state snapshot on the IO dispatcher, adding
     * ticketsCount to the matching giveaway, so numTickets 3 plus 2 becomes 5, then dispatches the
     * result as a full reload; changes made to showcases between the read and the dispatch are
     * overwritten.
     */
    private fun updateGiveawayTicketsCount(
        getState: () -> State,
        giveawayId: CharSequence,
        ticketsCount: Long
    ) {
        scope.launch {
            val showcases = withContext(coroutinesDispatchersProvider.ioDispatcher) {
                getState().showcases.mapValues { (_, showcase) ->
                    showcase.copy(
                        shelves = showcase.shelves.mapValues { (_, shelf) ->
                            with(Shelf) {
                                // withItems comes from the Shelf companion, and its result is cast
                                // back to Shelf<MarketItem> to fit the rebuilt map.
                                shelf.withItems(shelf.items.mapValues { (_, item) ->
                                    when (item) {
                                        is MarketItem.Giveaway -> {
                                            if (item.id == giveawayId) item.copy(numTickets = item.numTickets + ticketsCount) else item
                                        }
                                        else -> item
                                    }
                                }) as Shelf<MarketItem>
                            }
                        }
                    )
                }
            }
            dispatch(Message.ShowcasesLoaded(showcases))
        }
    }

    /**
     * A null count, meaning no showcase has a rewarded shelf, leaves the cache limit unchanged.
     */
    private fun updateRewardedCacheLimit(state: State){
        val tickets = state.countRewardedTickets()
        if (tickets != null) {
            rewardedAdApi.updateCacheSizeLimit(tickets)
        }
    }

    /**
     * For each showcase, counts the done MarketItem.Rewarded items in its first rewarded shelf,
     * skipping showcases without one, and returns the count of the last such showcase in map
     * order; counts 2 then 1 give 1, and no rewarded shelf anywhere gives null.
     */
    private fun State.countRewardedTickets(): Int? =
        showcases.values
            .mapNotNull { showcase ->
                showcase.shelves.values.firstOrNull {
                    it is Shelf.Rewarded
                }?.items?.values?.count {
                    it is MarketItem.Rewarded
                    && it.isDone
                }
            }.lastOrNull()
}
