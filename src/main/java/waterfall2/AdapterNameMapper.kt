/*
 * Translates a waterfall custom-event name into the fully qualified adapter class name used for ad
 * entries; an unknown name is reported through SoftAssert and yields an empty string.
 */
package waterfall2

import app.assertion.SoftAssert

class AdapterNameMapper {
    fun toAdapterName(customEvent: String): String {
        return when (customEvent) {
            "MyTargetNative" -> "com.miteza.native_ad.MyTargetNativeInHouseAd"
            "GoogleAdmobNative" -> "co.milavia.bricks.ads.miteza.nativeads.GoogleNativeAd"
            "ApplovinNativeMediation" -> "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeMediationAd"
            "ApplovinNative" -> "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd"
            "YandexNative" -> "com.miteza.native_ad.YandexNativeInHouseBidding"
            "FyberMRECNative" -> "co.milavia.bricks.ads.miteza.nativeads.InneractiveNativeMRECAd"
            else -> {
                // The empty fallback is what NativeDtoWaterfallMapper filters out with isNotEmpty,
                // so an unknown event produces no entry there.
                SoftAssert.fail("can't find adapterName for class name = $customEvent")
                ""
            }
        }
    }
}
