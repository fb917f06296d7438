/*
 * Builds the space-separated tier name strings that label ad placements. provideTiername joins
 * several parts: the prefix, the main type (with Comments for comments or replies sources), the
 * subtype, the wrapper, a MAX or Inhouse source and a bidding marker. The source comes from
 * MiteZaParamsProxy flags or from the caller's own flags. The Appodeal variant joins a smaller set
 * of parts and trims the ends. provideInterstitialTiername maps a mediation adapter class name to
 * a short label through resolveAdapterName, then adds the main type, the source and an optional
 * S2S HB. No state is kept, so each call rebuilds its string from its arguments and the proxy
 * flags.
 */
package com.miteza.util

import co.`milavia`.bricks.Assert
import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdGallerySourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.isCommentsOrReplies

object TiernameFactory {

    const val INTERSTITIAL = "Interstitial"
    const val APP_OPEN = "AppOpen"
    const val REWARDED = "Rewarded"
    const val ADMOB_ADAPTER_DEFAULT = "Admob"

    /**
     * Each non-empty part is appended with a trailing space, and the last space is stripped at the
     * end. Example: adMainType "Native", NativeAdCommentsSourceType, isInhouseBidding true and the
     * comments MAX flag off give "NativeComments " + "Inhouse " + "HB", which is "NativeComments
     * Inhouse HB".
     */
    fun provideTiername(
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

        val categorizedTiername = StringBuilder()

        // Used when no native source type is given. The first true flag wins, and both the V2 and
        // the adaptive flag yield MAX. If no flag is on, the name is empty.
        fun resolveBannerSourceName(): String {
            return when {
                MiteZaParamsProxy.isApplovinAlveRoV2Enabled() -> "MAX"
                MiteZaParamsProxy.isAdaptiveAlveRoEnabled() -> "MAX"
                MiteZaParamsProxy.isInHouseAlveRoEnabled() -> "Inhouse"
                else -> ""
            }
        }

        fun resolveCommentsSourceName(): String {
            return when {
                MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled() -> "MAX"
                else -> "Inhouse"
            }
        }

        // MAX wins when both flags are true. With both false, the source part is left out.
        fun resolveFeedSourceName(
            isMaxMediationEnabled: Boolean,
            isInHouseFeedNativeEnabled: Boolean
        ): String {
            return when {
                isMaxMediationEnabled -> "MAX"
                isInHouseFeedNativeEnabled -> "Inhouse"
                else -> ""
            }
        }

        fun resolveNativeSourceName(
            nativeAdSourceType: NativeAdSourceType?,
            isMaxMediationEnabled: Boolean,
            isInHouseFeedNativeEnabled: Boolean
        ): String {
            // A null type uses the banner flags. Gallery types use the caller's feed flags.
            // Comments and replies use the comments mediation flag, which always yields a
            // non-empty name.
            return when (nativeAdSourceType) {
                null -> resolveBannerSourceName()
                NativeAdGallerySourceType,
                NativeAdNewGallerySourceType -> resolveFeedSourceName(
                    isMaxMediationEnabled,
                    isInHouseFeedNativeEnabled
                )
                NativeAdCommentsSourceType,
                NativeAdRepliesSourceType -> resolveCommentsSourceName()
            }
        }

        if (prefix.isNotEmpty()) {
            categorizedTiername.append("$prefix ")
        }

        if (adMainType.isEmpty()) Assert.fail("Bad Tiername: Empty ad main type")
        // Comments is glued to the main type without a space, so "Native" becomes
        // "NativeComments".
        if (nativeAdSourceType != null && nativeAdSourceType.isCommentsOrReplies()) {
            categorizedTiername.append("${adMainType}Comments ")
        } else {
            categorizedTiername.append("$adMainType ")
        }

        if (adSubType.isNotEmpty()) {
            categorizedTiername.append("$adSubType ")
        }

        // Bid request logs leave out the wrapper even when one is given.
        if (wrapper.isNotEmpty() && !isBidRequestLog) {
            categorizedTiername.append("$wrapper ")
        }

        val nativeAdSource = resolveNativeSourceName(
                nativeAdSourceType,
                isMaxMediationEnabled,
                isInHouseFeedNativeEnabled
            )

            if (nativeAdSource.isNotEmpty()) categorizedTiername.append("$nativeAdSource ")

        // Inhouse and custom bidding are treated as exclusive, and setting both is passed to
        // Assert.fail.
        if (isCustomBidding && isInhouseBidding) {
            Assert.fail("Bad Tiername: ad can't both bidding types")
        }

        if (isInhouseBidding) {
            categorizedTiername.append("HB")
        }

        if (isCustomBidding) {
            categorizedTiername.append("S2S HB")
        }

        // Only the bidding markers are appended without a trailing space. So removeSuffix drops
        // the single space left when neither flag is set, and changes nothing otherwise.
        return categorizedTiername.toString().removeSuffix(" ")
    }

