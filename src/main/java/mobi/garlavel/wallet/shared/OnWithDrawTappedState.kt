/*
 * Marks the stage of a withdraw tap through the interstitial flow, using singleton states without
 * data.
 */
package mobi.garlavel.wallet.shared

sealed class OnWithDrawTappedState {
    object Default : OnWithDrawTappedState()
    object WithDrawTappedClicked : OnWithDrawTappedState()
    object InterstitialViewed : OnWithDrawTappedState()
    object DoingDefaultOperation : OnWithDrawTappedState()
}
