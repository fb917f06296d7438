/*
 * Keeps an ordered list of native renderers and finds the one that supports a given ad. Each
 * lookup scans in insertion order, so the first matching renderer wins. findRendererAndPosition
 * also skips double-native renderers, while findRenderer does not. Because of that, the two
 * methods can pick different renderers for the same ad.
 */
package com.miteza.native_ad;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.core.AdValidator;
import ads.nativead.NativeAd2;
import ads.nativead.NativeRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the ad renderers and looks up the renderer for an ad.
 * Positions returned are 1-based; 0 means not found.
 */
@SuppressWarnings("unused")
public class AdRendererRegistry  {
    @NonNull
    private final ArrayList<NativeRenderer> renderers;

    public AdRendererRegistry() {
        renderers = new ArrayList<>();
    }

    public AdRendererRegistry(final List<NativeRenderer<?>> renderers) {
        // Copies the given list, so later changes to the caller's list do not affect this
        // registry.
        this.renderers = new ArrayList<>(renderers);
    }

    public int getRendererCount() {
        return renderers.size();
    }

    @Nullable
    public NativeRenderer findRenderer(@NonNull NativeAd2 ad) {
        AdValidator.checkNotNull(ad);
        for (NativeRenderer renderer : renderers) {
            if (renderer.supports(ad)) {
                return renderer;
            }
        }
        return null;
    }

    @Nullable
    public Pair<NativeRenderer, Integer> findRendererAndPosition(@NonNull NativeAd2 ad) {
        AdValidator.checkNotNull(ad);
        for (int i = 0; i < renderers.size(); i++) {
            NativeRenderer renderer = renderers.get(i);
            if (renderer.supports(ad) && !renderer.isDoubleNativeRenderer()) {
                // Pre-increment turns the zero-based index into the 1-based position: a match at
                // index 0 is reported as position 1.
                return new Pair<>(renderer, ++i);
            }
        }
        return null;
    }

    public int getPositionForAd(@NonNull NativeAd ad) {
        AdValidator.checkNotNull(ad);

        for (int i = 0; i < renderers.size(); i++) {
            // Compares by identity, not equals, so the ad must hold the exact renderer instance
            // that was registered.
            if (ad.getRenderer() == renderers.get(i)) {
                return ++i;
            }
        }

        return 0;
    }
}
