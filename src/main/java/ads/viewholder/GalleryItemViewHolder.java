/*
 * Adapts a RecyclerView row to player controls by forwarding each overridden call, and its own
 * lifecycle methods, to the single PlayerHost given at construction. The holder keeps no state of
 * its own. bind hands the row's arguments and view to the host, recycle returns the host to its
 * unbound state, and the save and create hooks pass bundles straight through.
 */
package ads.viewholder;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.api.PlayerControls;
import app.gallery.api.PlayerHost;

public class GalleryItemViewHolder extends RecyclerView.ViewHolder implements PlayerControls {

    private final PlayerHost controller;

    public GalleryItemViewHolder(PlayerHost controller, View itemView) {
        super(itemView);
        this.controller = controller;
    }

    private PlayerHost getController() {
        return controller;
    }

    @Override
    public long getGalleryItemId() {
        return getController().getGalleryItemId();
    }

    @Override
    public boolean isVisible() {
        return getController().isVisible();
    }

    @Override
    public void changeVisibility(boolean visible) {
        getController().changeVisibility(visible);
    }

    @Override
    public boolean isPlaying() {
        return getController().isPlaying();
    }

    @Override
    public void setMuted(boolean mute) {
        getController().setMuted(mute);
    }

    @Override
    public void setLooping(boolean loop) {
        getController().setLooping(loop);
    }

    @Override
    public void stop() {
        getController().stop();
    }

    /**
     * Arguments must be restored before attachView, because the base controller's attachView reads
     * the item id from those arguments. Reversing the order would read from stale or null
     * arguments.
     */
    public final void bind(@Nullable Bundle extras) {
        getController().onRestoreState(extras);
        getController().attachView(itemView);
    }

    public final void recycle() {
        // onResume here resets the host to unbound, and passing null to onRestoreState then drops
        // the previous row's arguments.
        getController().onResume();
        getController().onRestoreState(null);
    }

    public final void onCreate(@Nullable Bundle savedInstanceState) {
        getController().onCreate(savedInstanceState);
    }

    public final void onSaveInstanceState(Bundle outState) {
        getController().onSaveState(outState);
    }

    @Override
    public boolean isReady() {
        return getController().isReady();
    }

    @Override
    public void pause() {
        getController().pause();
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        getController().setFullscreen(fullscreen);
    }

    @Nullable
    @Override
    public Rect getVisibleRect() {
        return getController().getVisibleRect();
    }

    @Override
    public void setVideoSize(int width, int height) {
        getController().setVideoSize(width, height);
    }
}
