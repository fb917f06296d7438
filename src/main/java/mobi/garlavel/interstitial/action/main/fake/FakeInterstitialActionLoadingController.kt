/*
 * No-op InterstitialActionLoadingController that reports the default loading state, a visible app
 * and zero retries while ignoring every update.
 */
package mobi.garlavel.interstitial.action.main.fake

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionLoadingController
import mobi.garlavel.interstitial.action.model.InterstitialAppVisibleState
import mobi.garlavel.interstitial.action.model.InterstitialLoadingState

class FakeInterstitialActionLoadingController : InterstitialActionLoadingController {
    /**
     * A new flow is created on each access, so nothing set later can reach collectors.
     */
    override val loadingState: StateFlow<InterstitialLoadingState>
        get() = MutableStateFlow(InterstitialLoadingState.DefaultState)

    override val appVisibleState: StateFlow<InterstitialAppVisibleState>
        get() = MutableStateFlow(InterstitialAppVisibleState.VisibleState)

    /**
     * The setter discards the value, so reads always return 0.
     */
    override var currentRetry: Long
        get() = 0L
        set(retry) {}

    override fun setLoadingState(state: InterstitialLoadingState) {}

    override fun setAppVisibleState(state: InterstitialAppVisibleState) {}

}
