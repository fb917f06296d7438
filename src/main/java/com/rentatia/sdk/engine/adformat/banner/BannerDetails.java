/*
 * Holds the parameters for a banner request: a non-null AdSdk, the container view group, and an
 * optional listener object and AdSdk array named quanoFenToMonitor. Every constructor chains to
 * the four-argument one, leaving unsupplied optional fields null.
 */
package com.rentatia.sdk.engine.adformat.banner;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;

public class BannerDetails {

    @Nullable
    private final Object AdListeners;


    @NonNull
    private final AdSdk adSdk;

    @NonNull
    private final Object adViews;

    @Nullable
    private final AdSdk[] quanoFenToMonitor;

    public BannerDetails(@NonNull AdSdk adSdk, @NonNull ViewGroup adViews, @Nullable Object AdListeners) {
        this(adSdk, adViews, AdListeners, null);

    }

    public BannerDetails(@NonNull AdSdk adSdk, @NonNull ViewGroup adViews, @NonNull AdSdk[] quanoFenToMonitor) {
        this(adSdk, adViews, null, quanoFenToMonitor);

    }


    public BannerDetails(@NonNull AdSdk adSdk, @NonNull ViewGroup adViews) {
        // A bare null resolves to the AdSdk[] overload as the more specific type; either way both
        // optional fields end up null.
        this(adSdk, adViews, null);
    }


    public BannerDetails(@NonNull AdSdk adSdk,  @NonNull ViewGroup adViews, @Nullable Object AdListeners , @Nullable AdSdk[] quanoFenToMonitor) {
        this.adSdk = adSdk;
        this.adViews = adViews;
        this.AdListeners = AdListeners;
        this.quanoFenToMonitor = quanoFenToMonitor;
    }

    @Nullable
    public Object getAdListeners() {
        return AdListeners;
    }

    @Nullable
    public AdSdk[] getQuanoFenToMonitor() {
        return quanoFenToMonitor;
    }

    /**
     * Returned as Object although every constructor requires a ViewGroup, so callers cast it back.
     */
    @NonNull
    public Object getAdViews() {
        return adViews;
    }

    @NonNull
    public AdSdk getSdkAdNetwork() {
        return adSdk;
    }
}
