/*
 * Builds the AppLovin V2 banner waterfall entry, choosing once, at construction, between an
 * adaptive banner setup and a fixed 320x50 setup. The init block fills the size, keys, network
 * type and adapter from the adaptive banner criterion when its mediation flag is on, and from the
 * V2 banners experiment otherwise. provideEntry only reads those fields. It returns null unless
 * the experiment or the adaptive mediation flag is on. It then picks a floor from the V2 floor
 * provider or just above a bidding entry, and builds a non-bidding entry with an empty tier name
 * and local extras that hold no floor.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import ads.mediation.AdNetwork
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import com.common.models.AdData
import com.miteza.util.AdSize
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import javax.inject.Inject
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinV2BidFloorProvider
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class ApplovinBannerEntryV2Provider @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val bidFloorProvider: ApplovinV2BidFloorProvider,
    private val userDataProvider: IUserDataProvider,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion
) : ApplovinEntryProvider {

    /**
     * The init block below fixes these fields, so an existing instance does not see later changes
     * to the criterion or the experiment. The guard in provideEntry, however, reads both flags
     * afresh on each call.
     */
    private var adSize: AdSize
    private var sdkKey: String
    private val adUnit: String
    private var bannerAdType: AdNetwork
    private var adapterName: String
    init {
        // Adaptive mediation wins whenever it is on, even when the V2 banners experiment is also
        // enabled.
        if (adaptiveBannerCriterion.isMediationEnabled) {
            adSize = adaptiveBannerCriterion.getBannerAdSize()
            sdkKey = adaptiveBannerCriterion.maxSdkKey
            adUnit = adaptiveBannerCriterion.maxAdUnit
            bannerAdType = AdNetwork.ApplovinAdaptive
            adapterName = "co.milavia.bricks.ads.miteza.banner.ApplovinAdaptiveBannerBidding"
        }
        else {
            adSize = AdSize.AD_320x50
            sdkKey = appExperimentsHelper.maxAdsBannersV2Experiment.sdkKey
            adUnit = appExperimentsHelper.maxAdsBannersV2Experiment.bannerAdUnit
            bannerAdType = AdNetwork.ApplovinV2
            adapterName = "co.milavia.bricks.ads.miteza.banner.ApplovinBannerBiddingV2"
        }
    }

    /**
     * Unlike the other banner provider, this map holds no revenue or floor data, so it is empty
     * when targeting is not allowed. LOCATION_KEY is added only for a non-null location.
     */
    private fun buildLocalExtras(): Map<String?, Any?> {
        return mutableMapOf<String?, Any?>().apply {
            if (userDataProvider.isTargetingAllowed()) {
                put("USER_SEX", userDataProvider.getSex())
                put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.getBirthdayTimestamp())
                userDataProvider.getLocation()?.let { location ->
                    put("LOCATION_KEY", location)
                }
            }
        }
    }

    override fun provideEntry(biddingEntry: WaterfallEntry?): WaterfallEntry? {
        // The entry is offered if either flag is on, and null comes back only when both are off.
        // With the experiment off but adaptive mediation on, the entry still uses the adaptive
        // fields set in init.
        if (!appExperimentsHelper.maxAdsBannersV2Experiment.isMaxAdsBannersEnabled &&
            !adaptiveBannerCriterion.isMediationEnabled)
            return null

        // Example: a bidding entry at cmp 0.8 gives a floor of 0.800001. With no bidding entry,
        // the V2 floor provider's value is used as it is.
        val bidFloor = when (biddingEntry) {
            null -> bidFloorProvider.getBidFloor()
            else -> biddingEntry.cmp + 0.000001 // slightly above the bidding entry's CPM
        }

        return WaterfallEntryImpl(
            cmp = bidFloor,
            adData = AdData.Builder()
                .setAdapterName(adapterName)
                .setTierName("")
                .setBannerAdType(bannerAdType)
                .setAdSize(adSize)
                .setWaterfallRevenue(bidFloor / 1000)
                .setBidding(false)
                .setServerExtras(
                    mapOf<String?, String?>(
                        "sdk_key" to sdkKey,
                        "ad_unit" to adUnit)
                )
                .setLocalExtras(buildLocalExtras())
                .build()
        )
    }
}
