/*
 * Base for gallery item controllers that tracks each item's attach and visibility state, mirrors
 * it into an AndroidX Lifecycle and owns a Subscription and TaskManager for background work. The
 * expected sequence is setArgs, attach, any number of alternating changeVisibility calls, then
 * changeVisibility(false) before detach. attach emits ON_CREATE and ON_START, visibility changes
 * emit ON_RESUME or ON_PAUSE, and detach emits ON_STOP and ON_DESTROY. Out-of-order calls are
 * reported through Assert with the stack captured at the last attach, detach or visibility change.
 */
package mobi.garlavel.gallery.items.controllers;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.fragment.BaseFragment;
import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.subscribe.Subscription;
import co.milavia.bricks.tasks.TaskManager;
import co.milavia.bricks.tasks.TaskSubscriber;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.base.GalleryViewItem;
import mobi.garlavel.view.sliding.ItemScrollableAreaDetector;

public abstract class GalleryItemViewController implements GalleryViewItem, TaskSubscriber, LifecycleOwner {

    public static final String ARG_ID = "arg.id";

    final GalleryViewItemEventListener eventListener;

    /**
     * Stack recorded at the most recent attach or detach, and below at the most recent visibility
     * change; used only in assertion messages.
     */
    @Nullable
    Exception attachTrace;
    @Nullable
    Exception appearTrace;
    private final GalleryItemLifecycleOwner lifecycleOwner = new GalleryItemLifecycleOwner();
    @Nullable
    private View contentView;
    @Nullable
    private BaseFragment holder;
    @Nullable
    private Bundle args;
    /**
     * -1 while detached; set from args at attach.
     */
    private long galleryItemId = -1;
    private boolean frozen;
    private boolean attached, appeared;
    private final GalleryFragment fragment;
    private final FragmentActivity activity;

    private final Subscription subscription;
    private final TaskManager taskManager;

    public GalleryItemViewController(GalleryViewItemEventListener eventListener, GalleryFragment fragment, FragmentActivity activity) {

        this.eventListener = eventListener;
        this.fragment = fragment;
        this.activity = activity;

        // Created with no saved state to restore.
        subscription = Subscription.createOrRestore(null);
        taskManager = TaskManager.createOrRestore(null);
    }

    private void dispatchLifecycleEvent(@NonNull Lifecycle.Event event) {
        lifecycleOwner.registry.handleLifecycleEvent(event);
    }

    /**
     * Fails via Assert when the attach flag differs from the expected value; the messages carry
     * attachTrace so the earlier call that set the flag is visible.
     */
    private void checkAttachState(boolean attachState) {
        if (isAttached() != attachState) {
            Assert.fail("item " + getGalleryItemId() + " has incorrect attach state", attachTrace);
            Assert.fail(String.format("item %s has incorrect attach state %s when isAttached %s and attached now %s",
                    getGalleryItemId(), Log.getStackTraceString(attachTrace), isAttached(), attachState));
        }
    }

    private void checkVisibilityState(boolean attachState, boolean visibilityState) {
        checkAttachState(attachState);
        if (isAppeared() != visibilityState) {
            Assert.fail(String.format("item %s has incorrect visibility state %s when isAppeared %s and visible now %s",
                    getGalleryItemId(), Log.getStackTraceString(appearTrace), isAppeared(), visibilityState));
        }
    }

    protected FragmentActivity getActivity() {
        return activity;
    }

    @Override
    @CallSuper
    public void attach(View anchor) {
        // Attaching requires the item to be detached and not appeared.
        checkVisibilityState(false, false);
        dispatchLifecycleEvent(Lifecycle.Event.ON_CREATE);
        dispatchLifecycleEvent(Lifecycle.Event.ON_START);

        attached = true;
        attachTrace = new Exception();

        // Requires setArgs with a non-null bundle first; Bundle.getLong returns 0 when ARG_ID is
        // absent.
        galleryItemId = getArgs().getLong(ARG_ID);
        contentView = anchor;

        ViewUtils.disableSavedState(anchor);

        // Registers this controller as the subscription's subscriber until detach unsubscribes it.
        subscription.subscribe(this);
    }

    @Nullable
    protected Bundle getArgs() {
        return args;
    }

    protected Context getContext() {
        return activity;
    }


