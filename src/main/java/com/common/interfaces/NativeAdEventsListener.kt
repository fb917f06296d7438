/*
 * Callback set for a native ad's life, from request through attempts on each network to load,
 * impression, click, revenue, expiry and loss. Every method has an empty default body, so
 * implementers override only the events they need.
 */
package com.common.interfaces

import com.common.models.NativeRevenueData
import com.miteza.native_ad.NativeErrorInfo

interface NativeAdEventsListener {

    fun onNativeAdRequested(placement: String?) {}

    /**
     * Per-network events identify the adapter, its ad type and the tier it was tried in.
     */
    fun onNativeAdNetworkRequested(eventNative: ICustomEventNative, adType: NativeAdType, tierName: String) {}

    fun onNativeAdNetworkFailed(eventNative: ICustomEventNative, adType: NativeAdType, tierName: String, errorInfo: NativeErrorInfo) {}

    fun onNativeAdNetworkTimed(eventNative: ICustomEventNative, adType: NativeAdType, tierName: String) {}

    fun onNativeAdLoaded(eventNative: ICustomEventNative, adType: NativeAdType, tierName: String) {}

    fun onNativeAdAttemptSuccess(eventNative: ICustomEventNative, adType: NativeAdType, tierName: String) {}

    /**
     * Reports overall failure with only the error info, without naming a network.
     */
    fun onNativeAdFailed(errorInfo: NativeErrorInfo) {}

    fun onNativeAdImpressed(
        eventNative: ICustomEventNative,
        adType: NativeAdType,
        tierName: String,
        adCreativeIdBundle: AdCreativeIdBundle?
    ) {}

    /**
     * Unlike the earlier events, click, revenue, expiry, loss and invalid-VAST callbacks accept a
     * null adapter.
     */
    fun onNativeAdClicked(eventNative: ICustomEventNative?, adType: NativeAdType, tierName: String) {}

    fun onNativeAdRevenue(
        eventNative: ICustomEventNative?,
        tierName: String?,
        adCreativeIdBundle: AdCreativeIdBundle?,
        nativeRevenueData: NativeRevenueData?,
        adSource: String?
    ) {}

    fun onNativeAdExpired(eventNative: ICustomEventNative?, tierName: String) {}

    fun onNativeAdLost(eventNative: ICustomEventNative?, tierName: String) {}

    fun onNativeAdCleared() {}

    fun onNativeVastInvalidXml(eventNative: ICustomEventNative?, tierName: String, vastXml: String) {}
}
