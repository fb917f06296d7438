/*
 * Sealed states of an action gated by an interstitial: idle, clicked, done without an ad, or done
 * after the ad was viewed.
 */
package mobi.garlavel.interstitial.action.model

sealed class InterstitialActionState {
    object DefaultState : InterstitialActionState()
    data class ActionClicked(val actionType: InterstitialActionType) : InterstitialActionState()
    data class DoingDefaultContentAction(val actionType: InterstitialActionType) : InterstitialActionState()
    data class AdsViewed(val actionType: InterstitialActionType) : InterstitialActionState()
}
