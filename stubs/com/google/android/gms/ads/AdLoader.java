// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here at a usable version): it has no ad to show.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    /**
     * Each load hands StandInAds.post a call to onAdFailedToLoad and requests nothing, unlike the
     * real loader; forNativeAd drops its listener, so that listener is never called.
     */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
        AdListener listener = adListener;
        if (listener != null) {
            StandInAds.post(() -> listener.onAdFailedToLoad(StandInAds.noFill()));
        }
    }

    public boolean isLoading() {
        return false;
    }

    public static final class Builder {
        final Context context;
        final String adUnitId;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
