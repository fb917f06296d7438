/*
 * Forwards each banner event to an optional CustomEventBannerListener and drops the event when
 * none is set. setListener installs the target and invalidate clears it; after that, callbacks are
 * discarded without any report. The two auto-refresh callbacks only go through when the listener
 * also implements InternalCustomEventBannerListener.
 */
package com.mopub.mobileads;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CustomEventBannerListenerWrapper implements InternalCustomEventBannerListener {

    /**
     * Null before setListener is called and after invalidate.
     */
    @Nullable
    public CustomEventBanner.CustomEventBannerListener listener;

    public void setListener(@Nullable final CustomEventBanner.CustomEventBannerListener listener) {
        this.listener = listener;
    }

    public void invalidate() {
        listener = null;
    }

    @Override
    public void onBannerClicked() {
        if (listener != null) {
            listener.onBannerClicked();
        }
    }

    @Override
    public void onBannerCollapsed() {
        if (listener != null) {
            listener.onBannerCollapsed();
        }
    }

    @Override
    public void onBannerExpanded() {
        if (listener != null) {
            listener.onBannerExpanded();
        }
    }

    @Override
    public void onBannerFailed(MoPubErrorCode errorCode) {
        if (listener != null) {
            listener.onBannerFailed(errorCode);
        }
    }

    @Override
    public void onBannerImpression() {
        if (listener != null) {
            listener.onBannerImpression();
        }
    }

    @Override
    public void onBannerLoaded(@NonNull final View banner) {
        if (listener != null) {
            listener.onBannerLoaded(banner);
        }
    }

    @Override
    public void onLeaveApplication() {
        if (listener != null) {
            listener.onLeaveApplication();
        }
    }

    @Override
    public void onPauseAutoRefresh() {
        // instanceof is false for null, so this one test covers both a missing listener and a
        // plain listener that lacks the auto-refresh methods.
        if (listener instanceof InternalCustomEventBannerListener) {
            ((InternalCustomEventBannerListener) listener).onPauseAutoRefresh();
        }
    }

    @Override
    public void onResumeAutoRefresh() {
        if (listener instanceof InternalCustomEventBannerListener) {
            ((InternalCustomEventBannerListener) listener).onResumeAutoRefresh();
        }
    }
}
