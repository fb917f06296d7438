/*
 * Singleton interstitial loading states: not started, loading in progress, or loaded.
 */
package mobi.garlavel.interstitial.action.model

sealed class InterstitialLoadingState {
    object DefaultState : InterstitialLoadingState()
    object InterstitialLoadingNow : InterstitialLoadingState()
    object InterstitialLoaded : InterstitialLoadingState()
}
