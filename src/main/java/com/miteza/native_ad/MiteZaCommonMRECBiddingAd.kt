/*
 * Base class for bidding native ads that load through a static MREC ad. loadNativeAd validates the
 * extras, derives keywords, resolves an Activity from the context, records the bidder id, and then
 * creates and loads the static ad through the subclass factory. Creative info is built lazily from
 * the keywords, and invalidation destroys the static ad.
 */
package com.miteza.native_ad

import android.app.Activity
import android.content.Context
import app.assertion.SoftAssert
import ads.nativead.AdNetwork
import ads.nativead.LazyAdInfo
import ads.nativead.AdErrorCode
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import ads6.AdTrackingContextWrapper

abstract class MiteZaCommonMRECBiddingAd : CustomEventNative() {
    private var mAd: MiteZaCommonMRECStaticAd? = null
    private lateinit var idsProvider: LazyAdInfo<out NativeAdInfo>
    protected var bidderId: String? = null
    protected abstract fun getNetworkAdType(): AdNetwork

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: MutableMap<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // After onInvalidate, a load is refused with a soft assertion and returns without
        // notifying the listener.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        setNativeAdType(getNetworkAdType())

        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)

        // The base load has already run by this point, so this failure and the Activity failure
        // below are reported after it.
        if (!extrasAreValid(serverExtras, localExtras)) {
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val keywords = getKeywords(serverExtras, localExtras)
        // The creative info is computed only when first requested, from the keywords and extras
        // captured here.
        idsProvider = LazyAdInfo<NativeAdInfo> { getCreativeId(keywords, localExtras) }

        // Accepts an Activity directly or one unwrapped from AdTrackingContextWrapper; any other
        // context fails with a configuration error.
        val activity: Activity?
        if (context is Activity) {
            activity = context
        } else if (context is AdTrackingContextWrapper) {
            activity = context.getActivity()
        } else {
            activity = null
        }

        if (activity == null) {
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        bidderId = getBidderId(keywords)

        mAd = createStaticAd(this, activity, localExtras)
        mAd?.loadAd()
    }

    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        // Returns null when loadNativeAd never reached the lazy setup, for example after invalid
        // extras, instead of throwing on the uninitialized lateinit.
        return if (::idsProvider.isInitialized) {
            idsProvider.get()
        } else {
            null
        }
    }

    protected abstract fun getCreativeId(keywords: String, localExtras: Map<String, Any>): NativeAdInfo?

    protected abstract fun getBidderId(keywords: String): String?

    protected abstract fun getKeywords(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>
    ): String

    protected abstract fun extrasAreValid(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>
    ): Boolean

    protected abstract fun createStaticAd(
        customEventNative: CustomEventNative,
        activity: Activity,
        localExtras: Map<String, Any>
    ): MiteZaCommonMRECStaticAd

    override fun onInvalidate() {
        super.onInvalidate()
        // Clearing mAd makes a second invalidation skip destroy.
        if (mAd != null) {
            mAd?.destroy()
            mAd = null
        }
    }

    override fun aspectRatio(): Double {
        // A fixed ratio of 1.2 for every subclass, not derived from the loaded ad.
        return 1.2
    }
}
