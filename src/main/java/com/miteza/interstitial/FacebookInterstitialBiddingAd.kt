/*
 * Loads and shows a Facebook bidding interstitial from a bid passed in through local extras.
 * loadAdInternal suspends until the SDK is initialized and the ad built with the bid payload. It
 * then waits for the first load or error callback, which resumes it with true or false. The
 * listener forwards every SDK callback to adEvents. Cancelling the load calls invalidate, which
 * destroys the stored ad. showAd and isAdReadyToShow both act on the instance held in
 * interstitialAd.
 */
package com.miteza.interstitial

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import bidding.BidIdsProvider
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.CacheFlag
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.biddingkit.gen.BidWithNotification
import continuations.resumeIfActive
import continuations.resumeWithExceptionIfActive
import java.util.EnumSet
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import schedulers.UiSchedulers
import sdk.SdkInitializer

@Keep
class FacebookInterstitialBiddingAd : BaseInterstitialAd() {
    /**
     * Set only after loadAd has been issued and cleared by invalidate; while it is null, showAd
     * does nothing and isAdReadyToShow returns false.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Load and error callbacks use resumeIfActive, so only the first of them settles the suspended
     * load; later callbacks just emit events.
     */
    private fun createListener(continuation: CancellableContinuation<Boolean>): InterstitialAdListener {
        return object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad?) {
                // Marks the ad as used, so isAdReadyToShow turns false once it is displayed.
                isShowed = true
                adEvents.onNext(InterstitialAdEvent.Shown)
            }

            override fun onInterstitialDismissed(ad: Ad?) {
                adEvents.onNext(InterstitialAdEvent.Dismissed)
            }

            override fun onError(ad: Ad?, adError: AdError?) {
                adEvents.onNext(InterstitialAdEvent.LoadFailed(adError?.errorMessage))
                // A load failure resumes with false rather than throwing, and the SDK's message
                // travels only in the LoadFailed event.
                continuation.resumeIfActive(false)
            }

            override fun onAdLoaded(ad: Ad?) {
                adEvents.onNext(InterstitialAdEvent.Loaded)
                continuation.resumeIfActive(true)
            }

            override fun onAdClicked(ad: Ad?) {
                adEvents.onNext(InterstitialAdEvent.Clicked)
            }

            override fun onLoggingImpression(ad: Ad?) = Unit
        }
    }

    private fun ensureSdk(
        context: Context,
        placementId: String,
        payload: String,
        continuation: CancellableContinuation<Boolean>,
    ) {
        // SDK init failure resumes the load with an exception, unlike ad load errors, which resume
        // with false.
        sdkInitDisposable = SdkInitializer.getInstance().initialize(SdkInitializer.Sdk.FACEBOOK)
            .observeOn(UiSchedulers.main())
            .subscribe(
                {
                    loadFacebookAd(
                        context,
                        placementId,
                        payload,
                        continuation,
                    )
                },
                {
                    continuation.resumeWithExceptionIfActive(it)
                },
            )
        // Cancelling the suspended load destroys any created ad and runs the base class
        // invalidate.
        continuation.invokeOnCancellation {
            invalidate()
        }
    }

    private fun loadFacebookAd(
        context: Context,
        placementId: String,
        payload: String,
        continuation: CancellableContinuation<Boolean>,
    ) {
        val adInstance = InterstitialAd(context, placementId)
        val listener = createListener(continuation)

        adInstance.loadAd(
            adInstance.buildLoadAdConfig()
                .withBid(payload)
                .withAdListener(listener)
                .withCacheFlags(EnumSet.of(CacheFlag.NONE))
                .build(),
        )

        interstitialAd = adInstance
    }

    /**
     * Destroys and drops the SDK ad before delegating to the base cleanup.
     */
    override fun invalidate() {
        interstitialAd?.destroy()
        interstitialAd = null
        super.invalidate()
    }

    override fun isAdReadyToShow(): Boolean =
        interstitialAd?.run {
            // For example, an ad that is loaded and valid but already shown gives false; `== true`
            // also turns a null ad into false.
            isAdLoaded && !isAdInvalidated && !isShowed
        } == true

    override suspend fun loadAdInternal(
        context: Context,
        localExtras: Map<String, Any?>,
        serverExtras: Map<String, String>,
    ): Boolean =
        suspendCancellableCoroutine { continuation ->
            val notification =
                localExtras["FACEBOOK_BID"] as? BidWithNotification

            // A missing or empty bid payload ends the load with false without touching the SDK.
            if (notification == null || notification.payload.isEmpty()) {
                continuation.resumeIfActive(false)
            } else {
                // Bid ids for this load come from this same notification.
                setIdsProvider(BidIdsProvider { notification })
                ensureSdk(
                    context,
                    notification.placementId,
                    notification.payload,
                    continuation,
                )
            }
        }

    override suspend fun showAd(activity: Activity) {
        interstitialAd?.show()
    }
}
