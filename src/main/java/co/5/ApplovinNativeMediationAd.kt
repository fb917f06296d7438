package co.`milavia`.bricks.ads.miteza.nativead

import ads.core.TierNameFormatter
import ads.nativead.NativeAdSourceType
import app.assertion.SoftAssert
import com.applovin.mediation.MaxNetworkResponseInfo

/**
 * Returns an empty name after a soft assert when there is no response info or its mediated network
 * has no name.
 */
internal fun getNativeTierNameFromAd(
    ad: MaxNetworkResponseInfo?,
    adSourceType: NativeAdSourceType
): String {
    val networkName = ad?.mediatedNetwork?.name
    return if (ad != null && !networkName.isNullOrEmpty()) {
        resolveTierName(networkName, ad.isBidding, adSourceType)
    } else {
        SoftAssert.fail("Applovin Native Tier name is empty")
        ""
    }
}

internal fun resolveCustomTierName(customTierName: String): String {
    return TierNameFormatter.normalizeTierName(customTierName)
}

/**
 * The tier is always a non-custom Native one with the waterfall prefix. Only the network, bidding
 * flag and source type vary.
 */
internal fun resolveTierName(
    networkName: String,
    isBidding: Boolean,
    adSourceType: NativeAdSourceType
): String {
    return TierNameFormatter.buildFullTierName(
        networkName = networkName,
        adFormat = "Native",
        adSourceType = adSourceType,
        isCustom = false,
        isBidding = isBidding,
        showWaterfallPrefix = true
    )
}
