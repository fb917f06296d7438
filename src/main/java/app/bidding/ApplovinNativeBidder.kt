/*
 * Produces a native-ad waterfall entry for AppLovin, configured entirely through constructor
 * values such as the adapter name, SDK key, ad unit and source type. The bid method prices the
 * entry just above the winner, or at the in-house floor, and never returns null. buildExtrasMap
 * assembles revenue data, the source type, test flags, user data, the optional bid list and the
 * aspect-ratio flag. buildAdUnit supplies the tier name.
 */
package app.bidding

import co.`milavia`.bricks.ads.in_house_mediation.PriceProvider
import com.common.models.AdData
import com.miteza.native_ad.AdRevenueBidData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import ads.waterfall.WaterfallBidder
import ads.nativead.AdNetwork
import com.common.interfaces.NativeAdSourceType
import app.nativead.BidFlagsProvider
import ads.core.TierNameFormatter
import ads.core2.AdRequestOptions

class ApplovinNativeBidder(
    private val inHouseBidFloorProvider: PriceProvider,
    private val userDataProvider: AdRequestOptions,
    private val adapterName: String,
    private val applovinSdkKey: String,
    private val applovinAdUnit: String,
    private val nativeAdType: AdNetwork,
    private val testModeExtrasProvider: BidFlagsProvider,
    private val nativeAdSourceType: NativeAdSourceType,
    private val tiernameCompleted: Boolean = true,
    private val fullScreenAspectRatioEnabled: Boolean = true,
    private val isFcBiddingEnabled: Boolean,
) : WaterfallBidder {

    private fun buildExtrasMap(
        cmp: Double,
        winnerEntry: WaterfallEntry?,
        restEntries: List<WaterfallEntry>,
        dynamicFloorEnabled: Boolean,
        fcBiddingEnabled: Boolean
    ): Map<String?, Any?> {
        // The revenue data carries the price only when the dynamic floor is on; otherwise its
        // price is null.
        val cpm = if (dynamicFloorEnabled) cmp else null
        return mutableMapOf<String?, Any?>(
            "AD_REVENUE_BID_DATA_FUN_PUB" to AdRevenueBidData(
                null,
                null,
                cpm
            ),
            "NATIVE_AD_SOURCE" to nativeAdSourceType,
        ).apply {
            // Flags are added after the two initial entries, so a flag that shares one of their
            // keys replaces it.
            putAll(testModeExtrasProvider.getFlags())
            if (userDataProvider.isAdAllowed) {
                put("USER_SEX", userDataProvider.getAdSource())
                put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.refreshIntervalMs)
                userDataProvider.location?.let { put("LOCATION_KEY", it) }
            }
            // These returns leave only the first apply block, so ASPECT_RATIO below is still added
            // in every case.
            if (!fcBiddingEnabled) return@apply
            winnerEntry ?: return@apply
            put("miteZaBidsData", listOf(winnerEntry) + restEntries)
        }.apply {
            put("ASPECT_RATIO", fullScreenAspectRatioEnabled)
        }
    }

    private fun buildAdUnit(): String {
        // When tiernameCompleted is false the tier name is empty instead of the formatted AppLovin
        // native name.
        return if (tiernameCompleted)
            TierNameFormatter.buildFullTierName(
                "Applovin",
                "Native",
                nativeAdSourceType,
                "",
                "",
                false,
                false,
                false,
                false,
                false
            )
        else ""
    }

    override fun bid(
        winnerBiddingEntry: WaterfallEntry?,
        othersBidEntry: List<WaterfallEntry>
    ): WaterfallEntry {
        // Bid just above the winning entry, otherwise use the bid floor
        val cpm = winnerBiddingEntry?.cmp?.plus(0.000001) ?: inHouseBidFloorProvider.getPrice()
        // The dynamic floor is only passed on when FC bidding is off
        val dynamicFloorEnabled = isFcBiddingEnabled.not()
        // With FC bidding on, the extras carry the bid list when a winner exists and no floor
        // price; with it off, they carry the floor price and no bid list.
        val localExtras = buildExtrasMap(
            cpm,
            winnerBiddingEntry,
            othersBidEntry,
            dynamicFloorEnabled,
            isFcBiddingEnabled
        )
        // A bid floor of 1.2 with no winner gives cpm 1.2 and a waterfall revenue of 0.0012.
        val adData = AdData.Builder()
            .setAdapterName(adapterName)
            .setTierName(buildAdUnit())
            .setNativeAdType(nativeAdType)
            .setWaterfallRevenue(cpm / 1000)
            .setServerExtras(
                mapOf(
                    "sdk_key" to applovinSdkKey,
                    "ad_unit" to applovinAdUnit,
                    "fc_bidding_enabled" to isFcBiddingEnabled.toString()
                )
            )
            .setLocalExtras(localExtras)
            .build()

        return WaterfallEntryImpl(cpm, adData)
    }
}
