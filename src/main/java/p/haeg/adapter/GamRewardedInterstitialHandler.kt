/*
 * Wraps a rewarded interstitial load so the SDK sees each event before the publisher does. The
 * load callback returned by getAdObject stores the loaded ad in the wrapped object and reports the
 * winning response on a coroutine. It creates an ad session when an adapter SDK resolves, then
 * forwards onAdLoaded to publisherAdListener on the main dispatcher. After that it captures
 * whatever full-screen callback the publisher set and swaps in fullScreenListener, which relays
 * every event to that captured callback and feeds display and dismissal to the session.
 */
package p.haeg.adapter

import android.text.TextUtils
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.listeners.AHListener
import com.mibefen.sdk.engine.mediators.gam.rewardedinterstitial.AHGAMRewardedInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GamRewardedInterstitialHandler(
    eventsBridge: AdEventReporter,
    listener: AHListener?,
    ad: AHGAMRewardedInterstitialAd?,
    val publisherAdListener: RewardedInterstitialAdLoadCallback?,
) : BaseAdWrapper<AHGAMRewardedInterstitialAd>(eventsBridge, listener, ad ?: AHGAMRewardedInterstitialAd(), AdFormat.REWARDED_INTERSTITIAL) {

    private var rewardedAd: AHGAMRewardedInterstitialAd? = ad
    /**
     * The publisher's full-screen callback, read from the ad after the publisher's onAdLoaded has
     * run; fullScreenListener forwards every event to it.
     */
    var fullScreenCallback: FullScreenContentCallback? = null


    /**
     * Requires the wrapped object to already hold a loaded ad, since the non-null assertion throws
     * otherwise; creativeId and excludedData are not used.
     */
    fun buildAdInfo(view: AHGAMRewardedInterstitialAd, creativeId: String?, excludedData: Any?): AdData2 {
        val ad = view.rewardedInterstitialAd!!
        return AdData2(AdSdk.GAM, ad, ad.adUnitId)
    }

    override fun detachListener() {
    }
    override fun attachFullScreenCallback() {
        (adRef.get() as? AHGAMRewardedInterstitialAd)?.rewardedInterstitialAd?.fullScreenContentCallback = fullScreenListener
    }

    fun getLoadCallback(): RewardedInterstitialAdLoadCallback = getAdObject()

    override fun getAdObject(): RewardedInterstitialAdLoadCallback = loadCallback

    private val loadCallback = object : RewardedInterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: RewardedInterstitialAd) {
            super.onAdLoaded(ad)
            // Drops any session left from a previous load before the new ad is stored on the
            // wrapped object.
            resetSession()

            (adRef.get() as? AHGAMRewardedInterstitialAd)?.rewardedInterstitialAd = ad


            // first adapter that loaded without error, else the GAM name
            val adNetworkDetails = ad.responseInfo.adapterResponses.firstOrNull {
                it.adError == null && !TextUtils.isEmpty(it.adapterClassName)
            }?.adapterClassName ?: AdSdk.GAM.getName()

            coroutineScope.launch {
                val adInfo = buildAdInfo(adRef.get() as AHGAMRewardedInterstitialAd, null, null)
                MediationResponseHelper.reportWinningCredentials(ad.responseInfo, adInfo)
                MediationResponseHelper.reportBiddingWinner(ad, adInfo, adNetworkDetails)

                // Picks the adapter SDK from the ad unit and the winning adapter class name. Null
                // means no adapter handles it, so the publisher hears of the load without a
                // session or the callback swap, and its own full-screen callback stays on the ad.
                val resolvedAdapterSdk = AdSdkFactory.resolveSdk(AdSdk.GAM, adInfo.adUnitId, adInfo.hasAdUnitId(), adNetworkDetails, AdFormat.REWARDED_INTERSTITIAL)
                if (resolvedAdapterSdk == null) {
                    publisherAdListener?.onAdLoaded(ad)
                    return@launch
                }

                adSession = AdSdkFactory.createAppOpenAdapter(
                    resolvedAdapterSdk, AdSession2(eventsBridge, adInfo, ad, eventBus, listener)
                )
                adSession?.onAdLoaded(ad)

                withContext(Dispatchers.Main) {
                    publisherAdListener?.onAdLoaded(ad)
                    // Order matters: the callback is read after the publisher's onAdLoaded, where
                    // it may be set, and before attachFullScreenCallback replaces it; swapping
                    // first would make fullScreenListener forward each event to itself.
                    fullScreenCallback = ad.fullScreenContentCallback
                    attachFullScreenCallback()
                }
            }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            // A failed load skips session setup and only passes the error on.
            publisherAdListener?.onAdFailedToLoad(loadAdError)
        }
    }

    private val fullScreenListener = object : FullScreenContentCallback() {
        override fun onAdClicked() {
            super.onAdClicked()
            fullScreenCallback?.onAdClicked()
        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            resetSession()
            fullScreenCallback?.onAdDismissedFullScreenContent()
            // Cleared after forwarding so the publisher's handler still runs with the ad attached;
            // afterwards that ad no longer reaches this listener.
            clearAdReference()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Unlike dismissal, a failed show does not reset the session before the ad is cleared.
            super.onAdFailedToShowFullScreenContent(adError)
            fullScreenCallback?.onAdFailedToShowFullScreenContent(adError)
            clearAdReference()
        }

        override fun onAdImpression() {
            super.onAdImpression()
            fullScreenCallback?.onAdImpression()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            adSession?.apply {
                // Reports the display only when a session was created at load time; the ad passed
                // is null if it was already cleared.
                onAdDisplayed((adRef.get() as? AHGAMRewardedInterstitialAd)?.rewardedInterstitialAd)
            }

            fullScreenCallback?.onAdShowedFullScreenContent()
        }

        // Detaches our callback and drops the ad; later lookups through adRef find no ad.
        private fun clearAdReference() {
            (adRef.get() as? AHGAMRewardedInterstitialAd)?.rewardedInterstitialAd?.fullScreenContentCallback = null
            (adRef.get() as? AHGAMRewardedInterstitialAd)?.rewardedInterstitialAd = null
        }

    }

}
