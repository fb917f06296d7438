/*
 * Forwards native ad loaded and failed callbacks to a listener that can be swapped or cleared.
 * After invalidate, or after setting the listener to null, later callbacks are dropped silently.
 */
package com.mopub.nativeads;

import androidx.annotation.Nullable;

import com.miteza.native_ad.NativeErrorInfo;

public final class CustomEventNativeListenerWrapper implements CustomEventNative.CustomEventNativeListener {

    @Nullable
    private CustomEventNative.CustomEventNativeListener listener;

    public void invalidate() {
        listener = null;
    }

    @Override
    public void onNativeAdLoaded(BaseNativeAd nativeAd) {
        // The field is copied to a local first, so the null check and the call use the same
        // listener even if invalidate runs between them.
        CustomEventNative.CustomEventNativeListener listener = this.listener;
        if (listener != null) {
            listener.onNativeAdLoaded(nativeAd);
        }
    }

    @Override
    public void onNativeAdFailed(NativeErrorInfo errorInfo) {
        CustomEventNative.CustomEventNativeListener listener = this.listener;
        if (listener != null) {
            listener.onNativeAdFailed(errorInfo);
        }
    }

    /**
     * Passing null has the same effect as invalidate.
     */
    public void setListener(@Nullable final CustomEventNative.CustomEventNativeListener listener) {
        this.listener = listener;
    }
}
