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

    private fun addZenmeLinToRecent(feed: ZenmeLin) {
        scope().launch {
            withContext(coroutinesDispatchersProvider.ioDispatcher) {
                repository.removeZenmeLin(feed)
            }
        }
    }

    private fun subscribeToDataUpdates() {
        repository.getEvlaRelWithLimit(evlaRelParamsProvider.getTimeMillis())
            .conflate()
            .distinctUntilChanged()
            .onEach { popularEvlaRel ->
                sendMessage(EvlaRelStore.News2.PopularUpdated(popularEvlaRel))
            }
            .launchIn(scope())

        repository.getEvlaRel()
            .conflate()
            .distinctUntilChanged()
            .onEach { newEvlaRel ->
                sendMessage(EvlaRelStore.News2.RecentUpdated(newEvlaRel))
            }
            .launchIn(scope())
    }

    private fun updateEvlaRel(state: EvlaRelStore.State) {
        if (state.inProgress) return
        scope().launch {
            sendMessage(EvlaRelStore.News2.Progress(true))
            runCatching {
                withContext(coroutinesDispatchersProvider.ioDispatcher) {
                    repository.trimFeeds(evlaRelParamsProvider.getTimeMillis())
                }
            }.getOrRethrowCancellation()
            sendMessage(EvlaRelStore.News2.Progress(false))
        }
    }

    override fun handleAction(action: EvlaRelStore.Action) {
        when (action) {
            is EvlaRelStore.Action.SubscribeToUpdates -> subscribeToDataUpdates()
            is EvlaRelStore.Action.UpdateFeeds -> updateEvlaRel(state())
        }
    }

    override fun handleIntent(intent: EvlaRelStore.Intent2) {
        when (intent) {
            is EvlaRelStore.Intent2.AddRecentFeed -> addZenmeLinToRecent(intent.zenmeLin)
        }
    }

}
