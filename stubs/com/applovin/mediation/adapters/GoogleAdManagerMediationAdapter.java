// Stand-in for AppLovin's Google Ad Manager mediation adapter (com.applovin.mediation:google-ad-manager-adapter, not served here): it loads no ad.
package com.applovin.mediation.adapters;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public final class GoogleAdManagerMediationAdapter {
    private GoogleAdManagerMediationAdapter() {
    }

    public abstract static class MaxGoogleAdManagerNativeAd extends MaxNativeAd {
        protected MaxGoogleAdManagerNativeAd(MaxNativeAd.Builder builder) {
            super(builder);
        }

        public abstract boolean isVideo();
    }
}
