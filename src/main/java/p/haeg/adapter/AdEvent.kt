/*
 * Lists the ad lifecycle and data-readiness events, from loading and display to clicks, closing,
 * blocking and player data.
 */
package p.haeg.adapter

enum class AdEvent {
    AdPlayerDataReady,
    onAdActivityDisplayed,
    onAdBlocked,
    onAdClicked,
    onAdClosed,
    onAdDisplayed,
    onAdForceClosed,
    onAdLoaded,
    onAdTypeExtracted,
    onFullScreenAdExceededLimitDuration,
    onParamsReady,
    onPlayerDurationReady,
    onUserConsumed
}
