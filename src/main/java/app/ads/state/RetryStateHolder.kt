/*
 * Receives ad loading callbacks. Load and display states go into two private state flows seeded
 * with DefaultState and Video. The value passed to scheduleRetry is kept in duration, and each
 * call replaces the last.
 */
package app.ads.state

import app.ads2.AdStateListener
import app.actions.ContentKind
import mobi.garlavel.interstitial.action.model.InterstitialLoadingState
import kotlinx.coroutines.flow.MutableStateFlow

class RetryStateHolder : AdStateListener {

    private var duration = 0L
    private val loadStateFlow = MutableStateFlow<InterstitialLoadingState>(InterstitialLoadingState.DefaultState)
    private val displayStatusFlow = MutableStateFlow<ContentKind>(ContentKind.Video)

    override fun onLoadStateChanged(state: InterstitialLoadingState) {
        loadStateFlow.tryEmit(state)
    }

    override fun scheduleRetry(retry: Long) {
        duration = retry
    }

    override fun onDisplayStateChanged(state: ContentKind) {
        displayStatusFlow.tryEmit(state)
    }

}
