/*
 * Exposes a MarketStore's data as flows: a shared showcase map, one Unit per market update and the
 * first-launch flag. The store is resolved through a Dagger Lazy, but showcases and the
 * first-launch flow read it during construction.
 */
package mobi.garlavel.wallet.utils.market

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.shared.market.MarketManager
import mobi.garlavel.wallet.shared.market.Showcase

class MarketManagerImpl @Inject constructor(
    private val marketStoreLazy: Lazy<MarketStore>,
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
) : MarketManager {

    /**
     * Each read calls Lazy.get(), which returns the same instance every time.
     */
    private val marketStore get() = marketStoreLazy.get()

    /**
     * Collection starts eagerly at construction on the IO dispatcher; readers see an empty map
     * until the store's first state arrives.
     */
    override val showcases: StateFlow<Map<CharSequence, Showcase>> =
        marketStore
            .states
            .map { it.showcases }
            .stateIn(
                scope = CoroutineScope(coroutinesDispatchersProvider.ioDispatcher),
                started = SharingStarted.Eagerly,
                initialValue = emptyMap()
            )

    private val _marketUpdated by lazy {
        // Each MarketUpdated label becomes one Unit emission; other labels are dropped.
        marketStore.labels.filterIsInstance<MarketStore.Label.MarketUpdated>().transformLatest {
            emitAll(flowOf(Unit))
        }
    }

    private val _marketFirstLaunch: Flow<Boolean> =
        marketStore
            .states
            .map { it.isFirstLaunch }

    /**
     * Only reads the store, forcing its Lazy to resolve.
     */
    override fun initialize() {
        marketStore
    }

    override val marketUpdated: Flow<Unit> get() = _marketUpdated

    override val isMarketFirstLaunch: Flow<Boolean> get() = _marketFirstLaunch
}
