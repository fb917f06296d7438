/*
 * Maps a banner custom-event key to the fully qualified class name of its adapter. It covers the
 * same eight keys as BannerAdTypeMapper.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner

import co.`milavia`.bricks.SoftAssert

import javax.inject.Inject

class BannerAdapterNameMapper @Inject constructor() {

    /**
     * Keys are matched exactly. For example, "GAMBanner" gives the AdXBanner class name, and the
     * Yandex and MyTarget keys point into a different package from the rest.
     */
    fun getAdapterName(customEvent: String): String {
        when (customEvent) {
            WaterfallBannerKey.APPLOVIN_ADAPTIVE_KEY -> {
                return "co.milavia.bricks.ads.miteza.banner.ApplovinAdaptiveBannerBidding"
            }
            WaterfallBannerKey.ADMOB_KEY -> {
                return "co.milavia.bricks.ads.miteza.banner.AdMobGeneric"
            }
            WaterfallBannerKey.ADX_KEY -> {
                return "co.milavia.bricks.ads.miteza.banner.AdXBanner"
            }
            WaterfallBannerKey.FYBER_KEY -> {
                return "co.milavia.bricks.ads.miteza.banner.InneractiveBanner"
            }
            WaterfallBannerKey.APPLOVIN_KEY -> {
                return "co.milavia.bricks.ads.miteza.banner.ApplovinBannerBidding"
            }
            WaterfallBannerKey.YANDEX_KEY -> {
                return "com.miteza.mobileads.YandexBannerInHouseBidding"
            }
            WaterfallBannerKey.MYTARGET_KEY -> {
                return "com.miteza.mobileads.MyTargetBannerInHouseBidding"
            }
            WaterfallBannerKey.APPLOVIN_V2_KEY -> {
                return "co.milavia.bricks.ads.miteza.banner.ApplovinBannerBiddingV2"
            }
        }
        // An unknown key is reported to SoftAssert. The empty string returned afterwards is what
        // BannerWaterfallDtoMapper.createEntry checks in order to drop that entry.
        SoftAssert.fail("can't find adapterName for class name = $customEvent")
        return ""
    }
}
