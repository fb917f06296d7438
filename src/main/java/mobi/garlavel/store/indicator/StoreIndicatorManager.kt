/*
 * Exposes whether the store indicator should be shown, as a flow.
 */
package mobi.garlavel.store.indicator

import kotlinx.coroutines.flow.Flow

interface StoreIndicatorManager {
    val isIndicatorEnabledFlow: Flow<Boolean>
}
