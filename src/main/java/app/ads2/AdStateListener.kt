package app.ads2

import app.actions.ContentKind
import app.actions.ResultKind

/**
 * Receives load results, display state changes and requests to schedule retries.
 */
interface AdStateListener {
    fun onLoadStateChanged(state: ResultKind)

    fun scheduleRetry(retry: Long)

    fun onDisplayStateChanged(state: ContentKind)
}
