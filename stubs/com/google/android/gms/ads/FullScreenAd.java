// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here at a usable version): it has no ad to show.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public abstract class FullScreenAd {
    private final String adUnitId;
    @Nullable
    private FullScreenContentCallback fullScreenContentCallback;
    @Nullable
    private OnPaidEventListener onPaidEventListener;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo(null, null, java.util.Collections.emptyList(), null);
    }

    @Nullable
    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    @Nullable
    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    protected void failToShow() {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            // A show failure with code 0 goes to the callback, if one is set; nothing is ever
            // shown, unlike the SDK's full-screen ads.
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad is not ready", StandInAds.DOMAIN));
        }
    }
}
