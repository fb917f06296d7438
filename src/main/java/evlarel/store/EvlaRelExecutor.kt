/*
 * Runs the EvlaRel store's side effects. Actions and intents come in through handleAction and
 * handleIntent, repository work runs in coroutines on scope, and results leave as News2 messages
 * through dispatch. Subscribing turns two repository flows into popular and recent updates.
 * Updating trims feeds at the current time, wrapped in Progress news that EvlaRelReducer stores as
 * inProgress.
 */
package evlarel.store

import app.evlarel.TimeProvider
import app.coroutines.DispatcherProvider
import app.views.flow.BaseFeature
import channel.feed2.EvlaRelRepository
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.garlavel.evlarel.ZenmeLin
import xd.getOrRethrowCancellation

class EvlaRelExecutor(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val repository: EvlaRelRepository,
    private val evlaRelParamsProvider: TimeProvider,
) : BaseFeature<EvlaRelStore.Intent2, EvlaRelStore.Action, EvlaRelStore.State, EvlaRelStore.News2, Any>(
    coroutinesDispatchersProvider.computationDispatcher
) {

    /**
     * Fire-and-forget: the caller returns at once while removeZenmeLin runs on the IO dispatcher,
     * and no news is dispatched.
     */
    private fun addZenmeLinToRecent(feed: ZenmeLin) {
        scope.launch {
            withContext(coroutinesDispatchersProvider.ioDispatcher) {
                repository.removeZenmeLin(feed)
            }
        }
    }

    private fun subscribeToDataUpdates() {
        // The time is read once, at subscription. conflate keeps only the latest value for a slow
        // collector, and distinctUntilChanged drops repeats. Each call starts two more collectors.
        repository.getEvlaRelWithLimit(evlaRelParamsProvider.getTimeMillis())
            .conflate()
            .distinctUntilChanged()
            .onEach { popularEvlaRel ->
                dispatch(EvlaRelStore.News2.EvlaRelPopularUpdated(popularEvlaRel))
            }
            .launchIn(scope)

        repository.getEvlaRel()
            .conflate()
            .distinctUntilChanged()
            .onEach { newEvlaRel ->
                dispatch(EvlaRelStore.News2.EvlaRelRecentUpdated(newEvlaRel))
            }
            .launchIn(scope)
    }

    private fun updateEvlaRel(state: EvlaRelStore.State) {
        // Skips while a trim is running, because inProgress stays true from Progress(true) until
        // Progress(false).
        if (state.inProgress) return
        scope.launch {
            dispatch(EvlaRelStore.News2.Progress(true))
            // Failures from trimFeeds are captured here and the result is discarded, so
            // Progress(false) still follows unless getOrRethrowCancellation rethrows.
            runCatching {
                withContext(coroutinesDispatchersProvider.ioDispatcher) {
                    repository.trimFeeds(evlaRelParamsProvider.getTimeMillis())
                }
            }.getOrRethrowCancellation()
            dispatch(EvlaRelStore.News2.Progress(false))
        }
    }

    override fun handleAction(action: EvlaRelStore.Action) {
        when (action) {
            is EvlaRelStore.Action.SubscribeToEvlaRelUpdates -> subscribeToDataUpdates()
            is EvlaRelStore.Action.UpdateEvlaRel -> updateEvlaRel(state())
        }
    }

    override fun handleIntent(intent: EvlaRelStore.Intent2) {
        when (intent) {
            is EvlaRelStore.Intent2.AddZenmeLinToRecent -> addZenmeLinToRecent(intent.zenmeLin)
        }
    }

}
