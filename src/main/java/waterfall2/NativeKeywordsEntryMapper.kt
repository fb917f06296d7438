/*
 * Builds one bidding WaterfallEntry from native keyword data, priced by the bid's primary revenue.
 * An entry is made only when keywords are non-empty, local extras hold a String under
 * "adapterNameKey", and they hold AdRevenueBidData whose primary revenue reaches the bid floor;
 * any other case returns null. The entry's local extras merge the incoming extras, test-mode flags
 * and source and user data.
 */
package waterfall2

import ads.core2.AdRequestOptions
import com.common.interfaces.NativeAdSourceType
import app.assertion.SoftAssert
import app.keywords.NativeBrareRoKeywords
import app.nativead.BidFlagsProvider
import co.`milavia`.bricks.ads.in_house_mediation.PriceProvider
import com.common.models.AdData
import com.miteza.native_ad.AdRevenueBidData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import media.type.Availability

class NativeKeywordsEntryMapper(
    private val userDataProvider: AdRequestOptions,
    private val nativeAdSourceType: NativeAdSourceType,
    private val bidFloorProvider: PriceProvider,
    private val testModeExtrasProvider: BidFlagsProvider,
    private val fullscreenNativeConfig: Availability
) {

    fun createEntry(keywordsData: NativeBrareRoKeywords): WaterfallEntry? {
        if (keywordsData.keywords.isEmpty()) return null

        val adapterClassName = if (keywordsData.localExtras.containsKey("adapterNameKey")) {
            val value = keywordsData.localExtras["adapterNameKey"]
            // A present but non-String value is reported, then the safe cast below turns it into
            // null, so no entry is made.
            if (value !is String) {
                SoftAssert.fail("local extras has got key \"adapterNameKey\", but value is \"$value\"")
            }
            value as? String
        } else {
            null
        }
        adapterClassName ?: return null
        val bidRevenue = extractBidRevenue(keywordsData.localExtras) ?: return null

        return WaterfallEntryImpl(
            bidRevenue,
            AdData.Builder()
                .setAdapterName(adapterClassName)
                .setTierName(keywordsData.localExtras["BIDDING_TIER_NAME"] as? String)
                .setBidding(true)
                .setLocalExtras(buildExtras(keywordsData.localExtras))
                .build()
        )
    }

    /**
     * Returns the primary revenue only when it is at least the floor, e.g. revenue 0.8 against
     * floor 1.0 yields null; missing or mistyped bid data also yields null.
     */
    private fun extractBidRevenue(map: Map<String, Any>): Double? {
        val bidData = if (map.containsKey("AD_REVENUE_BID_DATA_FUN_PUB")) {
            val value = map["AD_REVENUE_BID_DATA_FUN_PUB"]
            if (value !is AdRevenueBidData) {
                SoftAssert.fail("local extras has got key \"AD_REVENUE_BID_DATA_FUN_PUB\", but value is \"$value\"")
            }
            value as? AdRevenueBidData
        } else {
            null
        }
        return bidData
            ?.primaryRevenue
            ?.takeIf { it >= bidFloorProvider.price }
    }

    private fun buildExtras(additional: Map<String, Any>) = linkedMapOf<String, Any>().apply {
        // Order matters: incoming extras first, then test flags, then fixed keys, so a later put
        // replaces any same-named earlier value.
        putAll(additional)
        putAll(testModeExtrasProvider.flags)
        put("NATIVE_AD_SOURCE", nativeAdSourceType)
        put("ASPECT_RATIO", fullscreenNativeConfig.isEnabled())

        if (userDataProvider.isAdAllowed) {
            put("USER_SEX", userDataProvider.adSource)
            put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.refreshIntervalMs)

            userDataProvider.location?.let { location ->
                put("LOCATION_KEY", location)
            }
        }
    }

}
