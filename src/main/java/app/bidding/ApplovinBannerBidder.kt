/*
 * Produces an AppLovin banner waterfall entry that outbids the current winner by a tiny margin, or
 * uses the in-house bid floor when there is no winner. The bid method builds an AdData whose
 * server extras hold the SDK key, the ad unit and the FC bidding flag. Its local extras come from
 * buildExtrasMap and carry revenue data, an optional bid list and user data. It returns null
 * whenever the MAX configuration reports it is not ready.
 */
package app.bidding

import adformat.AdNetwork
import com.miteza.util.AdSize
import app.ads.mediation.ExperimentFeatureRevenueProvider
import com.common.models.AdData
import com.miteza.impression.MiteZaRevenueData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import ads.config2.AdsFeatureChecker
import app.experiments3.Experiments2
import ads.waterfall.WaterfallBidder
import ads.core.TierNameFormatter
import ads.core2.AdRequestOptions

class ApplovinBannerBidder(
    private val appExperimentsHelper: Experiments2,
    private val fcBiddingMaxCriterion: AdsFeatureChecker,
    private val inHouseBidFloorProvider: ExperimentFeatureRevenueProvider,
    private val userDataProvider: AdRequestOptions,
) : WaterfallBidder {

    /**
     * Chosen once at construction: the feature checker's banner key when its banner flag is on,
     * otherwise the experiment's AppLovin ad unit, so later flag changes do not alter it.
     */
    private val adUnit: String =
        if (fcBiddingMaxCriterion.isBannerEnabled()) fcBiddingMaxCriterion.bannerKey
        else appExperimentsHelper.getAppLovinMaxConfig().getApplovinAdUnit()

    private fun buildExtrasMap(
        cmp: Double,
        winnerEntry: WaterfallEntry?,
        restEntries: List<WaterfallEntry?>,
        fcBiddingEnabled: Boolean
    ): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            put(
                "FUN_PUB_REVENUE_DATA",
                MiteZaRevenueData(
                    null,
                    null,
                    cmp
                )
            )
            // These early returns leave only this first apply block, so the user data in the next
            // block is still added; the bid list needs both the flag and a winner.
            if (!fcBiddingEnabled) return@apply
            winnerEntry ?: return@apply
            // The winner is placed first, followed by the remaining entries in their given order.
            put("miteZaBidsData", listOf(winnerEntry) + restEntries)
        }.apply {
            if (userDataProvider.isAdAllowed) {
                put("USER_SEX", userDataProvider.getAdSource())
                put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.refreshIntervalMs)
                userDataProvider.location?.let { put("LOCATION_KEY", it) }
            }
        }
    }

    private fun buildAdUnit(): String {
        return TierNameFormatter.buildFullTierName(
            "Applovin",
            "Banner",
            null,
            null,
            null,
            false,
            false,
            false,
            false,
            false
        )
    }

    override fun bid(
        winnerBiddingEntry: WaterfallEntry?,
        othersBidEntry: List<WaterfallEntry>
    ): WaterfallEntry? {
        if (!appExperimentsHelper.getAppLovinMaxConfig().isMaxReady()) return null
        val criterion = appExperimentsHelper.getAppLovinMaxConfig()
        // Bid just above the winning entry, otherwise use the bid floor
        val cpm = winnerBiddingEntry?.cmp?.plus(0.000001) ?: inHouseBidFloorProvider.getPrice()
        // Read on each bid, unlike adUnit, so the server extra flag and the local bids data follow
        // the checker's current state.
        val fcBiddingEnabled = fcBiddingMaxCriterion.isBannerEnabled()
        // Revenue is cpm divided by 1000: a winner at 2.5 gives cpm 2.500001 and waterfall revenue
        // 0.002500001.
        val adData = AdData.Builder()
            .setAdapterName("co.milavia.bricks.ads.miteza.banner.ApplovinBannerBidding")
            .setTierName(buildAdUnit())
            .setBannerAdType(AdNetwork.Applovin)
            .setAdSize(AdSize.AD_320x50)
            .setWaterfallRevenue(cpm / 1000)
            .setServerExtras(
                mapOf(
                    "sdk_key" to criterion.getApplovinSdkKey(),
                    "ad_unit" to adUnit,
                    "fc_bidding_enabled" to fcBiddingEnabled.toString()
                )
            )
            .setLocalExtras(
                buildExtrasMap(
                    cpm,
                    winnerBiddingEntry,
                    othersBidEntry,
                    fcBiddingEnabled
                )
            )
            .build()

        return WaterfallEntryImpl(cpm, adData)
    }
}
