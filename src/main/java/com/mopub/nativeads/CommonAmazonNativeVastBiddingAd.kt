/*
 * Abstract base for bid-driven native video ads, where subclasses decide how to check the local
 * extras, read a bid id, prepare the bid, build a creative id bundle and name the ad type. The
 * override of d checks the extras, extracts and prepares the bid, and assigns an id provider
 * before handing off to the parent d. loadNativeAd sets the ad type before the parent load runs.
 * The creative id bundle can only be read once d has passed the extras check.
 */
package com.mopub.nativeads

import android.content.Context
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.common.interfaces.NativeAdType
import com.mopub.network.MoPubRequest

/**
 * Common Amazon Native Ad implementation
 */
abstract class CommonAmazonNativeVastBiddingAd : MoPubCustomEventVideoNative() {

    private var request: MoPubRequest<*>? = null
    private lateinit var idsProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle>
    protected abstract fun extractBidId(localExtras: Map<String, Any>): String
    protected abstract fun createCreativeIdBundle(bidId: String): AdCreativeIdBundle?
    protected abstract fun prepareBid(bidId: String): String?
    protected abstract fun provideNativeAdType(): NativeAdType
    protected abstract fun hasRequiredExtras(localExtras: Map<String, Any>): Boolean

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? {
        // Returns null until d has assigned the provider, because reading an uninitialized
        // lateinit property would throw.
        return if (::idsProvider.isInitialized) idsProvider.get() else null
    }

    override fun getLoadingTimeout(): Long = GarlaVelParamsProxy.creativesRequestTimeoutMillis

    override fun d(
        context: Context,
        customEventNativeListener: CustomEventNative.CustomEventNativeListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // When extras are missing, the load fails with a configuration error and the parent d is
        // never reached, so idsProvider stays uninitialized.
        if (!hasRequiredExtras(localExtras)) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }
        val bidId = extractBidId(localExtras)
        prepareBid(bidId)
        // The lambda captures bidId, so every bundle the provider returns is built from this
        // load's bid.
        idsProvider = AdCreativeIdBundleProvider { createCreativeIdBundle(bidId) }
        super.d(context, customEventNativeListener, localExtras, serverExtras)
    }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: CustomEventNative.CustomEventNativeListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        this.nativeAdType = provideNativeAdType()
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Cancels any pending request and drops the reference, so an invalidated ad keeps no
        // request.
        this.request?.cancel()
        this.request = null
    }
}
