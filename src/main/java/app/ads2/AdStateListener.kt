/*
 * Declares callbacks for ad loading-state changes, scheduling a retry with a Long value, and
 * display-state changes.
 */
package app.ads2

import app.actions.ContentKind
import mobi.garlavel.interstitial.action.model.InterstitialLoadingState

interface AdStateListener {
    fun onLoadStateChanged(state: InterstitialLoadingState)

    fun scheduleRetry(retry: Long)

    fun onDisplayStateChanged(state: ContentKind)
}
