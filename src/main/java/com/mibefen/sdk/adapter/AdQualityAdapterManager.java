/*
 * Holds a registry of ad state listeners and a flag that records whether mediation is integrated.
 * Its removal methods all delegate to that registry.
 */
package com.mibefen.sdk.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.adformat.AdFormat;

import java.util.List;

import p.haeg.adapter.AdStateListener;
import p.haeg.adapter.PublisherAdRegistry;

public class AdQualityAdapterManager {

    @NonNull
    public final PublisherAdRegistry<AdStateListener> directMediationAdReferences = new PublisherAdRegistry<>();

    /**
     * volatile, so a value written on one thread is seen by readers on other threads. The field is
     * public and can also be written directly.
     */
    public volatile boolean mediationIntegrated;

    public boolean isMediationIntegrated() {
        return mediationIntegrated;
    }

    public void removeAd(@NonNull AdFormat format, @Nullable Object ad) {
        directMediationAdReferences.removeAd(format, ad);
    }

    public void removeBannerViews(@NonNull List<ViewGroup> views) {
        directMediationAdReferences.clearBannerViews(views);
    }

    public void removeAllViews() {
        directMediationAdReferences.removeAll();
    }
}
