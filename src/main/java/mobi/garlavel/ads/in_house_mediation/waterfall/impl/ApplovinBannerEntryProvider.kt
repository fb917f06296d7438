/*
 * Builds the AppLovin 320x50 banner entry of an in-house waterfall, or returns null when the
 * banner waterfall experiment turns that entry off. provideEntry picks a bid floor and reuses that
 * one number as the entry's cmp, as its waterfall revenue and as the dynamic floor in the local
 * extras. The floor comes from the in-house banner floor provider, or sits just above a given
 * bidding entry. The SDK key and ad unit come from the same experiment settings that gate the
 * entry. User targeting data is attached only when the user data provider allows targeting.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import ads.mediation.AdNetwork
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import com.miteza.impression.MiteZaRevenueData
import com.common.models.AdData
import com.miteza.util.AdSize
import com.miteza.util.TiernameFactory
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

    /**
     * The map always carries the revenue data with the floor. The user keys are added only when
     * targeting is allowed, and LOCATION_KEY is left out when no location is available, so
     * consumers must treat every user key as optional.
     */
    private fun buildLocalExtras(cpm: Double): Map<String?, Any?> {
        return mutableMapOf<String?, Any?>(
            "FUN_PUB_REVENUE_DATA" to MiteZaRevenueData(dynamicCpmFloor = cpm),
        ).apply {
            if (userDataProvider.isTargetingAllowed()) {
                put("USER_SEX", userDataProvider.getSex())
                put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.getBirthdayTimestamp())
                userDataProvider.getLocation()?.let { location ->
                    put("LOCATION_KEY", location)
                }
            }
        }
    }

    /**
     * The tier name is built from fixed labels with in-house bidding off, so every call gives the
     * same name.
     */
    private fun buildTierName(): String {
        return TiernameFactory.provideTiername(
            prefix = "Applovin",
            adMainType = "Banner",
            isInhouseBidding = false
        )
    }

    override fun provideEntry(biddingEntry: WaterfallEntry?): WaterfallEntry? {
        // This check runs before any other work, so a disabled entry costs no floor lookup.
        if (!appExperimentsHelper.bannerInHouseWaterfallV2.isMaxEntryEnabled) {
            return null
        }

        val bannerInHouseWaterfallV2 = appExperimentsHelper.bannerInHouseWaterfallV2

        // Example: a bidding entry at cmp 2.0 gives a floor of 2.000001, just enough to sit above
        // it. Without a bidding entry, the floor provider's value is used unchanged.
        val bidFloor = when (biddingEntry) {
            null -> inHouseBidFloorProvider.getBidFloor()
            else -> biddingEntry.cmp + 0.000001 // slightly above the bidding entry's CPM
        }

        return WaterfallEntryImpl(
            cmp = bidFloor,
            adData = AdData.Builder()
                .setAdapterName("co.milavia.bricks.ads.miteza.banner.ApplovinBannerBidding")
                .setTierName(buildTierName())
                .setBannerAdType(AdNetwork.Applovin)
                .setAdSize(AdSize.AD_320x50)
                .setWaterfallRevenue(bidFloor / 1000)
                .setServerExtras(
                    mapOf<String?, String?>(
                        "sdk_key" to bannerInHouseWaterfallV2.applovinSdkKey,
                        "ad_unit" to bannerInHouseWaterfallV2.applovinAdUnit
                    )
                )
                .setLocalExtras(buildLocalExtras(bidFloor))
                .build()
        )
    }
}
