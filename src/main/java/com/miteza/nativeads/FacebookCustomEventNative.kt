/*
 * Loads a Facebook native ad from either a bidding-kit bid or an adm markup string found in the
 * local extras, and supplies revenue data for it. loadNativeAd runs the base load, picks the
 * payload and placement id, then waits for the Facebook SDK before it creates the ad on the main
 * thread. onInvalidate cancels that wait and destroys the loader. The revenue bundle is built
 * lazily, from the bid price when a bid exists and otherwise from the AD_REVENUE_BID_DATA extra.
 * aspectRatio and isVideo read the loaded ad and give 0.0 and false until one exists.
 */
package com.miteza.nativeads

import android.content.Context
import ads.init.AdSdkManager
import ads.nativead.AdErrorCode
import ads.nativead.AdNetwork
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import app.assertion.SoftAssert
import app.cache3.CacheLifetimePolicy
import belviro.BidNotifier
import com.facebook.ads.NativeAd
import com.facebook.biddingkit.gen.BidWithNotification
import com.miteza.native_ad.AdRevenueBidData
import com.miteza.native_ad.CustomEventNative
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely

class FacebookCustomEventNative : CustomEventNative() {
    private var loader: FacebookNativeAd? = null
    private fun findBid(localExtras: Map<String, *>): BidWithNotification? {
        var bid: BidWithNotification? = null
        if (localExtras.containsKey("FACEBOOK_BID")) {
            val bidObject = localExtras["FACEBOOK_BID"]
            if (bidObject is BidWithNotification) {
                bid = bidObject
                // Finding a bid also reports it as won, so each call with the same extras reports
                // the win again.
                BidNotifier.reportWin(bid)
            }
        }
        return bid
    }

    private fun findAdm(localExtras: Map<String, *>): String? {
        return localExtras["adm"] as? String
    }

    @Suppress("SameParameterValue")
    private fun findPrice(localExtras: Map<String, *>): Double? {
        // Gives null when the extra is missing or is not AdRevenueBidData.
        val pricing = localExtras["AD_REVENUE_BID_DATA"] as? AdRevenueBidData
        return pricing?.primaryRevenue
    }
    private fun createBundle(
        bid: BidWithNotification?,
        localExtras: Map<String, *>
    ): RevenueIdBundle {
        // A bid's converted price wins over the revenue in the extras.
        return if (bid != null) RevenueIdBundle.fromBid(bid) else RevenueIdBundle.fromRevenue(
            findPrice(localExtras)
        )
    }

    private var idsProvider: LazyAdInfo<RevenueIdBundle>? = null
    private var subscription: Disposable? = null
    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // A load after invalidation would start SDK work that nothing can cancel, so it only
        // raises a soft assertion.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        // The base load and loadFacebookAd both receive the application context.
        val safeContext = context.applicationContext
        setNativeAdType(AdNetwork.Facebook)
        super.loadNativeAd(safeContext, customEventNativeListener, localExtras, serverExtras)
        val bid = findBid(localExtras)
        val adm = findAdm(localExtras)
        // The revenue bundle is computed on the first request for creative ids, not during load.
        idsProvider = LazyAdInfo(ExtractCreativeIds@ {
            val ids = createBundle(bid, localExtras)
            ids
        })
        val payload: String
        val placementId: String
        if (bid != null) {
            payload = bid.payload
            // Throws if the bid carries no placement id.
            placementId = bid.placementId!!
        } else {
            // Without a bid, the adm must be non-empty and must yield a placement id, or the load
            // fails as a configuration error.
            if (adm == null || adm.isEmpty()) {
                notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
                return
            }
            payload = adm
            placementId = PlacementIdExtractor.extractPlacementId(adm) ?: run {
                notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
                return
            }
        }
        // Drops any earlier wait for the SDK, so a repeated load creates only one ad.
        subscription.disposeSafely()
        subscription = AdSdkManager.instance.ensureSdk(AdSdkManager.AdNetwork.FACEBOOK).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadFacebookAd(safeContext, placementId, payload)
            }) {
                // A failure to initialize the SDK is reported as a configuration error.
                notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            }
    }

    private fun loadFacebookAd(
        context: Context,
        placementId: String,
        payload: String
    ) {
        val ad = NativeAd(context, placementId)
        // The loader is kept so that invalidation can destroy it and the ad properties can read
        // the loaded ad.
        loader = FacebookNativeAd(ad, this, context, payload).also {
            it.loadAd()
        }
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Cancelling the SDK wait first stops a pending callback from creating a new loader after
        // this one is destroyed.
        subscription.disposeSafely()
        loader?.destroy()
        loader = null
    }

    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        return idsProvider?.get()
    }

    override val expirationTimeMs: Long
        get() = CacheLifetimePolicy.getFacebookLifetime()

    override fun aspectRatio(): Double {
        return loader?.nativeAd?.aspectRatio?.toDouble() ?: 0.0
    }

    override val isVideo: Boolean
        get() {
            val nativeAd = loader?.nativeAd
            val adCreativeType = nativeAd?.nativeAdApi?.adCreativeType
            return adCreativeType == NativeAd.AdCreativeType.VIDEO
        }
}
