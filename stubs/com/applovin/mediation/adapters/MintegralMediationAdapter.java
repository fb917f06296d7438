// Stand-in for AppLovin's Mintegral mediation adapter (com.applovin.mediation:mintegral-adapter, not served here): it loads no ad.
package com.applovin.mediation.adapters;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public final class MintegralMediationAdapter {
    private MintegralMediationAdapter() {
    }

    public abstract static class MaxMintegralNativeAd extends MaxNativeAd {
        protected MaxMintegralNativeAd(MaxNativeAd.Builder builder) {
            super(builder);
        }

        public abstract boolean isVideo();
    }
}
