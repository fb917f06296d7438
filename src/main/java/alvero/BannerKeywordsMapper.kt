/*
 * Turns one keyword bidding result into a bidding waterfall entry, or null. createWaterfallEntry
 * reads the adapter name, ad network and revenue data from the keyword data's local extras and
 * gives up if any is missing or mistyped. It also gives up when extractRevenueBidFloor finds the
 * max bid below the PriceProvider floor. A surviving entry gets a fixed bidding flag, the
 * requested size, and local extras rebuilt by buildExtras, which adds user targeting from
 * AdRequestOptions only when ads are allowed.
 */
package alvero

import ads.core2.AdRequestOptions
import ads.mediation.AdNetwork
import com.miteza.util.AdSize
import app.assertion.SoftAssert
import app.keywords.KeywordsData
import co.`milavia`.bricks.ads.in_house_mediation.PriceProvider
import com.common.models.AdData
import com.miteza.impression.MiteZaRevenueData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl

class BannerKeywordsMapper(
    private val userDataProvider: AdRequestOptions,
    private val bidFloorProvider: PriceProvider
) {

    /**
     * Builds a new mutable map. When ads are allowed, the user targeting values go in first and
     * the incoming extras are merged over them, so an incoming "USER_SEX" key replaces the
     * provider's value. Otherwise it returns a plain copy of the incoming extras.
     */
    private fun buildExtras(additional: Map<String, Any?>): MutableMap<String?, Any?> {
        val extras = if (userDataProvider.isAdAllowed) {
            mutableMapOf<String?, Any?>(
                "USER_SEX" to userDataProvider.getAdSource(),
                "USER_BIRTHDAY_TIMESTAMP" to userDataProvider.refreshIntervalMs
            ).also { m -> userDataProvider.location?.let { m[LOCATION_KEY] = it } }
                .also { it.putAll(additional) }
        } else {
            additional.toMutableMap<String?, Any?>()
        }
        return extras
    }

    /**
     * Reads MiteZaRevenueData under "FUN_PUB_REVENUE_DATA" and returns its max bid only when the
     * bid reaches the floor. A missing key gives null. A value of another type gives null after a
     * soft assertion, and so does a null max bid.
     */
    private fun extractRevenueBidFloor(extras: Map<String, Any?>): Double? {
        val revenueData = (if (extras.containsKey("FUN_PUB_REVENUE_DATA")) {
            extras["FUN_PUB_REVENUE_DATA"].let { value ->
                if (value !is MiteZaRevenueData) {
                    SoftAssert.fail("local extras has got key \"FUN_PUB_REVENUE_DATA\", but value is \"$value\"")
                }
                value as? MiteZaRevenueData
            }
        } else {
            null
        })
            ?: return null

        // The floor is inclusive: with a floor of 1.0, a max bid of 1.0 passes and 0.8 returns
        // null.
        return revenueData.maxBidPrice?.takeIf { it >= bidFloorProvider.getPrice() }
    }

    fun createWaterfallEntry(
        keywordsData: KeywordsData,
        bannerSize: AdSize
    ): WaterfallEntry? {
        // Without keywords there is no bid, so no entry is built and the extras are never read.
        if (keywordsData.keywords.isEmpty()) return null

        val extras = keywordsData.localExtras
        // adapterNameKey, miteZaBannerAdType and a bid floor that passes are all required. Any
        // that is missing or mistyped returns null.
        val adapterName = (if (extras.containsKey("adapterNameKey")) {
            extras["adapterNameKey"].let { value ->
                if (value !is String) {
                    SoftAssert.fail("local extras has got key \"adapterNameKey\", but value is \"$value\"")
                }
                value as? String
            }
        } else {
            null
        })
            ?: return null

        val bannerAdType = (if (extras.containsKey("miteZaBannerAdType")) {
            extras["miteZaBannerAdType"].let { value ->
                if (value !is AdNetwork) {
                    SoftAssert.fail("local extras has got key \"miteZaBannerAdType\", but value is \"$value\"")
                }
                value as? AdNetwork
            }
        } else {
            null
        })
            ?: return null

        // The accepted max bid, not the floor itself, becomes the price of the entry.
        val bidFloor = extractRevenueBidFloor(extras)
            ?: return null
        return WaterfallEntryImpl(
            bidFloor,
            AdData.Builder()
                .setAdapterName(adapterName)
                .setTierName(extras["BIDDING_TIER_NAME"] as? String)
                .setBannerAdType(bannerAdType)
                .setBidding(true)
                .setAdSize(bannerSize)
                .setLocalExtras(buildExtras(extras))
                .build()
        )
    }

    companion object {
        private const val LOCATION_KEY = "LOCATION_KEY"
    }
}
