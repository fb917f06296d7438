package mobi.garlavel.store.indicator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class FakeStoreIndicatorManager : StoreIndicatorManager {
    /**
     * Always emits a single false, so the indicator never shows.
     */
    override val isIndicatorEnabledFlow: Flow<Boolean>
        get() = flowOf(false)
}
