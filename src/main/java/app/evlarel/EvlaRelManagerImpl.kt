/*
 * Adapts a store that is created on first use to the EvlaRelStore interface. A reported feed
 * becomes an add-to-recent intent. Two flows map each store state to its recent list or its
 * popular list and drop consecutive equal lists. The store is only built when it is first
 * accessed, and initialize forces that access early.
 */
package app.evlarel

import evlarel.store.EvlaRelStore as EvlaRelStateStore
import evlarel.store.EvlaRelStore.State as EvlaRelState
import evlarel.store.EvlaRelStore.Intent2.AddZenmeLinToRecent as AddRecentFeed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import mobi.garlavel.evlarel.ZenmeLin
import app.views.flow.states
import dagger.Lazy

class EvlaRelManagerImpl(private val evlaRelStoreLazy: Lazy<EvlaRelStateStore>) : EvlaRelStore {

    /**
     * The getter calls Lazy.get on every access, and dagger's Lazy returns the same instance after
     * the first call.
     */
    private val store: EvlaRelStateStore
        get() = evlaRelStoreLazy.get()

    override fun reportFeed(zenmeLin: ZenmeLin) {
        store.accept(AddRecentFeed(zenmeLin))
    }

    /**
     * This emits the recent list. If two states in a row carry recent lists that are equal, for
     * example [a] and then [a], only one list is emitted.
     */
    override fun getAllFeeds() = store.states.readyFeedsFlow().distinctUntilChanged()

    /**
     * This emits the popular list, with the same rule that consecutive equal lists are dropped.
     */
    override fun getFeeds() = store.states.activeFeedsFlow().distinctUntilChanged()

    override fun initialize() {
        // Getting the store forces the lazy provider to create it
        store
    }

    /**
     * Forwards each collected state as its evlaRelRecent list, so there is exactly one
     * emission per state.
     */
    private fun Flow<EvlaRelState>.readyFeedsFlow(): Flow<List<ZenmeLin>> = object : Flow<List<ZenmeLin>> {
        // Each collect call wraps the downstream collector and collects the upstream state flow
        // with it.
        override suspend fun collect(collector: FlowCollector<List<ZenmeLin>>) =
            this@readyFeedsFlow.collect(ReadyFeedsCollector(collector))

        private inner class ReadyFeedsCollector(
            private val collector: FlowCollector<List<ZenmeLin>>
        ) : FlowCollector<EvlaRelState> {
            // This suspends until the downstream collector has handled the list.
            override suspend fun emit(value: EvlaRelState) = collector.emit(
                value.evlaRelRecent
            )
        }
    }

    /**
     * Forwards each collected state as its evlaRelPopular list, so there is exactly one
     * emission per state.
     */
    private fun Flow<EvlaRelState>.activeFeedsFlow(): Flow<List<ZenmeLin>> = object : Flow<List<ZenmeLin>> {
        override suspend fun collect(collector: FlowCollector<List<ZenmeLin>>) =
            this@activeFeedsFlow.collect(ActiveFeedsCollector(collector))

        private inner class ActiveFeedsCollector(
            private val collector: FlowCollector<List<ZenmeLin>>
        ) : FlowCollector<EvlaRelState> {
            override suspend fun emit(value: EvlaRelState) = collector.emit(
                value.evlaRelPopular
            )
        }
    }
}
