/*
 * Builds space-separated tier name strings for ads from a main type, optional prefix, subtype,
 * wrapper, source and bidding flags. The full builder appends each non-empty part with a trailing
 * space, picks a source label through getSourceName from the source type and SdkConfig flags, then
 * adds a bidding tag; the short builder joins fewer parts and trims the ends. buildTierName
 * instead combines an ad network resolved from an adapter class name with the main type and a
 * mediation label.
 */
package ads.core

import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import com.common.interfaces.NativeAdGallerySourceType
import com.common.interfaces.isCommentsOrReplies
import app.assertion.Assert

object TierNameFormatter {

    fun buildFullTierName(
        prefix: String = "",
        adMainType: String,
        nativeAdSourceType: NativeAdSourceType? = null,
        adSubType: String = "",
        wrapper: String = "",
        isInhouseBidding: Boolean,
        isCustomBidding: Boolean = false,
        isMaxMediationEnabled: Boolean = false,
        isInHouseFeedNativeEnabled: Boolean = true,
        isBidRequestLog: Boolean = false
    ): String {

        // Each part gets one trailing space, so only the final space needs removing; with no
        // bidding tag, adMainType "Banner", a null source and SdkConfig.isProxyEnabled true, the
        // result is "Banner MAX".
        val builder = StringBuilder()

        // Prefix
        if (prefix.isNotEmpty()) {
            builder.append("$prefix ")
        }

        // Main type
        if (adMainType.isEmpty()) Assert.fail("Bad Tiername: Empty ad main type")

        if (nativeAdSourceType != null && nativeAdSourceType.isCommentsOrReplies()) {
            builder.append("${adMainType}Comments ")
        } else {
            builder.append("$adMainType ")
        }

        // Subtype
        if (adSubType.isNotEmpty()) builder.append("$adSubType ")

        // Wrapper
        if (wrapper.isNotEmpty() && !isBidRequestLog) {
            // The wrapper is left out of names built for bid request logs.
            builder.append("$wrapper ")
        }

        // Source name
        val sourceName = getSourceName(nativeAdSourceType, isMaxMediationEnabled, isInHouseFeedNativeEnabled)
        if (sourceName.isNotEmpty()) builder.append("$sourceName ")

        if (isCustomBidding && isInhouseBidding) {
            Assert.fail("Bad Tiername: ad can't both bidding types")
        }

        // The bidding tag has no trailing space, so removeSuffix leaves it intact; with
        // isInhouseBidding the example above becomes "Banner MAX HB".
        if (isInhouseBidding) {
            builder.append("HB")
        }

        if (isCustomBidding) {
            builder.append("S2S HB")
        }

        return builder.toString().removeSuffix(" ")
    }

    fun buildShortTierName(
        prefix: String,
        adMainType: String,
        nativeAdSourceType: NativeAdSourceType?,
        adSubType: String = "",
        suffix: String = ""
    ): String {

        val builder = StringBuilder()

        // The prefix always gets a space; trim drops it when the prefix is empty, and drops the
        // trailing space when the suffix is empty, so "", "Banner", null gives "Banner".
        builder.append("$prefix ")
        builder.append(adMainType)

        if (nativeAdSourceType != null && nativeAdSourceType.isCommentsOrReplies()) {
            builder.append("Comments")
        }

        if (adSubType.isNotEmpty()) builder.append(" $adSubType")
        builder.append(" $suffix")

        return builder.toString().trim()
    }

    private fun getSourceName(
        nativeAdSourceType: NativeAdSourceType?,
        isMaxMediationEnabled: Boolean,
        isInHouseFeedNativeEnabled: Boolean
    ): String {

        // The when has no else branch, so these four objects plus null cover every possible value;
        // comments and replies ignore both flag parameters and read SdkConfig.isCacheEnabled
        // instead.
        return when (nativeAdSourceType) {

            NativeAdGallerySourceType, NativeAdNewGallerySourceType ->
                if (isMaxMediationEnabled) "MAX"
                else if (isInHouseFeedNativeEnabled) "Inhouse"
                else ""

            NativeAdCommentsSourceType, NativeAdRepliesSourceType ->
                if (SdkConfig.isCacheEnabled) "MAX" else "Inhouse"

            null ->
                if (SdkConfig.isProxyEnabled) "MAX"
                else if (SdkConfig.isIgnoreNetworkState) "Inhouse"
                else ""
        }
    }
    /**
     * Returns the given name unchanged.
     */
    fun normalizeTierName(customTierName: String): String {
        return customTierName
    }

    fun buildTierName(
        adapterName: String?,
        adMainType: String,
        isCustomBidding: Boolean,
        isMaxMediation: Boolean
    ): String {
        // No trim is needed because the last part has no trailing space; the ApplovinAdapter
        // class, "Banner", custom bidding and no MAX give "Applovin Banner Admob S2S HB".
        val adNetwork = resolveAdNetwork(adapterName, isMaxMediation)
        val builder = StringBuilder()
        builder.append("$adNetwork ")
        builder.append("$adMainType ")
        if (isMaxMediation) builder.append("MAX") else builder.append("Admob")
        if (isCustomBidding) builder.append(" S2S HB")
        return builder.toString()
    }

    private fun resolveAdNetwork(adapterName: String?, isMaxMediation: Boolean): String {
        // Under MAX mediation the adapter name is used as given, falling back to "Applovin" only
        // when it is null; otherwise known adapter class names map to a network, and null or
        // unknown names map to "Admob".
        if (isMaxMediation) {
            return adapterName ?: "Applovin"
        }

        return when (adapterName) {
            "com.google.ads.mediation.applovin.AppLovinMediationAdapter",
            "com.applovin.mediation.ApplovinAdapter" -> "Applovin"
            "com.google.ads.mediation.adcolony.AdColonyMediationAdapter",
            "com.jirbo.adcolony.AdColonyAdapter" -> "AdColony"
            "com.google.ads.mediation.facebook.FacebookMediationAdapter",
            "com.google.ads.mediation.facebook.FacebookAdapter" -> "Facebook"
            else -> "Admob"
        }
    }
}
