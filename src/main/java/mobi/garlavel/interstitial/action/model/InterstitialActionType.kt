/*
 * Closed set of singleton action kinds that can trigger an interstitial; the toast controller
 * shows nothing for None.
 */
package mobi.garlavel.interstitial.action.model

sealed class InterstitialActionType {
    object None : InterstitialActionType()
    object Feed : InterstitialActionType()
    object Republishing : InterstitialActionType()
    object Save : InterstitialActionType()
    object AppLeft : InterstitialActionType()
    object AfterSharing : InterstitialActionType()
    object BeforeSharing : InterstitialActionType()
}
