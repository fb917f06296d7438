package com.miteza.nativeads

import android.content.Context
import ads.nativead.AdErrorCode
import ads.nativead.AdNetwork
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import com.miteza.native_ad.MiteZaCustomEventVideoNative

abstract class BiddingNativeAdAdapter: MiteZaCustomEventVideoNative() {

    protected abstract fun getNetworkAdType(): AdNetwork

    /**
     * Checks whether the necessary extras are present to successfully load an ad.
     *
     * @param localExtras Local extras passed from the Ads SDK.
     * @return `true` if all the extras are valid; `false` otherwise.
     */
    protected abstract fun extrasAreValid(localExtras: Map<String, Any>): Boolean

    /**
     * Retrieves the bidding keywords from the local extras.
     *
     * @param localExtras Local extras passed from the Ads SDK.
     */
    protected abstract fun getKeywords(localExtras: Map<String, Any>): String
    /**
     * May return null, in which case bidderId stays null.
     */
    protected abstract fun getBidderId(keywords: String): String?
    protected var bidderId: String? = null
    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // The ad type is set before super.loadNativeAd, so it is already in place when the base
        // load runs.
        val networkAdType = getNetworkAdType()
        this.setNativeAdType(networkAdType)
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
    }

    private var idsProvider: LazyAdInfo<out NativeAdInfo>? = null

    override fun loadNativeAdInternal(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // Invalid extras fail the load with a configuration error before keywords, bidderId and
        // idsProvider are set, so these keep any earlier values.
        if (!extrasAreValid(localExtras)) {
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }
        val keywords = getKeywords(localExtras)
        bidderId = getBidderId(keywords)
        // extractCreativeID runs inside LazyAdInfo rather than here, using the keywords captured
        // during this load.
        idsProvider = LazyAdInfo(ExtractId@ {
            extractCreativeID(keywords)
        })
        super.loadNativeAdInternal(context, customEventNativeListener, localExtras, serverExtras)
    }

    protected abstract fun extractCreativeID(keywords: String): NativeAdInfo?
    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        // Null until a load has passed the extras check.
        return idsProvider?.get()
    }
}
