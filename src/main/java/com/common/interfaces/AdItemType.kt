/*
 * Kinds of ad items, each tied to the interface that implements it.
 */
package com.common.interfaces

import kotlin.reflect.KClass

enum class AdItemType(val realClass: KClass<out AdBaseItem> ) {

    NATIVE_AD_ITEM(AdBaseItem::class),
    FAKE_NATIVE_AD(IStubNativeAd::class),
}
