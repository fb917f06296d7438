package co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner

import co.`milavia`.bricks.SoftAssert

import com.miteza.util.BannerAdType

import javax.inject.Inject

class BannerAdTypeMapper @Inject constructor() {

    /**
     * className is a WaterfallBannerKey value. A key added here needs a matching case in
     * BannerAdapterNameMapper, or its entries get dropped.
     */
    fun getBannerAdType(className: String): BannerAdType {
        when (className) {
            WaterfallBannerKey.APPLOVIN_ADAPTIVE_KEY -> {
                return BannerAdType.ApplovinAdaptive
            }
            WaterfallBannerKey.ADMOB_KEY -> {
                return BannerAdType.AdMob
            }
            WaterfallBannerKey.ADX_KEY -> {
                return BannerAdType.AdX
            }
            WaterfallBannerKey.FYBER_KEY -> {
                return BannerAdType.Inneractive
            }
            WaterfallBannerKey.APPLOVIN_KEY -> {
                return BannerAdType.Applovin
            }
            WaterfallBannerKey.YANDEX_KEY -> {
                return BannerAdType.Yandex
            }
            WaterfallBannerKey.MYTARGET_KEY -> {
                return BannerAdType.MyTarget
            }
            WaterfallBannerKey.APPLOVIN_V2_KEY -> {
                return BannerAdType.ApplovinV2
            }
        }
        // An unmatched key raises a soft failure and falls back to Unknown instead of throwing.
        SoftAssert.fail("can't find bannerAdType for class name = $className")
        return BannerAdType.Unknown
    }
}
