/*
 * Loads a banner through BidMachine. load() checks the request and seller id in the local extras,
 * waits for lazy SDK initialization keyed by that seller id, then runs requestBanner on the main
 * thread. requestBanner sets targeting, creates the BannerView and attaches a listener that
 * reports load, failure, expiry and clicks. The creative id bundle is read lazily from the view's
 * current auction result. onInvalidate tears down both the subscription and the view, and
 * isInvalidated checks drop work that arrives afterwards.
 */
package com.mopub.mobileads

import android.content.Context

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.AppodealUtils
import co.`milavia`.bricks.ads.util.getLocationExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.getYearOfBirthFromExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.safeDispose
import co.`milavia`.bricks.utils.bundle.createBundle

import com.mopub.common.util.Views
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

import io.bidmachine.BidMachine
import io.bidmachine.TargetingParams
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerView
import io.bidmachine.banner.SimpleBannerListener
import io.bidmachine.utils.BMError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AppodealBannerBidding : CommonBannerBaseAd() {

    private var adCreativeIdBundleProvider: AdCreativeIdBundleProvider<AppodealAdCreativeId>? = null

    private var loadSubscription: Disposable? = null

    private var bannerView: BannerView? = null

    override fun load(context: Context, adData: AdData) {
        val extras = adData.localExtras
        val request = extras["APPODEAL_REQUEST"] as? BannerRequest
        // Both checks fail fast with ADAPTER_CONFIGURATION_ERROR, before any SDK initialization
        // starts.
        if (request == null || request.isExpired()) {
            SoftAssert.fail("ad request id null or expired")
            notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        val sellerId = extras["APPODEAL_SELLER_ID"] as? String
        if (sellerId.isNullOrEmpty()) {
            SoftAssert.fail("seller id is null or empty")
            notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        // The subscription is kept so that onInvalidate can dispose it. An initialization error is
        // also reported as ADAPTER_CONFIGURATION_ERROR. observeOn moves requestBanner, which
        // constructs a view, onto the main thread.
        loadSubscription = LazyInitializationsController.INSTANCE.ensureSDK(
                LazyInitializationsController.InitializationSDK.APPODEAL,
                createBundle {
                    set(".AppodealInitializer.SELLER_ID", sellerId)
                }
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ requestBanner(context, request, extras) }, { notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR) })
    }

    /**
     * Returns null until requestBanner has created the provider.
     */
    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = adCreativeIdBundleProvider?.get()

    /**
     * The pending initialization is disposed first, then the view is detached from its parent,
     * loses its listener and is destroyed. The field is cleared, so the creative id supplier
     * returns null afterwards.
     */
    override fun onInvalidate() {
        super.onInvalidate()
        loadSubscription.safeDispose()
        bannerView?.let {
            Views.removeFromParent(it)
            it.setListener(null)
            it.destroy()
        }
        bannerView = null
    }

    /**
     * No server extras are required; everything this adapter reads comes from the local extras.
     */
    override fun initExtraKeys(requiredServerExtras: List<String>) = Unit

    override fun getTierName(): String = "Appodeal HB"

    private fun requestBanner(context: Context, request: BannerRequest, localExtras: Map<String, Any?>) {
        // Initialization can still complete after invalidation if disposal came too late, so this
        // guard stops a view from being created.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }
        // Targeting is set on the global BidMachine object before each load. Gender is set only
        // when a sex value exists, birth year only when it is above 0, and location only when
        // present.
        BidMachine.setTargetingParams(TargetingParams().apply {
            localExtras.getSexFromLocalExtras()?.also { setGender(AppodealUtils.getGender(it)) }
            localExtras.getYearOfBirthFromExtras().takeIf { it > 0 }?.also { setBirthdayYear(it) }
            localExtras.getLocationExtras()?.also { setDeviceLocation(it) }
        })
        // The provider is created together with the view, and its supplier reads bannerView each
        // time it is asked.
        bannerView = BannerView(context).apply {
            setListener(BannerEventListener())
            adCreativeIdBundleProvider = AdCreativeIdBundleProvider(AuctionCreativeIdSupplier())
        }
        bannerView?.load(request)
    }

    private inner class AuctionCreativeIdSupplier : () -> AppodealAdCreativeId? {
        override fun invoke(): AppodealAdCreativeId? {
            // Reads the auction result only at call time, so the bundle reflects the most recent
            // load.
            return bannerView?.let { AppodealAdCreativeId.fromAuctionResult(it.auctionResult) }
        }
    }

    private inner class BannerEventListener : SimpleBannerListener() {

        override fun onAdLoaded(bannerView: BannerView) {
            // A load finishing after invalidation is dropped.
            if (!isInvalidated) {
                notifyLoadSucceeded(bannerView)
            }
        }

        override fun onAdLoadFailed(bannerView: BannerView, error: BMError) {
            // Unlike the other callbacks, failure is reported even after invalidation.
            notifyLoadFailed(AppodealUtils.transformToMoPubErrorCode(error))
        }

        /**
         * Expiry is reported as a load failure with NETWORK_EXPIRED.
         */
        override fun onAdExpired(bannerView: BannerView) {
            if (!isInvalidated) {
                notifyLoadFailed(MoPubErrorCode.NETWORK_EXPIRED)
            }
        }

        override fun onAdClicked(bannerView: BannerView) {
            notifyAdClicked()
        }

        /**
         * Impression and shown events are ignored.
         */
        override fun onAdImpression(ad: BannerView) = Unit

        override fun onAdShown(ad: BannerView) = Unit
    }
}
