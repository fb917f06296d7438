/*
 * Maps the same custom-event names that AdapterNameMapper knows to AdType values; a name outside
 * that set is reported through SoftAssert.fail and mapped to AdType.Unknown.
 */
package waterfall2

import ads.nativead.AdType
import app.assertion.SoftAssert

class NativeAdTypeMapper {
    fun fromClassName(className: String): AdType {
        return when (className) {
            "MyTargetNative" -> AdType.MyTarget
            "GoogleAdmobNative" -> AdType.Google
            "ApplovinNativeMediation" -> AdType.ApplovinMediation
            "ApplovinNative" -> AdType.Applovin
            "YandexNative" -> AdType.Yandex
            "FyberMRECNative" -> AdType.InneractiveMREC
            else -> {
                SoftAssert.fail("can't find NativeAdType for class name = $className")
                AdType.Unknown
            }
        }
    }
}
