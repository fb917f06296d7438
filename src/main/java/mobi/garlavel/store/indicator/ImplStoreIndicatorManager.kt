/*
 * Keeps the store indicator in step with the wallet notification counter. Construction immediately
 * starts collecting the counters observable on the IO dispatcher and mirrors each value into a
 * state flow. Readers see that flow, which starts at false.
 */
package mobi.garlavel.store.indicator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.main.menu.NotificationCounterManager

class ImplStoreIndicatorManager(
    private val coroutineScopeDispatchersProvider: CoroutinesDispatchersProvider,
    private val notificationCounterManager: NotificationCounterManager
) : StoreIndicatorManager {

    private val indicatorEnabledState = MutableStateFlow(false)

    init {
        observeCounters()
    }

    private fun observeCounters() {
        // The Rx observable is bridged to a flow, and each counters value becomes wallet > 0. For
        // example, wallet 3 gives true and 0 gives false. Since a StateFlow skips equal values,
        // collectors only see changes.
        notificationCounterManager.countersObservable
            .asFlow()
            .onEach { countersValue ->
                indicatorEnabledState.emit(countersValue.wallet > 0)
            }
            .launchIn((CoroutineScope(coroutineScopeDispatchersProvider.ioDispatcher)))
    }

    override val isIndicatorEnabledFlow: Flow<Boolean>
        get() = indicatorEnabledState
}
