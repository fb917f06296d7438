// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here at a usable version): it has no ad to show.
package com.google.android.gms.ads;

import android.os.Bundle;
import androidx.annotation.Nullable;

public final class AdapterResponseInfo {
    private final String adapterClassName;
    private final long latencyMillis;
    @Nullable
    private final AdError adError;

    public AdapterResponseInfo(String adapterClassName, long latencyMillis, @Nullable AdError adError) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.adError = adError;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    public long getLatencyMillis() {
        return latencyMillis;
    }

    @Nullable
    public AdError getAdError() {
        return adError;
    }

    public Bundle getCredentials() {
        return new Bundle();
    }

    @Override
    public String toString() {
        return "{ \"Adapter\": \"" + adapterClassName + "\", \"Latency\": " + latencyMillis + ", \"Ad Error\": " + adError + " }";
    }
}
