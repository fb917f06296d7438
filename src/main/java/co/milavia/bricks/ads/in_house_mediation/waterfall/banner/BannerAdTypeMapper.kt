/*
 * Translates a banner custom-event key into an AdNetwork value. The match is exact and
 * case-sensitive against the WaterfallBannerKey constants.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner

import co.`milavia`.bricks.SoftAssert

import ads.mediation.AdNetwork

import javax.inject.Inject

class BannerAdTypeMapper @Inject constructor() {

    /**
     * Each of the eight keys maps to one network. For example, "FyberBanner" yields Inneractive
     * and "ApplovinBannerV2" yields ApplovinV2.
     */
    fun getBannerAdType(className: String): AdNetwork {
        when (className) {
            WaterfallBannerKey.APPLOVIN_ADAPTIVE_KEY -> {
                return AdNetwork.ApplovinAdaptive
            }
            WaterfallBannerKey.ADMOB_KEY -> {
                return AdNetwork.AdMob
            }
            WaterfallBannerKey.ADX_KEY -> {
                return AdNetwork.AdX
            }
            WaterfallBannerKey.FYBER_KEY -> {
                return AdNetwork.Inneractive
            }
            WaterfallBannerKey.APPLOVIN_KEY -> {
                return AdNetwork.Applovin
            }
            WaterfallBannerKey.YANDEX_KEY -> {
                return AdNetwork.Yandex
            }
            WaterfallBannerKey.MYTARGET_KEY -> {
                return AdNetwork.MyTarget
            }
            WaterfallBannerKey.APPLOVIN_V2_KEY -> {
                return AdNetwork.ApplovinV2
            }
        }
        // Any name that matches no key reaches this point, such as a differently cased
        // "fyberbanner" or an empty string. The mismatch is reported to SoftAssert and, if
        // execution continues, Unknown is returned.
        SoftAssert.fail("can't find bannerAdType for class name = $className")
        return AdNetwork.Unknown
    }
}
