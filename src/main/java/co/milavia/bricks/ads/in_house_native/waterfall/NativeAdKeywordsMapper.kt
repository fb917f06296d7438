/*
 * Turns header-bidding keyword data into a single bidding waterfall entry, or into null when it
 * cannot be priced. map reads the adapter name and the bid from the data's local extras.
 * resolveBidPrice checks the bid against the current floor, and createLocalExtras builds the
 * extras handed to the adapter. A malformed extra value raises a soft assertion and drops the
 * entry instead of throwing.
 */
package co.`milavia`.bricks.ads.in_house_native.waterfall

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.fullscreen.FullscreenNativeConfigProvider
import co.`milavia`.bricks.ads.brarero.keywords.NativeBrareRoKeywords
import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import co.`milavia`.bricks.ads.in_house_native.TestModeExtrasProvider

import com.common.interfaces.NativeAdSourceType
import com.miteza.native_ad.AdRevenueBidData
import com.common.models.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl

import javax.inject.Inject

class NativeAdKeywordsMapper @Inject constructor(
    private val userDataProvider: IUserDataProvider,
    private val nativeAdSourceType: NativeAdSourceType,
    private val bidFloorProvider: InHouseBidFloorProvider,
    private val testModeExtrasProvider: TestModeExtrasProvider,
    private val fullscreenNativeConfig: FullscreenNativeConfigProvider,
) {

    /**
     * Starts from the incoming extras, and then test-mode extras and the fixed keys below
     * overwrite any same-named key. Targeting data is added only when the user permits it, and the
     * location only when one is known.
     */
    private fun createLocalExtras(additional: Map<String, Any?>): Map<String?, Any?> =
        additional.toMutableMap<String?, Any?>().apply {
            putAll(testModeExtrasProvider.nativeTestModeExtras)
            put("NATIVE_AD_SOURCE", nativeAdSourceType)
            put("ASPECT_RATIO", fullscreenNativeConfig.isAspectRatioEnabled)
            if (userDataProvider.isTargetingAllowed()) {
                put("USER_SEX", userDataProvider.getSex())
                put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.getBirthdayTimestamp())
                userDataProvider.getLocation()?.let { put("LOCATION_KEY", it) }
            }
        }

    /**
     * Returns the bid's primary revenue only when it meets the floor: with a floor of 1.0, a
     * revenue of 0.8 yields null and 1.2 yields 1.2. A missing key gives null quietly, and a value
     * of another type gives null after a soft assertion.
     */
    private fun resolveBidPrice(localExtras: Map<String, Any?>): Double? {
        val adRevenueBidData: AdRevenueBidData? = when (localExtras.containsKey("AD_REVENUE_BID_DATA_FUN_PUB")) {
            false -> null
            true -> {
                val bidObj = localExtras["AD_REVENUE_BID_DATA_FUN_PUB"]
                if (bidObj is AdRevenueBidData) bidObj
                else {
                    SoftAssert.fail("local extras has got key \"AD_REVENUE_BID_DATA_FUN_PUB\", but value is \"$bidObj\"")
                    null
                }
            }
        }
        return adRevenueBidData?.primaryRevenue?.takeIf { it >= bidFloorProvider.bidFloor }
    }

    fun map(keywordsData: NativeBrareRoKeywords): WaterfallEntry? {
        // No keywords means no entry, checked before any extras are inspected.
        if (keywordsData.keywords.isEmpty()) return null
        // A missing or non-String adapter name ends mapping with null.
        val adapterName = when (keywordsData.localExtras.containsKey("adapterNameKey")) {
            false -> null
            true -> {
                val name = keywordsData.localExtras["adapterNameKey"]
                if (name is String) name
                else {
                    SoftAssert.fail("local extras has got key \"adapterNameKey\", but value is \"$name\"")
                    null
                }
            }
        } ?: return null
        // The resolved bid becomes the entry's price, so an entry exists only when its bid clears
        // the floor.
        val bidPrice = resolveBidPrice(keywordsData.localExtras) ?: return null
        return WaterfallEntryImpl(
            bidPrice,
            AdData.Builder()
                .setAdapterName(adapterName)
                .setTierName(keywordsData.localExtras["BIDDING_TIER_NAME"] as? String)
                .setBidding(true)
                .setLocalExtras(createLocalExtras(keywordsData.localExtras))
                .build(),
        )
    }

    companion object
}
