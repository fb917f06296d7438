/*
 * Two singleton states telling whether the app is visible.
 */
package mobi.garlavel.interstitial.action.model

sealed class InterstitialAppVisibleState {
    object VisibleState : InterstitialAppVisibleState()
    object InvisibleState : InterstitialAppVisibleState()
}
