package com.miteza.native_ad

import ads.nativead.NativeAdAdapter
import ads.nativead.NativeAdItem
import ads.nativead.NativeAdKind
import ads.nativead.NativeRenderer
import java.util.UUID

/**
 * Each model gets a new random id unless one is passed in.
 */
class NativeAdModel(
    private val id: UUID = UUID.randomUUID(),
    var rendererAdType: Int,
    override val ad: NativeAd,
): NativeAdItem {

    private val eventNative = ad.baseNativeAd?.eventNative
    private val tierName = ad.baseNativeAd?.eventNative?.tierName
    private val adSourceName = ad.baseNativeAd?.eventNative?.nativeAdSourceType?.waterfallSourceName

    override var renderer: NativeRenderer<*> = ad.nativeAdRenderer
    private val itemType: NativeAdKind = NativeAdKind.NATIVE_AD_ITEM
    /**
     * Counts as video if either the event native or the ad itself reports video.
     */
    private val isVideo = eventNative?.isVideo == true || ad.hasVideo()
    override val adapter: NativeAdAdapter? get() = eventNative
    /**
     * Follows rendererAdType, so reassigning it changes the view type.
     */
    override val itemViewType: Int get() = rendererAdType
}
