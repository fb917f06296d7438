/*
 * Wraps a NativeAd as an AdBaseItem for list rendering, reading the event native, tier name and
 * placement from the ad once, at construction.
 */
package com.miteza.native_ad

import ads.nativead.NativeAdAdapter
import com.common.interfaces.AdBaseItem
import com.common.interfaces.AdItemType
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdRenderer
import java.util.UUID

class NativeAdModel(
    private val id: UUID = UUID.randomUUID(),
    override var rendererAdType: Int,
    override val ad: NativeAd,
): AdBaseItem {

    private val eventNative = ad.baseNativeAd?.eventNative
    override var customEventNative: ICustomEventNative? = eventNative?.let { NativeAdAdapterEventNative(it) }
    override val tierName = ad.baseNativeAd?.eventNative?.tierName
    override val placement = ad.baseNativeAd?.eventNative?.nativeAdSourceType?.placement

    override var renderer: NativeAdRenderer<*> = ad.nativeAdRenderer
    override val itemType: AdItemType = AdItemType.NATIVE_AD_ITEM
    /**
     * An ad counts as video if either its event native says so or the ad itself reports video.
     */
    override val isVideo = eventNative?.isVideo == true || ad.hasVideo()
    val adapter: NativeAdAdapter? get() = eventNative
    /**
     * Mirrors rendererAdType, so reassigning that field changes the view type too.
     */
    val itemViewType: Int get() = rendererAdType
}
