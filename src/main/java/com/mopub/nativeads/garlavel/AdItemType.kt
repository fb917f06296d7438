/*
 * Links each ad item kind to the AdBaseItem class that implements it.
 */
package com.mopub.nativeads.garlavel

import com.mopub.nativeads.NativeAdModel
import kotlin.reflect.KClass

enum class AdItemType(val realClass: KClass<out AdBaseItem>) {
    NATIVE_AD_ITEM(NativeAdModel::class),
    FAKE_NATIVE_AD(StubNativeAd::class);
}
