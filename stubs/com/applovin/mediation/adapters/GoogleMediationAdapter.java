// Stand-in for AppLovin's Google mediation adapter (com.applovin.mediation:google-adapter, not served here): it loads no ad.
package com.applovin.mediation.adapters;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public final class GoogleMediationAdapter {
    private GoogleMediationAdapter() {
    }

    public abstract static class MaxGoogleNativeAd extends MaxNativeAd {
        protected MaxGoogleNativeAd(MaxNativeAd.Builder builder) {
            super(builder);
        }

        public abstract boolean isVideo();
    }
}
