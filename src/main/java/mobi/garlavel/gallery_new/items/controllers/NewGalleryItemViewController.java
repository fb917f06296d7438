/*
 * Base for gallery item controllers that track one gallery item's attach, appear and frozen state.
 * setArgs must supply the Bundle first, because attach reads the item id from it. attach then
 * binds the view, changeVisibility switches the appeared flag, and detach clears the binding. Each
 * transition first checks the expected state and calls Assert.fail on a mismatch, attaching the
 * stack captured at the last attach, detach or visibility change so a misordered call can be
 * traced.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.fragment.BaseFragment;
import co.milavia.bricks.extras.utils.ViewUtils;

import mobi.garlavel.gallery.items.base.GalleryViewItem;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.view.sliding.ItemScrollableAreaDetector;

public abstract class NewGalleryItemViewController implements GalleryViewItem {

    /**
     * Bundle key whose long value attach reads as the gallery item id.
     */
    public static final String ARG_ID = "arg.id";

    private final NewGalleryFragment fragment;
    private final FragmentActivity activity;

    final NewGalleryViewItemEventListener eventListener;

    /**
     * -1 means no item is bound: the value before the first attach and again after each detach.
     */
    private long galleryItemId = -1;
    @Nullable
    private View view;
    @Nullable
    private Bundle args;
    private boolean attached;
    private boolean appeared;
    private boolean frozen;
    /**
     * These exceptions are never thrown. They only record the call stack of the last attach or
     * detach and of the last visibility change, for use in assertion messages.
     */
    @Nullable
    Exception attachStackTrace;
    @Nullable
    Exception visibilityStackTrace;

    public NewGalleryItemViewController(NewGalleryViewItemEventListener eventListener,
                                        NewGalleryFragment fragment,
                                        FragmentActivity activity) {
        this.eventListener = eventListener;
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Calls Assert.fail twice on a mismatch: once with the stored attach trace, then with a
     * message giving the trace text, the actual flag and the expected flag.
     */
    private void checkAttached(boolean attached) {
        if (isAttached() != attached) {
            Assert.fail("item " + getGalleryItemId() + " has incorrect attach state", attachStackTrace);
            Assert.fail(String.format("item %s has incorrect attach state %s when isAttached %s and attached now %s", getGalleryItemId(), Log.getStackTraceString(attachStackTrace), isAttached(), attached));
        }
    }

    /**
     * Checks the attached flag first and the appeared flag second. For example, attach passes
     * false and false, so attaching a controller that is already attached or still appeared fails.
     */
    private void checkVisibility(boolean attached, boolean appeared) {
        checkAttached(attached);
        if (isAppeared() != appeared) {
            Assert.fail(String.format("item %s has incorrect visibility state %s when isAppeared %s and visible now %s", getGalleryItemId(), Log.getStackTraceString(visibilityStackTrace), isAppeared(), appeared));
        }
    }

    @NonNull
    public FragmentActivity getActivity() {
        return activity;
    }

    @Override
    @CallSuper
    public void attach(View view) {
        checkVisibility(false, false);
        attached = true;
        attachStackTrace = new Exception();
        // Needs setArgs to have been called with a non-null Bundle, or this throws
        // NullPointerException. If ARG_ID is absent, Bundle.getLong returns 0.
        galleryItemId = getArgs().getLong(ARG_ID);
        this.view = view;
        ViewUtils.disableSavedState(view);
    }

    @Nullable
    protected Bundle getArgs() {
        return args;
    }

    @NonNull
    protected Context getContext2() {
        return activity;
    }

    @Override
    public final void changeVisibility(boolean visible) {
        // The appeared flag must currently be the opposite of the requested value. Showing an
        // attached, hidden item passes; showing it twice fails on the second call.
        checkVisibility(true, !visible);
        SoftAssert.assertTrue("Call changeVisibility when the GalleryItemViewController is detached", isAttached());
        // Repeated requests stop here, so the listener and onAppearedChanged fire only on a real
        // change.
        if (this.appeared == visible) {
            return;
        }
        this.appeared = visible;
        visibilityStackTrace = new Exception();
        // The event listener is notified before the subclass hook runs.
        eventListener.onGalleryItemAppearedChanged(this, visible);
        onAppearedChanged(visible);
    }

    /**
     * Subclass hook, called only when the appeared flag has actually changed.
     */
    protected void onAppearedChanged(boolean visible) {}

    /**
     * @return fragment containing current item, DO NOT STORE IT, use only when you really need it
     */
    @Deprecated
    @NonNull
    protected final NewGalleryFragment getFragment() {
        return fragment;
    }

    @Override
    @CallSuper
    public void detach() {
        // The item must be attached and no longer appeared, so callers hide it with
        // changeVisibility(false) before detaching.
        checkVisibility(true, false);

        galleryItemId = -1;
        view = null;
        attached = false;
        // frozen is cleared so that a reused controller starts unfrozen on its next attach.
        frozen = false;
        // Recaptured on detach, so a later attach-state mismatch points to this detach.
        attachStackTrace = new Exception();
    }

    @Override
    public void setHolder(@Nullable BaseFragment parent) {
        // Any call fails, because this controller does not use a parent fragment.
        Assert.fail("deprecated");
    }

    @Override
    public void setFrozen(boolean frozen) {
        // Only stores the flag, with no callback; subclasses read it through isFrozen.
        this.frozen = frozen;
    }

    protected boolean isFrozen() {
        return frozen;
    }

    @Nullable
    @Override
    public Rect getContentLayoutRect() {
        return null;
    }

    @Override
    public void saveState(Bundle outState) {
    }

    @Override
    @CallSuper
    public void restoreState(@Nullable Bundle savedInstanceState) {
        // This is the point where the event listener learns the item exists, so subclasses must
        // call super here.
        eventListener.onGalleryItemCreated(this);
    }

    @Override
    public long getGalleryItemId() {
        return galleryItemId;
    }

    @Override
    public void onPageSelected() {
        // Page selection changes do nothing beyond checking that the item is attached.
        checkAttached(true);
    }

    @Override
    public void onPageDeselected() {
        checkAttached(true);
    }

    /**
     * @return view if attached and null otherwise
     */
    @Nullable
    public View getView() {
        return view;
    }

    @Override
    public boolean isZoomed() {
        return false;
    }

    @Override
    public void requestFitUI(boolean fit) {
        // Default impl.
    }

    @Override
    public void setArgs(@Nullable Bundle args) {
        // Stored for attach, which reads ARG_ID from it, and returned by getArgs.
        this.args = args;
    }

    @Override
    public void setFitUI(int width, int height) {
        // Default impl.
    }

    @Override
    public void setOverlayUI(int width, int height) {
        // Default impl.
    }

    @Override
    public void setZoom(boolean zoomed) {
        // Default impl.
    }

    public void setZoomEnabled(boolean enabled) {
        // Default impl.
    }

    @Override
    @Nullable
    public ItemScrollableAreaDetector getItemScrollableAreaDetector() {
        return null;
    }

    @Override
    public boolean isAppeared() {
        return appeared;
    }

    @Override
    public boolean isAttached() {
        return attached;
    }
}
