/*
 * Translates a server custom-event key into the fully qualified adapter class name stored on a
 * waterfall entry. Its keys match those of NativeAdTypeMapper one for one.
 */
package co.`milavia`.bricks.ads.in_house_native.waterfall

import co.`milavia`.bricks.SoftAssert

import javax.inject.Inject

class NativeAdapterNameMapper @Inject constructor() {

    fun getAdapterName(customEvent: String): String = when (customEvent) {
        WaterfallNativeAdKey.MYTARGET_KEY -> "com.miteza.native_ad.MyTargetNativeInHouseAd"
        WaterfallNativeAdKey.ADMOB_KEY -> "co.milavia.bricks.ads.miteza.nativeads.GoogleNativeAd"
        WaterfallNativeAdKey.APPLOVIN_MEDIATION_KEY -> "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeMediationAd"
        WaterfallNativeAdKey.APPLOVIN_KEY -> "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd"
        WaterfallNativeAdKey.YANDEX_KEY -> "com.miteza.native_ad.YandexNativeInHouseBidding"
        WaterfallNativeAdKey.FYBER_KEY -> "co.milavia.bricks.ads.miteza.nativeads.InneractiveNativeMRECAd"
        else -> run {
            SoftAssert.fail("can't find adapterName for class name = $customEvent")
            ""
        }
    }
}
