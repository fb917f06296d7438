/*
 * Builds a single bidding waterfall entry from banner keywords data. The data's local extras must
 * carry an adapter name, an AdNetwork type and revenue data. map pulls each of these out in turn
 * and returns null as soon as one is missing or has the wrong type. It keeps the entry only when
 * the max bid price reaches the floor from InHouseBidFloorProvider. The resulting AdData carries
 * the extras, merged with user targeting data when targeting is allowed.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.brarero.keywords.BannerKeywordsData
import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider

import com.miteza.impression.MiteZaRevenueData
import com.miteza.util.AdSize
import ads.mediation.AdNetwork
import com.common.models.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl

class BannerKeywordsMapper(private val userDataProvider: IUserDataProvider,
                           private val bidFloorProvider: InHouseBidFloorProvider) {

    companion object {
        /**
         * Local extras key whose value must be a String holding the adapter class name.
         */
        private const val ADAPTER_NAME_KEY: String = "adapterNameKey"
        /**
         * Local extras key whose value must be an AdNetwork.
         */
        private const val FUN_PUB_BANNER_AD_TYPE_KEY: String = "miteZaBannerAdType"
    }

    /**
     * Returns a fresh map, so the caller's extras are left unchanged. When targeting is allowed,
     * sex, birthday timestamp and, if known, location go in first, and every entry of additional
     * is copied over them, so a same-named key in additional wins. Otherwise the map starts as a
     * copy of additional, and the later putAll rewrites the same values.
     */
    private fun buildLocalExtras(additional: Map<String, Any>): MutableMap<String?, Any?> {
        val adData: MutableMap<String?, Any?>

        if (userDataProvider.isTargetingAllowed()) {
            adData = mutableMapOf(
                "USER_SEX" to userDataProvider.getSex(),
                "USER_BIRTHDAY_TIMESTAMP" to userDataProvider.getBirthdayTimestamp()
            )

            userDataProvider.getLocation()?.let {
                adData["LOCATION_KEY"] = it
            }
        } else {
            adData = additional.toMutableMap()
        }

        adData.putAll(additional)
        return adData
    }

    /**
     * Reads MiteZaRevenueData under FUN_PUB_REVENUE_DATA and returns its maxBidPrice only if it is
     * not below the bid floor. With a floor of 0.5, a price of 0.4 gives null and 0.5 gives 0.5. A
     * missing key or a null price also gives null, as does a value of the wrong type, which is
     * reported to SoftAssert as well.
     */
    private fun extractMaxBidPrice(map: Map<String, Any>): Double? {
        val revenueData: MiteZaRevenueData? = if (map.containsKey("FUN_PUB_REVENUE_DATA")) {
            map["FUN_PUB_REVENUE_DATA"].let {
                if (it !is MiteZaRevenueData) {
                    SoftAssert.fail("local extras has got key \"FUN_PUB_REVENUE_DATA\", but value is \"$it\"")
                    null
                } else {
                    it
                }
            }
        } else {
            null
        }

        if (revenueData == null) {
            return null
        }

        val bidPrice = revenueData.maxBidPrice
        return if (bidPrice == null || bidPrice < bidFloorProvider.getBidFloor()) {
            null
        } else {
            bidPrice
        }
    }

    /**
     * bannerSize defaults to 320x50 and is set on the AdData unchanged.
     */
    fun map(keywordsData: BannerKeywordsData, bannerSize: AdSize = AdSize.AD_320x50): WaterfallEntry? {
        val keywords: String = keywordsData.keywords
        // With empty keywords, nothing else is checked and no entry is built.
        if (keywords.isEmpty()) return null

        // extract adapter name
        val adapterName: String? = keywordsData.localExtras.let { localExtras ->
            if (localExtras.containsKey(ADAPTER_NAME_KEY)) {
                localExtras[ADAPTER_NAME_KEY].let {
                    if (it !is String) {
                        SoftAssert.fail("local extras has got key \"$ADAPTER_NAME_KEY\", but value is \"$it\"")
                        null
                    } else {
                        it
                    }
                }
            } else {
                null
            }
        }
        // A missing key gives null silently. A present key with a non-String value is also
        // reported to SoftAssert.
        if (adapterName == null) return null

        // extract adapter type
        val bannerAdType: AdNetwork? = keywordsData.localExtras.let { localExtras ->
            if (localExtras.containsKey(FUN_PUB_BANNER_AD_TYPE_KEY)) {
                localExtras[FUN_PUB_BANNER_AD_TYPE_KEY].let {
                    if (it !is AdNetwork) {
                        SoftAssert.fail("local extras has got key \"$FUN_PUB_BANNER_AD_TYPE_KEY\", but value is \"$it\"")
                        null
                    } else {
                        it
                    }
                }
            } else {
                null
            }
        }
        // The same rule as for the adapter name applies: an absent or non-AdNetwork value stops
        // the mapping.
        if (bannerAdType == null) return null

        // extract waterfall revenue
        val waterfallRevenue = extractMaxBidPrice(keywordsData.localExtras)
        // Only a price at or above the floor builds an entry, and that price is passed to
        // WaterfallEntryImpl as the entry's revenue.
        waterfallRevenue?.let { revenue ->
            val adSize: AdSize = bannerSize

            // A missing or non-String BIDDING_TIER_NAME gives a null tier name rather than
            // stopping the mapping.
            val adData: AdData = AdData.Builder()
                .setAdapterName(adapterName)
                .setTierName(keywordsData.localExtras["BIDDING_TIER_NAME"] as? String)
                .setBannerAdType(bannerAdType)
                .setBidding(true)
                .setAdSize(adSize)
                .setLocalExtras(buildLocalExtras(keywordsData.localExtras))
                .build()

            return WaterfallEntryImpl(revenue, adData)
        }

        return null
    }
}
