/*
 * Loads a Facebook native ad from a bid. loadNativeAd finds the bid either passed directly in the
 * local extras or won from a cached response by placement name, and records a creative id provider
 * for it. Once LazyInitializationsController reports the Facebook SDK ready, it creates a
 * FacebookStaticNativeAd on the main thread and starts its load. The Rx subscription and the
 * static ad are the shared state that onInvalidate tears down. A missing bid or an SDK
 * initialization error ends in a configuration-error load failure.
 */
package com.mopub.nativeads

import android.content.Context
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.brarero.cache.BidResponseManager
import co.`milavia`.bricks.ads.brarero.cache.FacebookBidResponseManager
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.safeDispose
import com.facebook.biddingkit.gen.BidWithNotification
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.FacebookAdCreativeId
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.common.interfaces.NativeAdType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class FacebookNativeBiddingAd : CustomEventNative() {

    private var disposable: Disposable? = null
    private var staticNativeAd: FacebookStaticNativeAd? = null

    private lateinit var idsProvider: AdCreativeIdBundleProvider<FacebookAdCreativeId>

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? {
        return if (::idsProvider.isInitialized) this.idsProvider.get() else null
    }

    override fun getLoadingTimeout(): Long {
        return GarlaVelParamsProxy.creativesRequestTimeoutMillis
    }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: CustomEventNative.CustomEventNativeListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // A load after invalidation is flagged through SoftAssert and otherwise ignored, and no
        // failure is notified.
        if (isInvalidated()) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        val applicationContext = context.applicationContext
        // The type is set before the parent loadNativeAd runs, and the application context, not
        // the caller's, is passed on and later used to build the Facebook ad.
        nativeAdType = NativeAdType.Facebook

        super.loadNativeAd(applicationContext, customEventNativeListener, localExtras, serverExtras)

        // Find bid
        val bidResponse = findBid(localExtras)
        // This is assigned even when bidResponse is null, so the provider is always initialized
        // here and FacebookAdCreativeId.fromBid receives the null bid.
        this.idsProvider =
            AdCreativeIdBundleProvider { FacebookAdCreativeId.fromBid(bidResponse) }

        // Load ad
        if (bidResponse != null) {
            val payload: String = bidResponse.payload
            // Disposes any earlier subscription, so only one SDK wait is live for this instance.
            safeDispose(disposable)
            // The success callback switches to the main thread before creating the Facebook ad,
            // and an initialization error becomes a configuration failure.
            disposable = LazyInitializationsController.INSTANCE
                .ensureSDK(LazyInitializationsController.InitializationSDK.FACEBOOK)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { loadFacebookAd(applicationContext, bidResponse, payload) },
                    { notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR) })
        } else {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
        }
    }

    private fun loadFacebookAd(
        context: Context,
        notification: BidWithNotification,
        payload: String
    ) {
        val ad = com.facebook.ads.NativeAd(context, notification.placementId)
        staticNativeAd = FacebookStaticNativeAd(ad, this, context, payload)
        staticNativeAd!!.loadAd()
    }

    override fun onInvalidate() {
        super.onInvalidate()
        safeDispose(disposable)
        staticNativeAd?.destroy()
        staticNativeAd = null
    }

    private fun findBid(localExtras: Map<String, Any>): BidWithNotification? {
        // A bid passed under FACEBOOK_BID takes precedence over the placement lookup. If the key
        // exists but holds another type, the cast gives null, no win is notified and the placement
        // lookup is skipped.
        if (localExtras.containsKey("FACEBOOK_BID")) {
            val notification = localExtras["FACEBOOK_BID"] as? BidWithNotification
            notification?.let { FacebookBidResponseManager.notifyWin(it) }
            return notification
        }
        val placement = localExtras["FACEBOOK_NATIVE_GALLERY_NAME"]
        // Only a non-empty String placement leads to a cached-response lookup of NATIVE type; any
        // other value yields no bid.
        if (placement != null && placement is String && placement.isNotEmpty()) {
            val adInfo = BidResponseManager.AdInfo(null, placement, BidResponseManager.AdType.NATIVE)
            return FacebookBidResponseManager.responseWin(adInfo)
        }
        return null
    }
}
