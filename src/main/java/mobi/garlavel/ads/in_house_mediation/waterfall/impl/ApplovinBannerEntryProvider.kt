package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import com.miteza.impression.MiteZaRevenueData
import com.miteza.util.AdSize
import com.miteza.util.BannerAdType
import com.miteza.util.TiernameFactory
import com.miteza.view.baseAd.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import javax.inject.Inject
import mobi.garlavel.ads.in_house_mediation.banner.InHouseBannerBidFloorProvider
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class ApplovinBannerEntryProvider @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val inHouseBidFloorProvider: InHouseBannerBidFloorProvider,
    private val userDataProvider: IUserDataProvider
) : ApplovinEntryProvider {

    private fun buildLocalExtras(cpm: Double): Map<String, Any> {
        return mutableMapOf<String, Any>(
            "FUN_PUB_REVENUE_DATA" to MiteZaRevenueData(cpm = cpm),
        ).apply {
            // Sex, birthday and location are sent only when targeting is allowed, and a null
            // location is left out.
            if (userDataProvider.isTargetingAllowed()) {
                put("USER_SEX", userDataProvider.getSex())
                put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.getBirthdayTimestamp())
                userDataProvider.getLocation()?.let { location ->
                    put("LOCATION_KEY", location)
                }
            }
        }
    }

    private fun buildTierName(): String {
        return TiernameFactory.provideTiername(
            mediationName = "Applovin",
            placementName = "Banner"
        )
    }

    override fun provideEntry(biddingEntry: WaterfallEntry?): WaterfallEntry? {
        // When the experiment turns off the MAX entry, this returns null, so the caller gets no
        // Applovin tier.
        if (!appExperimentsHelper.bannerInHouseWaterfallV2.isMaxEntryEnabled) {
            return null
        }

        val bannerInHouseWaterfallV2 = appExperimentsHelper.bannerInHouseWaterfallV2

        // A bidding entry puts the floor just above its CPM, so this entry must beat it. For
        // example, a CPM of 1.5 gives 1.500001.
        val bidFloor = when (biddingEntry) {
            null -> inHouseBidFloorProvider.getBidFloor()
            else -> biddingEntry.getCMP() + 0.000001 // slightly above the bidding entry's CPM
        }

        // walletFloor and local extras get the floor unchanged, while waterfallRevenue gets it
        // divided by 1000. For example, a floor of 2.0 gives 0.002.
        return WaterfallEntryImpl(
            walletFloor = bidFloor,
            adData = AdData.Builder()
                .adapterName("co.milavia.bricks.ads.miteza.banner.ApplovinBannerBidding")
                .tierName(buildTierName())
                .bannerAdType(BannerAdType.Applovin)
                .adSize(AdSize.AD_320x50)
                .waterfallRevenue(cpm = bidFloor / 1000)
                .serverExtras(
                    mapOf(
                        "sdk_key" to bannerInHouseWaterfallV2.applovinSdkKey,
                        "ad_unit" to bannerInHouseWaterfallV2.applovinAdUnit
                    )
                )
                .localExtras(buildLocalExtras(bidFloor))
                .build()
        )
    }
}
