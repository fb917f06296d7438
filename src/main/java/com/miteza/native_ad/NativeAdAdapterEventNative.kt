/*
 * Adapts a NativeAdAdapter to the ICustomEventNative interface by forwarding most properties and
 * calls to the adapter. Reads and writes of placement, layout type and tier name go straight to
 * the adapter. A few members are computed here. The class name comes from the adapter's runtime
 * class, and the tier name from ad type is derived through the source type. Waterfall revenue
 * exists only when the adapter is a CustomEventNative.
 */
package com.miteza.native_ad

import ads.nativead.NativeAd2
import ads.nativead.NativeAdAdapter
import com.common.interfaces.AdCreativeIdBundle
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.NativeAdType

data class NativeAdAdapterEventNative(
    val adapter: NativeAdAdapter,
) : ICustomEventNative {

    override val nativeAdType: NativeAdType
        get() = adapter.nativeAdType

    override val nativeAdSourceType: NativeAdSourceType
        get() = adapter.nativeAdSourceType

    override var adPlacement: String?
        get() = adapter.adPlacement
        set(value) {
            adapter.adPlacement = value
        }

    override fun hasCustomPlacement(): Boolean = adapter.hasCustomPlacement()

    override fun setCustomPlacement(placement: String) = adapter.setCustomPlacement(placement)

    override var layoutType: String?
        get() = adapter.layoutType
        set(value) {
            adapter.layoutType = value
        }

    override fun aspectRatio(): Double = adapter.aspectRatio()

    override fun wasAdShown(): Boolean = adapter.wasAdShown()

    override fun notifyAdLoaded(baseNativeAd: NativeAd2?) = adapter.notifyAdLoaded(baseNativeAd)

    override fun notifyLoadFailed(errorInfo: Any) = adapter.notifyLoadFailed(errorInfo)

    override val realCustomEventNativeClassName: String?
        get() = adapter.javaClass.name

    override val tierNameFromAdType: String?
        get() = nativeAdSourceType.getTierNameBySource(adapter.tierName, nativeAdType)

    override val tierName: String
        get() = adapter.tierName

    override fun setTierName(tierName: String) {
        adapter.tierName = tierName
    }

    override val adCreativeIdBundle: AdCreativeIdBundle?
        get() = adapter.adCreativeIdBundle

    override val isVideo: Boolean
        get() = adapter.isVideo

    override val isBidding: Boolean
        get() = adapter.isBidding

    override val isFacebookAd: Boolean
        get() = adapter.nativeAdType == NativeAdType.Facebook

    override fun onNativeAdSelected() = adapter.onNativeAdSelected()

    override fun onNativeAdDeselected() = adapter.onNativeAdDeselected()

    /**
     * The value is copied once at construction. Later writes change only this wrapper and are not
     * pushed to the adapter, unlike adPlacement and layoutType.
     */
    override var cacheAdUnit: String = adapter.cacheAdUnit

    override val expirationTimeMs: Long
        get() = adapter.expirationTimeMs

    override val waterfallRevenue: Double?
        get() = (adapter as? CustomEventNative)?.waterfallRevenue
}
