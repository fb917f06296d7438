/*
 * Builds an AppLovin native ad waterfall entry from values supplied at construction: adapter name,
 * SDK key, ad unit, native ad type and ad source. provideEntry always returns an entry. Its floor
 * comes from the in-house floor provider, or sits just above a given bidding entry. That floor is
 * used as the cmp, as a thousandth for the waterfall revenue and inside the bid data of the local
 * extras. The local extras also carry the ad source, the test mode extras, targeting data when
 * allowed and the aspect ratio flag.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import co.`milavia`.bricks.ads.in_house_native.TestModeExtrasProvider
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.NativeAdType
import com.miteza.native_ad.AdRevenueBidData
import com.miteza.util.TiernameFactory
import ads.nativead.AdNetwork
import com.common.models.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import javax.inject.Inject

/**
 * With tiernameCompleted false, the tier name is left empty. fullScreenAspectRatioEnabled is
 * passed through as ASPECT_RATIO.
 */
class ApplovinEntryNativeProvider @Inject constructor(
    private val inHouseBidFloorProvider: InHouseBidFloorProvider,
    private val userDataProvider: IUserDataProvider,
    private val adapterName: String,
    private val applovinSdkKey: String,
    private val applovinAdUnit: String,
    private val nativeAdType: NativeAdType,
    private val testModeExtrasProvider: TestModeExtrasProvider,
    private val nativeAdSourceType: NativeAdSourceType,
    private val tiernameCompleted: Boolean = true,
    private val fullScreenAspectRatioEnabled: Boolean = true
) : ApplovinEntryProvider {

    /**
     * AdRevenueBidData gets the floor as its third argument, with the first two left null.
     */
    private fun buildLocalExtras(cpm: Double?): Map<String?, Any?> {
        return mutableMapOf<String?, Any?>(
            "AD_REVENUE_BID_DATA_FUN_PUB" to AdRevenueBidData(null, null, cpm),
            "NATIVE_AD_SOURCE" to nativeAdSourceType
        ).apply {
            // Insertion order matters here. Test mode extras are merged after the bid data and
            // source, so a key of the same name replaces them. Targeting keys come next, and
            // ASPECT_RATIO is written last, so it always holds fullScreenAspectRatioEnabled.
            putAll(testModeExtrasProvider.nativeTestModeExtras)
            if (userDataProvider.isTargetingAllowed()) {
                put("USER_SEX", userDataProvider.getSex())
                put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.getBirthdayTimestamp())
                userDataProvider.getLocation()?.let { location ->
                    put("LOCATION_KEY", location)
                }
            }
            put("ASPECT_RATIO", fullScreenAspectRatioEnabled)
        }
    }

    private fun buildTierName(): String {
        // With tiernameCompleted off, the tier name is the empty string instead of a factory-built
        // one.
        return if (tiernameCompleted) {
            TiernameFactory.provideTiername(
                prefix = "Applovin",
                adMainType = "Native",
                nativeAdSourceType = nativeAdSourceType,
                isInhouseBidding = false
            )
        } else {
            ""
        }
    }

    override fun provideEntry(biddingEntry: WaterfallEntry?): WaterfallEntry {
        // Example: a bidding entry at cmp 3.0 gives a floor of 3.000001, and a revenue of
        // 0.003000001 after the division below.
        val bidFloor = when (biddingEntry) {
            null -> inHouseBidFloorProvider.getBidFloor()
            else -> biddingEntry.cmp + 0.000001 // slightly above the bidding entry's CPM
        }
        return WaterfallEntryImpl(
            cmp = bidFloor,
            adData = AdData.Builder()
                .setAdapterName(adapterName)
                .setTierName(buildTierName())
                .setNativeAdType(AdNetwork.values().firstOrNull { it.name == nativeAdType.name })
                .setWaterfallRevenue(bidFloor / 1000)
                .setServerExtras(
                    mapOf<String?, String?>(
                        "sdk_key" to applovinSdkKey,
                        "ad_unit" to applovinAdUnit
                    )
                )
                .setLocalExtras(buildLocalExtras(bidFloor))
                .build()
        )
    }
}
