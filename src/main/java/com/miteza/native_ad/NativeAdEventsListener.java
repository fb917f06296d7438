/*
 * Receives native ad lifecycle callbacks, and every method has an empty default body, so an
 * implementer overrides only the events it needs. Callbacks about a single network identify the ad
 * through a CustomEventNative, its NativeAdType and a string key. The request, failure and clear
 * callbacks for the whole ad take fewer or no arguments.
 */
package com.miteza.native_ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.interfaces.AdCreativeIdBundle;
import com.common.interfaces.NativeAdType;

public interface NativeAdEventsListener {

    default void onNativeAdLoaded(
            @NonNull CustomEventNative customEventNative,
            @NonNull NativeAdType nativeAdType,
            @NonNull String nativeAdKey
    ) {
        // Do nothing
    }

    /**
     * The creative id bundle may be null, so implementations must check it before reading from it.
     */
    default void onNativeAdImpressed(
            @NonNull CustomEventNative customEventNative,
            @NonNull NativeAdType nativeAdType,
            @NonNull String nativeAdKey,
            @Nullable AdCreativeIdBundle adCreativeIdBundle
    ) {
        // Do nothing
    }

    /**
     * Unlike the loaded and impressed callbacks, this one may receive a null CustomEventNative.
     */
    default void onNativeAdClicked(
            @Nullable CustomEventNative customEventNative,
            @NonNull NativeAdType nativeAdType,
            @NonNull String nativeAdKey
    ) {
        // Do nothing
    }

    default void onNativeAdNetworkTimed(
            @NonNull CustomEventNative customEventNative,
            @NonNull NativeAdType nativeAdType,
            @NonNull String nativeAdOrBannerKey
    ) {
        // Do nothing
    }

    default void onNativeAdNetworkRequested(
            @NonNull CustomEventNative customEventNative,
            @NonNull NativeAdType nativeAdType,
            @NonNull String nativeAdKey
    ) {
        // Do nothing
    }

    default void onNativeAdNetworkFailed(
            @NonNull CustomEventNative customEventNative,
            @NonNull NativeAdType nativeAdType,
            @NonNull String nativeAdKey,
            @NonNull NativeErrorInfo nativeErrorInfo
    ) {
        // Do nothing
    }

    /**
     * Receives only the error info, without the CustomEventNative, type or key that
     * onNativeAdNetworkFailed gets.
     */
    default void onNativeAdFailed(@NonNull NativeErrorInfo nativeErrorInfo) {
        // Do nothing
    }

    default void onNativeAdRequested() {
        // Do nothing
    }

    default void onNativeAdCleared() {
        // Do nothing
    }

    /**
     * Both arguments may be null, so an override must handle the absence of either.
     */
    default void onNativeAdExpired(@Nullable CustomEventNative customEventNative, @Nullable String tierName) {
    }
}