    fun provideTiernameForAppodealAnalytics(
        prefix: String,
        adMainType: String,
        nativeAdSourceType: NativeAdSourceType?,
        adSubType: String = "",
        suffix: String = ""
    ): String {
        val builder = StringBuilder()

        builder.append("$prefix ")
        // Main ad category type
        builder.append(adMainType)

        // Determine whether it is a comment or not, if it is, join ad format
        if (nativeAdSourceType != null) {
            if (nativeAdSourceType.isCommentsOrReplies()) {
                builder.append("Comments")
            }
        }

        // Point out the subcategory of ad
        if (adSubType.isNotEmpty()) {
            builder.append(" $adSubType")
        }

        builder.append(" $suffix")

        // Unlike provideTiername, an empty prefix or suffix still appends its space, and trim
        // removes such spaces at the ends. Example: prefix "Ad", "Native", a comments source and
        // no subtype or suffix give "Ad NativeComments".
        return builder.toString().trim()
    }

    fun provideApplovinCustomMediationTiername(customTierName: String): String {
        return customTierName
    }

    /**
     * Example: the FacebookAdapter class name, INTERSTITIAL, custom bidding on and MAX off give
     * "Facebook Interstitial Admob S2S HB". With MAX on, the raw adapter name is kept, the source
     * is MAX and S2S HB is dropped.
     */
    fun provideInterstitialTiername(
        adapterName: String?,
        adMainType: String,
        isCustomBidding: Boolean,
        isMaxMediation: Boolean
    ): String {
        val categorizedTiername = StringBuilder()

        val adapter        = resolveAdapterName(adapterName, isMaxMediation) + " "
        val adType         = "$adMainType "
        val adSourceName   = if (isMaxMediation) "MAX" else ADMOB_ADAPTER_DEFAULT
        val customBidding  = if (isMaxMediation == false && isCustomBidding) " S2S HB" else ""

        categorizedTiername.append(adapter)
        categorizedTiername.append(adType)
        categorizedTiername.append(adSourceName)
        categorizedTiername.append(customBidding)

        return categorizedTiername.toString()
    }

    private fun resolveAdapterName(
        adapterName: String?,
        isMaxMediation: Boolean
    ): String {
        // With MAX mediation the adapter name is reported as is
        if (isMaxMediation) {
            return adapterName ?: "APPLOVIN_EXCHANGE"
        }

        var currentAdapterName = ADMOB_ADAPTER_DEFAULT

        // Known adapter class names map to short labels. Null and any unlisted name fall back to
        // Admob.
        when (adapterName) {
            null ->
                currentAdapterName = ADMOB_ADAPTER_DEFAULT
            "com.applovin.mediation.ApplovinAdapter",                   ->
                currentAdapterName = "Applovin"
            "com.google.ads.mediation.applovin.AppLovinMediationAdapter" ->
                currentAdapterName = "Applovin"
            "com.google.ads.mediation.facebook.FacebookAdapter" ->
                currentAdapterName = "Facebook"
            "com.google.ads.mediation.adcolony.AdColonyMediationAdapter" ->
                currentAdapterName = "AdColony"
            "com.google.ads.mediation.facebook.FacebookMediationAdapter" ->
                currentAdapterName = "Facebook"
            "com.jirbo.adcolony.AdColonyAdapter" ->
                currentAdapterName = "AdColony"
            else ->  currentAdapterName = ADMOB_ADAPTER_DEFAULT
        }

        return currentAdapterName
    }

}
