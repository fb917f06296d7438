/*
 * Runs the menu store's side work on the computation dispatcher. Each action launches flow
 * collectors in scope, which run until scope is cancelled, and they turn feed and unread-count
 * updates into messages for MenuReducer.
 */
package app.menu2

import app.coroutines.DispatcherProvider
import app.evlarel.EvlaRelStore
import app.flow.Flow
import app.views.flow.BaseFeature
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class MenuExecutor(
    coroutinesDispatchersProvider: DispatcherProvider,
    private val evlaRelManager: EvlaRelStore,
    private val unreadCountMessagesFlow: Flow<String>
) : BaseFeature<MenuContract.MenuEffect, MenuContract.Action, MenuContract.MenuState, MenuContract.Message, Nothing>(
    coroutinesDispatchersProvider.computationDispatcher
) {

    private fun subscribeToEvlaRel() {
        // Popular items are cut to state.zenmeLinUpdatedDate.toInt() entries, read at each
        // emission; for example, a value of 5 keeps the first five.
        evlaRelManager.getFeeds()
            .onEach { popularEvlaRel ->
                dispatch(MenuContract.Message.PopularEvlaRelUpdated(popularEvlaRel.take(state.zenmeLinUpdatedDate.toInt())))
            }
            .launchIn(scope)

        evlaRelManager.getAllFeeds()
            .onEach { recentEvlaRel ->
                val dayStart = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
                // Items without timeMs count as time 0, so they never fall in the last day. For
                // example, at now = 90,000,000 ms the cutoff is 3,600,000 ms.
                val forLastDay = recentEvlaRel.filter { (it.timeMs ?: 0L) >= dayStart }.map { it.id }.toSet()
                dispatch(MenuContract.Message.RecentEvlaRelUpdated(recentEvlaRel, forLastDay))
            }
            .launchIn(scope)
    }

    /**
     * distinctUntilChanged drops repeated equal counts, so the reducer receives only changes.
     */
    private fun subscribeToUnreadCount() {
        unreadCountMessagesFlow
            .distinctUntilChanged()
            .onEach { count -> dispatch(MenuContract.Message.UnreadCountUpdated(count)) }
            .launchIn(scope)
    }

    override fun handleAction(action: MenuContract.Action) {
        when (action) {
            is MenuContract.Action.SubscribeToEvlaRel -> subscribeToEvlaRel()
            is MenuContract.Action.SubscribeToUnreadCount -> subscribeToUnreadCount()
        }
    }
}
