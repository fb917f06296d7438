/*
 * Holds a banner container through a weak reference, so this wrapper does not keep the container
 * alive; getContainer returns whatever the reference still holds.
 */
package com.rentatia.sdk.engine.mediators.vungle.banner;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class VungleNativeAdWrapper {

    private WeakReference<ViewGroup> container;

    public VungleNativeAdWrapper(@NonNull ViewGroup containerRef) {
        this.container = new WeakReference<>(containerRef);
    }

    @NonNull
    public ViewGroup getContainer() {
        return this.container.get();
    }

}
