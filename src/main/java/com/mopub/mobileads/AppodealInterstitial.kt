/*
 * Loads and shows a full-screen interstitial through the BidMachine SDK, using a ready-made
 * InterstitialRequest and a seller id that the caller passes in the local extras. load checks both
 * values, then asks LazyInitializationsController to make sure the SDK is initialized with that
 * seller id. When that finishes, loadAd runs on the main thread, sets targeting and creates the
 * InterstitialAd. AdEventListener turns the SDK callbacks into calls on the MoPub load and
 * interaction listeners. show only works after a successful load, and onInvalidate cancels a
 * pending initialization and destroys the ad.
 */
package com.mopub.mobileads

import android.app.Activity
import android.content.Context
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.mopub.toErrorInfo
import co.`milavia`.bricks.ads.util.AppodealUtils
import co.`milavia`.bricks.ads.util.getLocationExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.getYearOfBirthFromExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose
import com.mopub.common.LifecycleListener
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import io.bidmachine.BidMachine
import io.bidmachine.TargetingParams
import io.bidmachine.interstitial.InterstitialAd
import io.bidmachine.interstitial.InterstitialListener
import io.bidmachine.interstitial.InterstitialRequest
import io.bidmachine.utils.BMError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AppodealInterstitial : CommonInterstitialAd() {

    /**
     * Created in loadAd and cleared in onInvalidate, so it is null before loading starts and after
     * invalidation.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Holds the SDK initialization subscription so that onInvalidate can cancel it before loadAd
     * runs.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Assigned only in loadAd, so getAdCreativeIdBundle returns null until a load has reached that
     * point.
     */
    private var idsProvider: AdCreativeIdBundleProvider<AppodealAdCreativeId?>? = null

    override fun getAdNetworkId(): String = ""
    override fun getLifecycleListener(): LifecycleListener? = null
    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = idsProvider?.get()
    override fun getTierName(): String = "Appodeal HB Interstitial"
    /**
     * Returns false because initialization happens later, in load, through ensureSDK.
     */
    override fun checkAndInitializeSdk(launcherActivity: Activity, adData: AdData): Boolean = false

    override fun load(context: Context, adData: AdData) {
        val localExtras = adData.localExtras

        // The safe cast turns a missing key or a value of another type into null, so both cases
        // fail the same way as an expired request.
        val request = localExtras["APPODEAL_REQUEST"] as? InterstitialRequest
        if (request == null || request.isExpired()) {
            SoftAssert.fail("ad request id null or expired")
            loadListener?.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR.toErrorInfo())
            return
        }

        // A missing key or a non-String value also casts to null, which isNullOrEmpty rejects.
        val sellerId = localExtras["APPODEAL_SELLER_ID"] as? String
        if (sellerId.isNullOrEmpty()) {
            SoftAssert.fail("seller id is null or empty")
            loadListener?.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR.toErrorInfo())
            return
        }

        // The SDK has to be initialized with the seller id before the ad can be loaded
        loadDisposable = LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.APPODEAL,
            createBundle { set(".AppodealInitializer.SELLER_ID", sellerId) }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadAd(context, request, localExtras) },
                { onLoadError(it) }
            )
    }

    /**
     * When no ad was created or the SDK says it cannot show, the failure goes to loadListener as
     * INTERNAL_ERROR.
     */
    override fun show() {
        if (interstitialAd?.canShow() == true) {
            interstitialAd?.show()
        } else {
            loadListener?.onAdLoadFailed(MoPubErrorCode.INTERNAL_ERROR.toErrorInfo())
        }
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Disposing first stops a pending initialization from calling loadAd on an ad that is
        // about to be destroyed.
        loadDisposable.safeDispose()
        interstitialAd?.destroy()
        interstitialAd = null
    }

    /**
     * The Throwable is ignored, so every initialization failure is reported as
     * ADAPTER_CONFIGURATION_ERROR.
     */
    private fun onLoadError(error: Throwable) {
        loadListener?.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR.toErrorInfo())
    }

    private fun loadAd(context: Context, request: InterstitialRequest, localExtras: Map<String, Any?>) {
        // Initialization is asynchronous, so it can finish after onInvalidate has already run.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load interstitial after invalidation")
            return
        }

        val targetingParams = TargetingParams()

        localExtras.getSexFromLocalExtras()?.also {
            targetingParams.setGender(AppodealUtils.getGender(it))
        }

        // Only positive years are set, so a value of 0 or below, for example 0 for an unknown
        // year, leaves the birth year unset.
        localExtras.getYearOfBirthFromExtras()
            .takeIf { it > 0 }
            ?.also { targetingParams.setBirthdayYear(it) }

        localExtras.getLocationExtras()?.also { targetingParams.setDeviceLocation(it) }

        // This is a static SDK call, so the targeting applies SDK-wide and not just to this ad.
        BidMachine.setTargetingParams(targetingParams)

        interstitialAd = InterstitialAd(context).apply {
            // The listener is attached before load is called so that no load callback is missed.
            setListener(AdEventListener())
        }

        // The auction result is read each time the bundle is requested, and the result is null
        // once the ad has been destroyed.
        idsProvider = AdCreativeIdBundleProvider {
            interstitialAd?.let { AppodealAdCreativeId.fromAuctionResult(it.auctionResult) }
        }

        interstitialAd?.load(request)
    }

    private inner class AdEventListener : InterstitialListener {
        override fun onAdLoaded(ad: InterstitialAd) {
            loadListener?.onAdLoaded(null)
        }

        override fun onAdLoadFailed(ad: InterstitialAd, error: BMError) {
            // Converts the SDK error into a MoPub error code so that the load listener gets a
            // MoPub error.
            val errorCode = AppodealUtils.transformToMoPubErrorCode(error)
            loadListener?.onAdLoadFailed(errorCode.toErrorInfo())
        }

        override fun onAdShown(ad: InterstitialAd) {
            interactionListener?.onAdShown()
        }

        override fun onAdShowFailed(ad: InterstitialAd, error: BMError) {
            // A failed show is reported as a dismissal, so the interaction listener still sees the
            // ad end.
            interactionListener?.onAdDismissed()
        }

        override fun onAdImpression(ad: InterstitialAd) {
            interactionListener?.onAdImpression()
        }

        override fun onAdClicked(ad: InterstitialAd) {
            interactionListener?.onAdClicked()
        }

        override fun onAdClosed(ad: InterstitialAd, finished: Boolean) {
            interactionListener?.onAdDismissed()
        }

        /**
         * Expiry is ignored here. A later show call finds out through canShow.
         */
        override fun onAdExpired(ad: InterstitialAd) {
        }
    }
}
