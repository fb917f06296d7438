/*
 * Extends MoPubStreamAdPlacer so that the base native ad of each ad it binds or returns gets the
 * stored Lifecycle, and loses it again when its view is cleared. setLifecycle should be called
 * before binding or fetching ads, since both hand over the field as it stands, which is null until
 * it is set.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

public class MoPubStreamAdPlacerWithLifecycle extends MoPubStreamAdPlacer {

    private Lifecycle lifecycle;

    public MoPubStreamAdPlacerWithLifecycle(@NonNull Context context, @NonNull MoPubNativeAdPositioning.MoPubClientPositioning positioning) {
        super(context, positioning);
    }

    public MoPubStreamAdPlacerWithLifecycle(@NonNull Context context, @NonNull MoPubNativeAdPositioning.MoPubServerPositioning positioning) {
        super(context, positioning);
    }

    /**
     * The lifecycle is set before bindAdView runs, so the ad already has it during binding.
     */
    public void bindAdWithLifecycle(@NonNull NativeAd adData, View view) {
        if (adData.getBaseNativeAd() != null) {
            adData.getBaseNativeAd().setLifecycle(lifecycle);
        }
        bindAdView(adData, view);
    }

    @Override
    public void clearNativeAd(@Nullable View view) {
        // Removes the lifecycle from the ad found for this view, if there is one, before the base
        // class clears the view.
        NativeAd nativeAd = g.get(view);
        if (nativeAd != null && nativeAd.getBaseNativeAd() != null) {
            nativeAd.getBaseNativeAd().removeLifecycle();
        }
        super.clearNativeAd(view);
    }

    public View getAdWithLifecycle(final int position, View convertView, final ViewGroup parent) {
        // Here the lifecycle is set after getAdView, and adData may be null, in which case it is
        // passed on to getAdView and no lifecycle is set.
        final NativeAd adData = getAdDataByOriginalPosition(position);
        View adView = getAdView(adData, convertView, parent);
        if (adData != null && adData.getBaseNativeAd() != null) {
            adData.getBaseNativeAd().setLifecycle(lifecycle);
        }
        return adView;
    }

    public void setLifecycle(@NonNull Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
