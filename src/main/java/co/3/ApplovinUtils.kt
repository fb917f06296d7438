/*
 * Shared AppLovin MAX helpers for banner and native adapters: credential keys and adapter class
 * names, checks on waterfall network responses and errors, default SDK settings, view tweaks for
 * fullscreen native ads, and waterfall logging. The functions keep no state and can be called in
 * any order. blurFullscreenImage relies on getAdImageBitmap to pick an image source and on
 * getParentByMainImage to pick the view that receives the blur.
 */
package co.`3`

import android.content.Context
import android.os.BaseBundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.get
import app.ads3.BlurImageLoader
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdWaterfallInfo
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxNetworkResponseInfo
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.sdk.AppLovinSdkSettings
import com.elneren.mobileads.nativeads.internal.util.getFailed
import com.mbridge.msdk.nativex.R
import ads5.AdapterClassHolder
import logging3.AdsLogger
import logging.LogManager2
import adviews.ViewIds

internal object ApplovinUtils {

    private const val CUSTOM_TIMEOUT_CODE = -5101

    object ApplovinMainAdFormat {
        const val BANNER = "Banner"
        const val NATIVE = "Native"
    }

    const val APPLOVIN_BIDDING_NAME = "Applovin"

    const val PLACEMENT_ID_KEY = "placement_id"
    const val SDK_KEY_EXTRA = "sdk_key"
    const val AD_UNIT = "ad_unit"
    const val ADAPTER_CLASS_KEY = "adapter_class"

    const val FC_BID_KEY = "fc_bid"
    const val PRICE_FLOOR_KEY = "jC7Fp"
    const val FC_BIDDING_ENABLED = "fc_bidding_enabled"
    const val WATERFALL_ENTRY_PRICE_MOD = 0.000001

    const val APPLOVIN_BANNER_ADAPTER_V2 = "co.milavia.bricks.ads.miteza.banner.ApplovinBannerBiddingV2"
    const val APPLOVIN_BANNER_ADAPTER = "co.milavia.bricks.ads.miteza.banner.ApplovinBannerBidding"

    const val APPLOVIN_NATIVE_ADAPTER = "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd"
    const val APPLOVIN_NATIVE_MEDIATION_ADAPTER = "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeMediationAd"

    /**
     * The adapter_class credential is compared with AdapterClassHolder.adapterClassName; a null
     * response or credentials bundle gives a null left side, which never equals a non-null class
     * name.
     */
    fun MaxNetworkResponseInfo?.isUsedFCBiddingCustomAdapter(): Boolean {
        return this?.credentials?.getString(ADAPTER_CLASS_KEY, "") == AdapterClassHolder.adapterClassName
    }

    /**
     * tier_name is read from the nested custom_parameters bundle; a missing level or a value that
     * is not a bundle falls back to "".
     */
    internal fun MaxNetworkResponseInfo?.customTierName(): String {
        return (this?.credentials?.get("custom_parameters") as? BaseBundle)?.getString("tier_name") ?: ""
    }

    /**
     * Failed responses, minus those served through the custom adapter; a null waterfall or
     * response list gives an empty list.
     */
    fun MaxAdWaterfallInfo?.filteredFailedResponses() = this?.networkResponses?.getFailed()?.filter { !it.isUsedFCBiddingCustomAdapter() } ?: emptyList()

    /**
     * Adapter errors and plain MaxErrors use different timeout codes, so the type check decides
     * which codes count.
     */
    internal fun MaxError.isTimedOut(): Boolean {
        return if (this is MaxAdapterError) {
            this.code == -5206
        } else {
            this.code == -1001 || this.code == CUSTOM_TIMEOUT_CODE
        }
    }

    fun getDefaultSdkSettings(context: Context): AppLovinSdkSettings {
        // Every SDK instance built from these settings starts muted.
        return AppLovinSdkSettings(context).apply { isMuted = true }
    }

    /**
     * Descends through every ViewGroup; leaf ImageViews switch to FIT_CENTER so the whole image
     * fits, and other leaves are left as they are.
     */
    internal fun fullscreenScaleForViews(container: View) {
        if (container is ViewGroup) {
            container.children.forEach { fullscreenScaleForViews(it) }
        } else if (container is ImageView) {
            container.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    internal fun blurFullscreenImage(ad: MaxAd, adMediaContainer: ViewGroup) {
        val image = getAdImageBitmap(ad, adMediaContainer)

        if (image == null) {
            AdsLogger.logFullscreenNative("custom blur for fullscreen didn't add")
            return
        }

        val mediaView = getParentByMainImage(adMediaContainer)

        BlurImageLoader.loadBlur(image, mediaView)
    }

    /**
     * The native ad's main image URI is preferred. Otherwise the drawable comes from an ImageView
     * that is the first child of the container's first child, which must be a ViewGroup with
     * children. The return type is Any because the result is either a URI or a drawable, and any
     * other layout gives null.
     */
    private fun getAdImageBitmap(ad: MaxAd, adMediaContainer: ViewGroup): Any? {
        return if (ad.nativeAd?.mainImage?.uri != null) {
            ad.nativeAd?.mainImage?.uri
        } else if (adMediaContainer.childCount > 0) {
            adMediaContainer[0].let {
                it as? ViewGroup
            }?.takeIf { it.childCount > 0 }?.let {
                it.getChildAt(0) as? ImageView
            }?.drawable
        } else {
            null
        }
    }

    /**
     * Lookup order: the parent of the ViewIds.mainImage view, then the mbridge media view root,
     * then the container's own parent.
     */
    private fun getParentByMainImage(adMediaContainer: ViewGroup): View {
        return adMediaContainer.findViewById<ImageView>(ViewIds.mainImage)?.let { it.parent as View }
            ?: adMediaContainer.findViewById<View>(R.id.mbridge_rl_mediaview_root)
            ?: adMediaContainer.parent as View
    }

    fun logWaterfall(ad: MaxAd, isBanner: Boolean) {
        val waterfallBuilder = StringBuilder()
        // Splitting the list's text on "MaxResponseInfo" puts each network response on its own
        // line in the log.
        ad.waterfall.networkResponses.toString().split("MaxResponseInfo").forEach { entry ->
            waterfallBuilder.append(entry.trim())
            waterfallBuilder.append("\n")
        }
        val mainAdFormat = if (isBanner) ApplovinMainAdFormat.BANNER else ApplovinMainAdFormat.NATIVE
        LogManager2.tag("Applovin").log("$mainAdFormat waterfall: $waterfallBuilder")
    }
}
