/*
 * Playback controls for one gallery item, adding play, pause, stop, looping, mute, fullscreen and
 * size setters to TouchListener; getVisibleRect may return null.
 */
package app.gallery.api;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import app.touch.TouchListener;

public interface PlayerControls extends TouchListener {

    void setLooping(boolean loop);

    void stop();

    boolean isReady();

    long getGalleryItemId();

    boolean isPlaying();

    void pause();

    void setFullscreen(boolean fullscreen);

    @Nullable
    Rect getVisibleRect();

    void setMuted(boolean isMuted);
    void setVideoSize(int width, int height);
}
