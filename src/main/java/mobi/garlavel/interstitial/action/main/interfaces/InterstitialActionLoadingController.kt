/*
 * Contract for holding the interstitial loading state and app visibility as observable StateFlows,
 * plus a retry counter exposed as a plain mutable property.
 */
package mobi.garlavel.interstitial.action.main.interfaces

import kotlinx.coroutines.flow.StateFlow
import mobi.garlavel.interstitial.action.model.InterstitialAppVisibleState
import mobi.garlavel.interstitial.action.model.InterstitialLoadingState

interface InterstitialActionLoadingController {

    val loadingState: StateFlow<InterstitialLoadingState>

    val appVisibleState: StateFlow<InterstitialAppVisibleState>

    var currentRetry: Long

    fun setLoadingState(state: InterstitialLoadingState)

    fun setAppVisibleState(state: InterstitialAppVisibleState)

}
