/*
 * Settings a player view exposes on top of TouchHandler: auto-play, play-when-ready, volume,
 * repeat mode, seek range and per-index track toggles, plus index and state queries.
 */
package app.gallery.api;

import app.gallery.items.GalleryView;
import app.touch.TouchHandler;

public interface PlayerSettings extends TouchHandler {
    void setPlayWhenReady(boolean playWhenReady);

    int getCurrentIndex();

    void setVolume(int mute);

    void setListener(GalleryView view);

    void setAutoPlay(boolean isAutoplay);

    int getPlaybackState();

    void setSeekRange(int start, int end);

    void setTrackEnabled(int index, boolean enabled);

    void setRepeatMode(int mode);
}
