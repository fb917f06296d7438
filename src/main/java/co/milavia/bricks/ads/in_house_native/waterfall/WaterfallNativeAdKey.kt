/*
 * Lists the six custom-event keys that the server waterfall uses and that both key mappers match
 * on. The source-retained StringDef lets lint check that annotated String values are one of these
 * constants, and it has no runtime effect.
 */
package co.`milavia`.bricks.ads.in_house_native.waterfall

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    WaterfallNativeAdKey.MYTARGET_KEY,
    WaterfallNativeAdKey.YANDEX_KEY,
    WaterfallNativeAdKey.ADMOB_KEY,
    WaterfallNativeAdKey.APPLOVIN_KEY,
    WaterfallNativeAdKey.APPLOVIN_MEDIATION_KEY,
    WaterfallNativeAdKey.FYBER_KEY,
)
annotation class WaterfallNativeAdKey {

    companion object {
        const val MYTARGET_KEY = "MyTargetNative"
        const val YANDEX_KEY = "YandexNative"
        const val ADMOB_KEY = "GoogleAdmobNative"
        const val APPLOVIN_KEY = "ApplovinNative"
        const val APPLOVIN_MEDIATION_KEY = "ApplovinNativeMediation"
        const val FYBER_KEY = "FyberMRECNative"
    }
}
