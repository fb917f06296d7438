/*
 * Produces an AppLovin banner waterfall entry from the V2 banner experiment and prices it just
 * above the current winner, or at the bid floor when there is no winner. The SDK key, ad unit,
 * size and adapter name are fixed when the bidder is built. The bid method returns null while the
 * experiment's MAX banner flag is off. Local extras carry user data and, when FC bidding is on and
 * a winner exists, the full list of bids.
 */
package app.bidding

import ads.mediation.AdNetwork
import com.miteza.util.AdSize
import app.ads.mediation.ExperimentRevenueProvider
import com.common.models.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import ads.config2.AdsFeatureChecker
import app.experiments3.Experiments2
import ads.waterfall.WaterfallBidder
import ads.core2.AdRequestOptions

class ApplovinBannerBidderV2(
    private val appExperimentsHelper: Experiments2,
    private val bidFloorProvider: ExperimentRevenueProvider,
    private val userDataProvider: AdRequestOptions,
    private val fcBiddingMaxCriterion: AdsFeatureChecker,
) : WaterfallBidder {

    private val adUnitConfig = appExperimentsHelper.maxAdsBannersV2Experiment
    private val adSize = AdSize.AD_320x50
    private val sdkKey = adUnitConfig.sdkKey
    /**
     * Fixed at construction to the feature checker's banner key when its banner flag is on, else
     * to the experiment's banner ad unit.
     */
    private val adUnit =
        if (fcBiddingMaxCriterion.isBannerEnabled()) fcBiddingMaxCriterion.bannerKey
        else adUnitConfig.bannerAdUnit
    private val network = AdNetwork.ApplovinV2
    private val adapterClassName: String = "co.milavia.bricks.ads.miteza.banner.ApplovinBannerBiddingV2"

    private fun buildExtrasMap(
        winnerEntry: WaterfallEntry?,
        restEntries: List<WaterfallEntry>,
        fcBiddingEnabled: Boolean
    ): Map<String?, Any?> {
        return mutableMapOf<String?, Any?>().apply {
            // User data is added before the early returns below, so it is present whether or not
            // the bid list is added.
            if (userDataProvider.isAdAllowed) {
                put("USER_SEX", userDataProvider.getAdSource())
                put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.refreshIntervalMs)
                userDataProvider.location?.let { put("LOCATION_KEY", it) }
            }
            if (!fcBiddingEnabled) return@apply
            winnerEntry ?: return@apply
            put("miteZaBidsData", listOf(winnerEntry) + restEntries)
        }
    }

    override fun bid(
        winnerBiddingEntry: WaterfallEntry?,
        othersBidEntry: List<WaterfallEntry>
    ): WaterfallEntry? {
        // The experiment is read again here on every call rather than taken from the cached
        // adUnitConfig.
        if (!appExperimentsHelper.maxAdsBannersV2Experiment.isMaxBannerEnabled()) return null
        // Bid just above the winning entry, otherwise use the bid floor
        val cpm = winnerBiddingEntry?.cmp?.plus(0.000001) ?: bidFloorProvider.getPrice()
        val fcBiddingEnabled = fcBiddingMaxCriterion.isBannerEnabled()
        // Unlike ApplovinBannerBidder, the tier name is empty and bidding is set to false
        // explicitly; revenue is still cpm divided by 1000.
        val adData = AdData.Builder()
            .setAdapterName(adapterClassName)
            .setTierName("")
            .setBannerAdType(network)
            .setAdSize(adSize)
            .setWaterfallRevenue(cpm / 1000)
            .setBidding(false)
            .setServerExtras(
                mapOf(
                    "sdk_key" to sdkKey,
                    "ad_unit" to adUnit,
                    "fc_bidding_enabled" to fcBiddingEnabled.toString()
                )
            )
            .setLocalExtras(
                buildExtrasMap(
                    winnerBiddingEntry,
                    othersBidEntry,
                    fcBiddingEnabled
                )
            )
            .build()

        return WaterfallEntryImpl(cpm, adData)
    }
}
