/*
 * Keeps an AdColony banner view and its container only through weak references, so the wrapper
 * never keeps either alive. Both getters may return null once the view is collected.
 */
package com.rentatia.sdk.engine.mediators.adcolony.banner;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adcolony.sdk.AdColonyAdView;

import java.lang.ref.WeakReference;

public class AdColonyBannerWrapper {
    /**
     * Starts as a reference to null, so getAdColonyAdView returns null until setAdColonyAdView is
     * called.
     */
    private WeakReference<AdColonyAdView> AdColonyAdView = new WeakReference<>(null);
    private final WeakReference<ViewGroup> container;

    public AdColonyBannerWrapper(@NonNull ViewGroup viewGroup) {
        container = new WeakReference<>(viewGroup);
    }

    @Nullable
    public AdColonyAdView getAdColonyAdView() {
        return AdColonyAdView.get();
    }

    @Nullable
    public ViewGroup getContainer() {
        return container.get();
    }

    /**
     * Clears only the ad view reference; the container stays reachable through getContainer.
     */
    public void releaseResources() {
        this.AdColonyAdView.clear();
    }

    public void setAdColonyAdView(@NonNull AdColonyAdView adColonyAdView) {
        this.AdColonyAdView = new WeakReference<>(adColonyAdView);
    }


}
