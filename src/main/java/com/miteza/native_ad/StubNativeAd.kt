package com.miteza.native_ad

import ads.nativead.FakeNativeAdItem
import ads.nativead.NativeAdAdapter
import ads.nativead.NativeRenderer

data class StubNativeAd(
    override val ad: NativeAd,
    val position: Int,
) : FakeNativeAdItem {
    override val renderer: NativeRenderer<*>
        get() = ad.nativeAdRenderer

    override val adapter: NativeAdAdapter?
        get() = null

    override val itemViewType: Int
        get() = position
}