    /**
     * Cancels by tag in both mechanisms: delayed callbacks in the subscription and tasks in the
     * task manager.
     */
    public void cancelTasks(String... tags) {
        if (subscription != null) {
            subscription.cancelDelayed(tags);
        }
        if (taskManager != null)
            taskManager.cancelTasks(tags);
    }

    @Override
    public final void changeVisibility(boolean visibility) {
        // Expects an actual change: visible=true requires the item to be attached and currently
        // not appeared, and vice versa. If the assertions do not halt, a repeated value still
        // returns early without side effects.
        checkVisibilityState(true, !visibility);
        SoftAssert.assertTrue("Call changeVisibility when the GalleryItemViewController is detached", isAttached());

        if (appeared == visibility) {
            return;
        }

        // Order matters: lifecycle observers see the event first, then the flag and trace update,
        // then the listener, and last the subclass hook, which can already rely on isAppeared().
        dispatchLifecycleEvent(visibility ? Lifecycle.Event.ON_RESUME : Lifecycle.Event.ON_PAUSE);
        appeared = visibility;
        appearTrace = new Exception();

        eventListener.onGalleryItemAppearedChanged(this, getGalleryItemId(), visibility);
        onAppearedChanged(visibility);
    }

    @Deprecated
    protected final GalleryFragment getFragment() {
        return fragment;
    }

    @Override
    @CallSuper
    public void detach() {
        // Callers must hide the item with changeVisibility(false) before detaching.
        checkVisibilityState(true, false);
        dispatchLifecycleEvent(Lifecycle.Event.ON_STOP);
        dispatchLifecycleEvent(Lifecycle.Event.ON_DESTROY);

        subscription.unsubscribe();
        subscription.destroy();
        taskManager.destroy();

        // Resets per-attach state; frozen is cleared so a reattached item starts unfrozen.
        galleryItemId = -1;
        contentView = null;
        attached = false;
        frozen = false;
        attachTrace = new Exception();
    }

    @Override
    public void setHolder(@Nullable BaseFragment holder) {
        this.holder = holder;
    }

    @Deprecated
    @Nullable
    protected BaseFragment getHolder() {
        return holder;
    }

    protected boolean isFrozen() {
        return frozen;
    }

    @Override
    public long getGalleryItemId() {
        return galleryItemId;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleOwner.getLifecycle();
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }

    @Override
    public TaskManager getTaskManager() {
        return taskManager;
    }

    @Nullable
    @Override
    public Rect getContentLayoutRect() {
        return null;
    }

    @Nullable
    @Override
    public ItemScrollableAreaDetector getItemScrollableAreaDetector() {
        return null;
    }

    @Nullable
    public View getView() {
        return contentView;
    }

    @Override
    public boolean isAppeared() {
        return appeared;
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    /**
     * True if a task with the tag runs in the task manager or a callback with that tag is pending
     * in the subscription.
     */
    public boolean isRunningTask(String tag) {
        if (taskManager != null && taskManager.isRunningTask(tag)) {
            return true;
        }
        if (subscription != null && subscription.hasCallbackWithTag(tag)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isZoomed() {
        return false;
    }

    @Override
    public void onPageDeselected() {
        // Page selection callbacks only assert that the item is attached.
        checkAttachState(true);
    }

    @Override
    public void onPageSelected() {
        checkAttachState(true);
    }

    protected void onAppearedChanged(boolean appeared) {
        // do nothing
    }

    @Override
    public void requestFitUI(boolean userAction) {
        // do nothing
    }

    @Override
    @CallSuper
    public void restoreState(@Nullable Bundle state) {
        // Registers the item with the listener; subclasses that override must call super.
        eventListener.onGalleryItemCreated(this);
    }

    @Override
    public void saveState(Bundle state) {

    }

    @Override
    public void setArgs(@Nullable Bundle args) {
        this.args = args;
    }

    @Override
    public void setFitUI(int height, int statusHeight) {

    }

    /**
     * Only records the flag read by isFrozen(); detach resets it to false.
     */
    @Override
    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    @Override
    public void setOverlayUI(int top, int bottom) {
    }

    @Override
    public void setZoom(boolean zoom) {

    }

    /**
     * Separate owner that holds the registry, so the registry's provider is this inner object
     * while the controller's getLifecycle() returns the same registry.
     */
    public class GalleryItemLifecycleOwner implements LifecycleOwner {

        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

}
