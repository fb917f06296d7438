/*
 * Marker subtype of NativeAdItem that adds no members; NativeAdKind maps to it.
 */
package ads.nativead

interface FakeNativeAdItem : NativeAdItem
