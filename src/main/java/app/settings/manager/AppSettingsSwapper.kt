/*
 * Waits until the settings manager's swap state leaves IN_PROGRESS, performs the swap, then
 * reports a snapshot to the listener. The timeout bounds the wait only when restored parameters
 * exist.
 */
package app.settings.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import rx.ext.Resource
import rx.ext.Status
import snapshot.listeners.SnapshotListener

class AppSettingsSwapper(
    private val facade: AppSettingsManager,
    private val activatedAnalytics: SnapshotListener
) : TimeoutAwaiter {

    private suspend fun awaitCanSwap(
        facade: AppSettingsManager,
        timeoutMillis: Long
    ) {
        val canSwapFlow = facade.observeSwapState()
            .filter { it.isNotInProgress }
        val waiter = canSwapFlow
        if (facade.hasRestoredParams) {
            // withTimeout throws once the limit passes, which ends awaitTimeout before swap runs.
            withTimeout(
                timeoutMillis,
                { waiter.awaitFirst() }
            )
        } else {
            waiter.awaitFirst()
        }
    }

    /**
     * Every status other than IN_PROGRESS counts as ready, failures included.
     */
    private val Resource<Boolean>.isNotInProgress: Boolean
        get() = status != Status.IN_PROGRESS

    override suspend fun awaitTimeout(timeoutMillis: Long) {
        awaitCanSwap(facade, timeoutMillis)
        facade.swap()
        // Without a restored snapshot, the first emitted one is reported
        facade.getRestoredSnapshot()?.let(activatedAnalytics::onSnapshot)?:run {
            // Only obtaining the observable runs on the main dispatcher; waiting for its first
            // item resumes on the caller's context.
            withContext(Dispatchers.Main) { facade.observeSnapshotOrDefault() }
                .awaitFirst()
                .let(activatedAnalytics::onSnapshot)
        }
    }

}
