/*
 * Serves as the base for static native ads that register their view with an ImpressionTracker and
 * a NativeClickHandler in prepare and unregister it in clear. handleClick and recordImpression
 * only forward to notifyAdClicked and notifyAdImpressed.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A {@link TrackedStaticNativeAd} is a {@link StaticNativeAd} that tracks impressions
 * and click events.
 */
public abstract class TrackedStaticNativeAd extends StaticNativeAd {
    /**
     * Both helpers are built once in the constructor from the given context; destroy tears down
     * the impression tracker but not the click handler.
     */
    private final ImpressionTracker impressionTracker;
    private final NativeClickHandler clickHandler;

    public TrackedStaticNativeAd(final Context context) {
        impressionTracker = new ImpressionTracker(context);
        clickHandler = new NativeClickHandler(context);
    }

    @Override
    public void clear(final View view) {
        impressionTracker.removeView(view);
        clickHandler.clearOnClickListener(view);
    }

    @Override
    public void destroy() {
        super.destroy();
        impressionTracker.destroy();
    }

    @Override
    public void handleClick(@NonNull final View view) {
        notifyAdClicked();
    }

    @Override
    public void prepare(final View view) {
        // This ad itself is passed to both helpers along with the view.
        impressionTracker.addView(view, this);
        clickHandler.setOnClickListener(view, this);
    }

    @Override
    public void recordImpression(final View view) {
        notifyAdImpressed();
    }
}
