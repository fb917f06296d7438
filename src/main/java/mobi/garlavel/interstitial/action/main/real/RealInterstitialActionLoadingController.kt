/*
 * Holds the interstitial loading state and app visibility in two MutableStateFlows, starting at
 * DefaultState and VisibleState, exposes them read-only, and keeps the retry count in a plain
 * field.
 */
package mobi.garlavel.interstitial.action.main.real

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionLoadingController
import mobi.garlavel.interstitial.action.model.InterstitialAppVisibleState
import mobi.garlavel.interstitial.action.model.InterstitialLoadingState

class RealInterstitialActionLoadingController : InterstitialActionLoadingController {

    private val loadingStateFlow: MutableStateFlow<InterstitialLoadingState> =
        MutableStateFlow(InterstitialLoadingState.DefaultState)

    private val appVisibleStateFlow: MutableStateFlow<InterstitialAppVisibleState> =
        MutableStateFlow(InterstitialAppVisibleState.VisibleState)

    /**
     * Each access returns the same backing flow, so collectors receive later setAppVisibleState
     * and setLoadingState updates.
     */
    override val appVisibleState: StateFlow<InterstitialAppVisibleState>
        get() = appVisibleStateFlow

    override val loadingState: StateFlow<InterstitialLoadingState>
        get() = loadingStateFlow

    /**
     * Stored as given with no bounds; this class never increments or resets it.
     */
    override var currentRetry: Long = 0

    override fun setLoadingState(state: InterstitialLoadingState) {
        // tryEmit on a StateFlow always succeeds, and a value equal to the current one does not
        // notify collectors.
        loadingStateFlow.tryEmit(state)
    }

    override fun setAppVisibleState(state: InterstitialAppVisibleState) {
        appVisibleStateFlow.tryEmit(state)
    }
}
