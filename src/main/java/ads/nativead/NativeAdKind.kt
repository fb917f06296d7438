/*
 * Maps each ad item kind to the interface class it stands for; the class is private.
 */
package ads.nativead

import kotlin.reflect.KClass

enum class NativeAdKind(private val realClass: KClass<out NativeAdItem>) {
    NATIVE_AD_ITEM(NativeAdItem::class),
    FAKE_NATIVE_AD(FakeNativeAdItem::class);
}
