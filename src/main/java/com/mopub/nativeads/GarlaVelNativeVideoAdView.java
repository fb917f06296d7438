/*
 * Declares what a video ad view must offer so the controller can drive it: display modes, mute
 * state, progress, play and mute click listeners, aspect ratio, a still image and the
 * surface-texture listener for its TextureView.
 */
package com.mopub.nativeads;

import android.graphics.drawable.Drawable;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.Nullable;

public interface GarlaVelNativeVideoAdView {
    enum Mode {
        IMAGE,
        PLAYING,
        LOADING,
        BUFFERING,
        PAUSED,
        FINISHED
    }

    enum MuteState {
        MUTED,
        UNMUTED
    }

    void init();

    void reset();

    TextureView getTextureView();

    void setMode(Mode mode);

    /**
     * The controller passes 1000 here once the video has ended.
     */
    void updateProgress(int newIndex);

    void resetProgress();

    void setMuteState(MuteState state);

    void setPlayButtonClickListener(@Nullable View.OnClickListener listener);

    void setMuteControlClickListener(@Nullable View.OnClickListener listener);

    void setAspectRatio(float aspectRatio);

    /**
     * The controller passes null here when it is destroyed.
     */
    void setMainImageDrawable(Drawable resource);

    void setSurfaceTextureListener(TextureView.SurfaceTextureListener listener);
}
