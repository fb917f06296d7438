package com.common.interfaces

import ads.nativead.NativeAd2

/**
 * Flags and selection events default to false or no-op; cacheAdUnit, expirationTimeMs and
 * waterfallRevenue must always be supplied.
 */
interface ICustomEventNative {

    val nativeAdType: NativeAdType
    /**
     * The source type supplies the placement, the tier name rule and the bidding source name.
     */
    val nativeAdSourceType: NativeAdSourceType

    var adPlacement: String?
    fun hasCustomPlacement(): Boolean
    fun setCustomPlacement(placement: String)

    var layoutType: String?
    fun aspectRatio(): Double

    fun wasAdShown(): Boolean

    fun notifyAdLoaded(baseNativeAd: NativeAd2?)
    /**
     * errorInfo is typed Any, so receivers must check its type before use.
     */
    fun notifyLoadFailed(errorInfo: Any)

    val realCustomEventNativeClassName: String?

    val tierNameFromAdType: String?

    val tierName: String

    /**
     * tierName is read-only here; this setter is the only way to change it through this interface.
     */
    fun setTierName(tierName: String)

    val adCreativeIdBundle: AdCreativeIdBundle?

    val isVideo: Boolean get() = false

    // HELPER Flags for the helper Renderers
    /**
     * Helper flag telling whether the ad is a Bidding Ad
     */
    val isBidding: Boolean get() = false

    /**
     * Helper flag telling whether the ad is a Facebook Ad
     */
    val isFacebookAd: Boolean get() = false

    // HELPER Events for the helper Renderers
    /**
     * Event which is triggered when the created Ad was selected.
     */
    fun onNativeAdSelected() {}

    /**
     * Event which is triggered when the created Ad was deselected.
     */
    fun onNativeAdDeselected() {}

    /**
     * Returns the cache ad unit which cached the custom event native.
     */
    var cacheAdUnit: String

    /**
     * Returns the expiration time in milliseconds of the event native.
     */
    val expirationTimeMs: Long

    /**
     * Returns the waterfall revenue, if any.
     */
    val waterfallRevenue: Double?
}
