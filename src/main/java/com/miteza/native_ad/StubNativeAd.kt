/*
 * Wraps a NativeAd as a fake list item at a given position. It has a fixed tier name, no
 * placement, is not video, and has the FAKE_NATIVE_AD item type.
 */
package com.miteza.native_ad

import com.common.interfaces.AdItemType
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.IStubNativeAd
import com.common.interfaces.NativeAdRenderer

data class StubNativeAd(
    override val ad: NativeAd,
    val position: Int,
) : IStubNativeAd {
    override var renderer: NativeAdRenderer<*> = ad.nativeAdRenderer

    /**
     * The renderer type starts as the list position; for example, position 3 gives 3.
     */
    override var rendererAdType: Int = position

    override var customEventNative: ICustomEventNative? = null

    override val tierName: String
        get() = "FakeItem Native"

    override val placement: String?
        get() = null

    override val isVideo: Boolean
        get() = false

    override val itemType: AdItemType
        get() = AdItemType.FAKE_NATIVE_AD
}
