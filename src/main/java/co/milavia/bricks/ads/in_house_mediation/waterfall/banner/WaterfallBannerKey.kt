/*
 * Holds the banner custom-event keys that BannerAdTypeMapper and BannerAdapterNameMapper match on.
 * The annotation is kept only in source, and its companion constants are what the mappers read.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner

/**
 * Keys are compared exactly by the mappers, so any change here must match the strings in the
 * waterfall data.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class WaterfallBannerKey {
    companion object {
        const val ADMOB_KEY: String = "GoogleAdmobBanner"
        const val ADX_KEY: String = "GAMBanner"
        const val APPLOVIN_KEY: String = "ApplovinBanner"
        const val APPLOVIN_ADAPTIVE_KEY: String = "ApplovinAdaptiveBanner"
        const val FYBER_KEY: String = "FyberBanner"
        const val APPLOVIN_V2_KEY: String = "ApplovinBannerV2"
        const val YANDEX_KEY: String = "YandexBanner"
        const val MYTARGET_KEY: String = "MyTargetBanner"
    }
}
