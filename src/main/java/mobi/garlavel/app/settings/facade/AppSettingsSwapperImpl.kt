/*
 * Waits until the facade's canSwap stream reports a result that is no longer in progress, then
 * calls facade.swap(). When restored parameters exist, that wait is capped at timeoutMillis.
 */
package mobi.garlavel.app.settings.facade

import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withTimeoutOrNull

internal class AppSettingsSwapperImpl(
    private val facade: AppSettingsManagerFacade
) : AppSettingsSwapper {

    override suspend fun swap(timeoutMillis: Long) {
        awaitCanSwap(facade, timeoutMillis)
        // This runs whenever awaitCanSwap returns, even after a timed wait expires, because
        // withTimeoutOrNull returns null instead of throwing.
        facade.swap()
    }

    private suspend fun awaitCanSwap(facade: AppSettingsManagerFacade, timeoutMillis: Long) {
        val observable = facade
            .canSwap
            .filter(NotInProgressFilter)
        if (facade.hasRestoredParams) {
            // With restored parameters the wait is bounded by the timeout
            withTimeoutOrNull(timeoutMillis) {
                observable.awaitFirst()
            }
        } else {
            observable.awaitFirst()
        }
    }
}
