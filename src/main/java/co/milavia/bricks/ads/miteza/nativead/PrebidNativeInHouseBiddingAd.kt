/*
 * Shows a Prebid native ad held in the Prebid SDK cache. loadNativeAd reads the full keywords from
 * local extras and looks up the NativeAdUnitCacheId value in them. It then creates a
 * PrebidNativeAd for that id and wraps its fields in PrebidStaticNativeAd. The wrapper reports
 * loaded or no fill from its own loadAd, and it turns Prebid click, impression and expiry events
 * into the matching notifications.
 */
package co.`milavia`.bricks.ads.miteza.nativead

import android.content.Context
import app.ads3.AdUtils
import app.assertion.SoftAssert
import app.cache3.CacheLifetimePolicy
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.StaticNativeAd
import ads.nativead.AdError
import ads.nativead.AdErrorCode
import ads.nativead.AdNetwork
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import org.prebid.mobile.PrebidNativeAd
import org.prebid.mobile.PrebidNativeAdEventListener
import prebid.bid.PrebidBidInfo

open class PrebidNativeInHouseBiddingAd : CustomEventNative() {

    /**
     * Current wrapper, destroyed and cleared in onInvalidate.
     */
    private var staticAd: PrebidStaticNativeAd? = null
    /**
     * Assigned once the keywords validate. Until then getAdCreativeIdBundleInner returns null.
     */
    private lateinit var idsProvider: LazyAdInfo<PrebidBidInfo>

    class PrebidStaticNativeAd(
        customEventNative: CustomEventNative,
        val nativeAd: PrebidNativeAd?,
    ) : StaticNativeAd(), PrebidNativeAdEventListener {

        // Copies the Prebid ad's texts and image URLs into the static ad. Every field stays null
        // when the Prebid ad is null.
        init {
            setEventNative(customEventNative)
            title = nativeAd?.title
            text = nativeAd?.description
            iconImageUrl = nativeAd?.iconUrl
            mainImageUrl = nativeAd?.imageUrl
            callToAction = nativeAd?.callToAction
            sponsored = nativeAd?.sponsoredBy
        }

        override fun loadAd() {
            super.loadAd()
            // The base loadAd runs first, and nothing is reported after invalidation.
            if (isInvalidated) return
            if (nativeAd == null) {
                notifyLoadFailed(AdErrorCode.NETWORK_NO_FILL)
            } else {
                notifyAdLoaded()
            }
        }

        override fun onAdClicked() {
            notifyAdClicked()
        }

        override fun onAdImpression() {
            // Repeated impression events are reported only once per ad.
            if (isImpressionRecorded) return
            setImpressionRecorded()
            notifyAdImpressed()
        }

        override fun onAdExpired() {
            // Expiry is reported as a view failure with NETWORK_EXPIRED, not as a load failure.
            notifyViewFailed(AdError(AdErrorCode.NETWORK_EXPIRED))
        }
    }

    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        return if (::idsProvider.isInitialized) idsProvider.get() else null
    }

    override val expirationTimeMs: Long
        get() {
            return CacheLifetimePolicy.getAppLifetime()
        }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: MutableMap<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        setNativeAdType(AdNetwork.Prebid)
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)

        // A missing or non-String entry counts as empty.
        val keywords: String? = localExtras["PREBID_FULL_KEYWORDS"] as? String
        if (keywords.isNullOrEmpty()) {
            SoftAssert.fail("prebid keywords empty")
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        idsProvider = LazyAdInfo { PrebidBidInfo.fromKeywords(keywords) }

        // The cache id is found under the NativeAdUnitCacheId: key in the keywords. Without it,
        // the load fails as a configuration error with no assertion.
        val cacheId: String? = AdUtils.findParamValue(keywords, "NativeAdUnitCacheId:")
        if (cacheId.isNullOrEmpty()) {
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        staticAd = PrebidStaticNativeAd(this, PrebidNativeAd.create(cacheId))
        // The load result is reported from the wrapper's loadAd right after creation.
        staticAd?.loadAd()
    }

    override fun onInvalidate() {
        super.onInvalidate()
        staticAd?.destroy()
        staticAd = null
    }
}
