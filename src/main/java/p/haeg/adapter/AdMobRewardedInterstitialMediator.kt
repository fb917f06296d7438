/*
 * Wraps an AdMob rewarded interstitial so that load and full-screen events pass through an
 * internal ad session before they reach the publisher's own callbacks. The publisher loads with
 * the callback from getAdObject. On success the ad is stored, the winning adapter class is found,
 * credentials and the bidding winner are reported, and AdSdkFactory may build an adSession. The
 * publisher is then told the ad loaded, its full-screen callback is saved, and fullScreenListener
 * replaces it on the ad. Dismissal or a failure to show clears the stored ad.
 */
package p.haeg.adapter

import android.text.TextUtils
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.listeners.AHListener
import com.mibefen.sdk.engine.mediators.admob.rewardedinterstitial.AHAdmobRewardedInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdMobRewardedInterstitialMediator(
    eventsBridge: AdEventReporter,
    listener: AHListener?,
    ad: AHAdmobRewardedInterstitialAd?,
    publisherAdListener: RewardedInterstitialAdLoadCallback?
) : BaseAdWrapper<AHAdmobRewardedInterstitialAd>(
    eventsBridge,
    listener,
    ad?:AHAdmobRewardedInterstitialAd(),
    AdFormat.REWARDED_INTERSTITIAL
) {
    /**
     * Holds the publisher's own full-screen callback, captured in onAdLoaded, so every event
     * fullScreenListener receives can still be forwarded to it.
     */
    var fullScreenCallback: FullScreenContentCallback? = null
    /**
     * May be null; every call on it uses a safe call, so a missing publisher listener just drops
     * the notification.
     */
    val publisherLoadCallback = publisherAdListener
    /**
     * Keeps the constructor argument as given, possibly null, while the base class receives a
     * fresh AHAdmobRewardedInterstitialAd in that case.
     */
    private var ad: AHAdmobRewardedInterstitialAd? = ad

    /**
     * Requires rewardedInterstitialAd to be set already, or the non-null assertion throws;
     * onAdLoaded stores it before calling this.
     */
    fun wrapAd(view: AHAdmobRewardedInterstitialAd, creativeId: String?, excludedData: Any?): AdData2 {
        val rewardedAd = view.rewardedInterstitialAd
        return AdData2(AdSdk.ADMOB, rewardedAd!!, rewardedAd.adUnitId)
    }

    /**
     * Does nothing if adRef is empty or no ad is loaded yet.
     */
    override fun attachFullScreenCallback() {
        adRef.get()?.rewardedInterstitialAd?.fullScreenContentCallback = fullScreenListener
    }

    /**
     * The load callback to pass to the AdMob load call, so results are routed through this
     * mediator.
     */
    override fun getAdObject(): RewardedInterstitialAdLoadCallback = adLoadListener

    fun adListener(): RewardedInterstitialAdLoadCallback = getAdObject()

    private val adLoadListener: RewardedInterstitialAdLoadCallback =
        object : RewardedInterstitialAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedInterstitialAd) {
                super.onAdLoaded(rewardedAd)
                resetSession()
                adRef.get()?.rewardedInterstitialAd = rewardedAd
                // Takes the first adapter response with no error and a non-empty class name. For
                // responses [A with error, B with "x"] this gives "x"; if none qualify, the AdMob
                // SDK name is used.
                val adapterClassName: String = rewardedAd.responseInfo.adapterResponses
                    .firstNotNullOfOrNull { adapterResponseInfo: AdapterResponseInfo ->
                        if (adapterResponseInfo.adError == null && !TextUtils.isEmpty(
                                adapterResponseInfo.adapterClassName
                            )
                        ) {
                            adapterResponseInfo.adapterClassName
                        } else {
                            null
                        }
                    }
                    ?: AdSdk.ADMOB.getName()
                coroutineScope.launch {
                    val data2 =
                        wrapAd(adRef.get()!!, null, null)
                    MediationResponseHelper.reportWinningCredentials(
                        rewardedAd.responseInfo,
                        data2
                    )
                    MediationResponseHelper.reportBiddingWinner(
                        rewardedAd,
                        data2,
                        adapterClassName
                    )

                    val adapter = AdSdkFactory.resolveSdk(
                        AdSdk.ADMOB,
                        data2.getAdUnitId(),
                        data2.hasAdUnitId(),
                        adapterClassName,
                        AdFormat.REWARDED_INTERSTITIAL
                    )

                    // With no resolved adapter, no session is created and no full-screen hook is
                    // installed. The publisher is notified from the current coroutine without
                    // switching to Main.
                    if (adapter == null) {
                        publisherLoadCallback?.onAdLoaded(rewardedAd)
                    } else {
                        adSession = AdSdkFactory.createAppOpenAdapter(
                            adapter,
                            AdSession2(
                                eventsBridge,
                                data2,
                                rewardedAd,
                                eventBus,
                                listener,
                                null,
                                null,
                                null
                            )
                        )
                        adSession?.onAdLoaded(rewardedAd)
                        // The publisher is told first, so a full-screen callback it sets inside
                        // its own onAdLoaded is the one captured on the next line.
                        withContext(Dispatchers.Main) {
                            publisherLoadCallback?.onAdLoaded(rewardedAd)
                            // The publisher's callback must be saved before
                            // attachFullScreenCallback overwrites it, or events could no longer be
                            // forwarded.
                            fullScreenCallback = rewardedAd.fullScreenContentCallback
                            attachFullScreenCallback()
                        }
                    }
                }
            }

            // A load failure is only forwarded; no session state is touched.
            override fun onAdFailedToLoad(err: LoadAdError) {
                super.onAdFailedToLoad(err)
                publisherLoadCallback?.onAdFailedToLoad(err)

            }
        }

    private val fullScreenListener: FullScreenContentCallback =
        object : FullScreenContentCallback() {
            // Each event goes to the internal adSession first, then to the publisher's saved
            // callback.
            override fun onAdClicked() {
                super.onAdClicked()
                adSession?.onAdClicked()
                fullScreenCallback?.onAdClicked()

            }

            // Closes and resets the session before the publisher hears of the dismissal, then
            // clears the ad so it is not shown again.
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                adSession?.onAdClosed()
                resetSession()
                fullScreenCallback?.onAdDismissedFullScreenContent()
                resetRewardedAd()
            }

            // A show failure skips adSession, forwards the error and clears the ad.
            override fun onAdFailedToShowFullScreenContent(e: AdError) {
                super.onAdFailedToShowFullScreenContent(e)
                fullScreenCallback?.onAdFailedToShowFullScreenContent(e)
                resetRewardedAd()
            }

            override fun onAdImpression() {
                super.onAdImpression()
                fullScreenCallback?.onAdImpression()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                adSession?.onAdDisplayed(adRef.get()?.rewardedInterstitialAd)
                fullScreenCallback?.onAdShowedFullScreenContent()

            }

            // Unhooks the callback first, while the ad reference still exists, then drops the ad
            // itself.
            fun resetRewardedAd() {
                adRef.get()?.rewardedInterstitialAd?.fullScreenContentCallback = null
                adRef.get()?.rewardedInterstitialAd = null
            }
        }

    override fun detachListener() {

    }
}
