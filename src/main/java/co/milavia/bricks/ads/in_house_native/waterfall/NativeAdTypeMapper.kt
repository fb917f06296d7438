/*
 * Translates a server custom-event key into the native ad network enum that is set on waterfall
 * entries. An unrecognized key raises a soft assertion and yields Unknown rather than throwing.
 */
package co.`milavia`.bricks.ads.in_house_native.waterfall

import co.`milavia`.bricks.SoftAssert

import ads.nativead.AdNetwork as NativeAdType

import javax.inject.Inject

class NativeAdTypeMapper @Inject constructor() {

    fun getNativeAdType(className: String): NativeAdType {
        return when(className) {
            WaterfallNativeAdKey.MYTARGET_KEY -> NativeAdType.MyTarget
            WaterfallNativeAdKey.ADMOB_KEY -> NativeAdType.Google
            WaterfallNativeAdKey.APPLOVIN_MEDIATION_KEY -> NativeAdType.ApplovinMediation
            WaterfallNativeAdKey.APPLOVIN_KEY -> NativeAdType.Applovin
            WaterfallNativeAdKey.YANDEX_KEY -> NativeAdType.Yandex
            // The Fyber key maps to the Inneractive MREC type.
            WaterfallNativeAdKey.FYBER_KEY -> NativeAdType.InneractiveMREC
            else -> {
                SoftAssert.fail("can't find NativeAdType for class name = $className")
                NativeAdType.Unknown
            }
        }
    }
}
