/*
 * Implements the lifecycle bookkeeping shared by gallery item controllers: whether the item is
 * attached to a view, whether it is visible, and which item id it shows. The expected order is
 * onRestoreState with arguments, then attachView, then any number of changeVisibility toggles
 * ending hidden, then onResume to unbind. Each transition asserts the prior state and records a
 * fresh Exception as a stack trace, so a later failed check can report where the last change
 * happened. Playback methods are inert defaults for subclasses to override.
 */
package app.gallery.controller;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.assertion.Assert;
import app.assertion.SoftAssert;
import app.gallery.events.GalleryLoaderBridge;
import app.gallery.api.PlayerHost;
import app.ui.ViewUtils;

import mobi.garlavel.gallery_new.NewGalleryFragment;

public abstract class BaseGalleryItemController implements PlayerHost {

    @Nullable
    private View view;
    private boolean attached;
    private boolean recycled;
    private boolean visible;
    /**
     * Stays -1 while unbound. attachView sets it from "arg.id", onResume sets it back to -1, and
     * getGalleryItemId returns it.
     */
    private long itemId = -1L;
    @Nullable
    private Bundle args;
    /**
     * These are created but never thrown; each holds the stack of the latest attach or visibility
     * change for use in assertion messages.
     */
    @Nullable
    Exception attachTrace, visibilityTrace;

    final GalleryLoaderBridge listener;
    private final NewGalleryFragment fragment;
    private final FragmentActivity activity;

    public BaseGalleryItemController(GalleryLoaderBridge imageLoader, NewGalleryFragment fragment, FragmentActivity activity) {
        this.listener = imageLoader;
        this.fragment = fragment;
        this.activity = activity;
    }

    private void checkState(boolean attached, boolean visible) {
        checkAttachState(attached);
        if (isVisible() != visible) {
            Assert.fail(String.format("item %s has incorrect visibility state %s when isAppeared %s and visible now %s", getGalleryItemId(), Log.getStackTraceString(visibilityTrace), isVisible(), visible));
        }
    }

    private void checkAttachState(boolean attached) {
        if (isReady() != attached) {
            Assert.fail("item " + getGalleryItemId() + " has incorrect attach state", attachTrace);
            Assert.fail(String.format("item %s has incorrect attach state %s when isAttached %s and attached now %s", getGalleryItemId(), Log.getStackTraceString(attachTrace), isReady(), attached));
        }
    }

    @Override
    public long getGalleryItemId() {
        return itemId;
    }

    @Override
    public final void changeVisibility(boolean visible) {
        // Requires an attached item whose visibility is the opposite of the request, so repeating
        // a value is reported. For example, with visible false, changeVisibility(false) fails this
        // check before the early return below is reached.
        checkState(true, !visible);
        SoftAssert.check("Call changeVisibility when the GalleryItemViewController is detached", isReady());

        if (this.visible == visible) {
            return;
        }

        this.visible = visible;
        visibilityTrace = new Exception();
        // Runs only on an actual change, after the flag and trace are updated, so subclasses read
        // the new state.
        onVisibilityChanged(visible);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void setLooping(boolean loop) {
        //do nothing
    }

    @Override
    public void setMuted(boolean mute) {
        //do nothing
    }

    @Override
    public void stop() {
        checkAttachState(true);
    }

    @Override
    public void onResume() {
        // Only an attached, hidden item may be unbound. This resets the view, the id, the flags
        // and the attach trace, but keeps args until onRestoreState is called again.
        checkState(true, false);
        view = null;
        itemId = -1L;
        recycled = false;
        attached = false;
        attachTrace = new Exception();
    }

    @Override
    public void attachView(View view) {
        // Requires a detached, hidden item and non-null args from onRestoreState. A missing arg.id
        // key yields 0 from Bundle.getLong.
        checkState(false, false);
        attached = true;
        attachTrace = new Exception();
        itemId = getArgs().getLong("arg.id");
        this.view = view;
        ViewUtils.disableSaveFromParent(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Ignores the saved state and asks the listener to start loading for this controller.
        listener.loadInitial(this);
    }

    @Override
    public void onRestoreState(@Nullable Bundle args) {
        this.args = args;
    }

    @Override
    public void onSaveState(Bundle outState) {
        //do nothing
    }

    @Override
    public boolean isReady() {
        return attached;
    }

    @NonNull
    protected FragmentActivity getActivity() {
        return activity;
    }

    @Override
    public void pause() {
        checkAttachState(true);
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        // The fullscreen flag is stored in recycled, which isRecycled reports to subclasses.
        this.recycled = fullscreen;
    }

    @Nullable
    protected Bundle getArgs() {
        return args;
    }

    @NonNull
    protected Context getContext() {
        return activity;
    }

    @Override
    public void setVideoSize(int width, int height) {
        //do nothing
    }

    @Nullable
    @Override
    public Rect getVisibleRect() {
        return null;
    }

    @Deprecated
    @NonNull
    protected final NewGalleryFragment getFragment() {
        return fragment;
    }

    @Nullable
    public View getView() {
        return view;
    }

    protected boolean isRecycled() {
        return recycled;
    }
}
