/*
 * Holds callbacks aimed at a subscriber that may not be attached yet. Posts run at once while
 * subscribed and otherwise wait in a queue, and subscribe replays the queue in posting order. Tags
 * let queued callbacks be looked up or cancelled. save and restore carry the same object through a
 * Bundle inside a RetainedParcelableRecord.
 */
package co.milavia.bricks.subscribe;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import co.milavia.bricks.extras.func.Predicate;
import co.milavia.bricks.extras.os.RetainedParcelableRecord;
import co.milavia.bricks.extras.utils.CollectionsUtils;
import co.milavia.bricks.tasks.Callback;

import java.util.LinkedList;
import java.util.List;

@Deprecated
public class Subscription<T extends Subscriber> {

    private T subscriber;
    private boolean subscribed;
    /**
     * Each entry pairs an optional tag, which may be null, with its callback, in posting order.
     */
    private LinkedList<Pair<String, Callback<T>>> pendingCallbacks = new LinkedList<>();

    public void post(Callback<T> callback) {
        post(null, callback);
    }

    public void post(@Nullable String tag, Callback<T> callback) {
        if (isSubscribed()) {
            callback.call(subscriber);
        } else {
            pendingCallbacks.offer(new Pair<>(tag, callback));
        }
    }

    private void dispatchPending() {
        if (!subscribed) {
            return;
        }
        // A callback that posts during this loop runs at once because subscribed is already true.
        // It is not added to the list being iterated.
        for (Pair<String, Callback<T>> pendingCallback : pendingCallbacks) {
            pendingCallback.second.call(subscriber);
        }
        pendingCallbacks.clear();
    }

    public static Subscription createOrRestore(Bundle savedInstanceState) {
        return savedInstanceState == null ? new Subscription<>() : restore(savedInstanceState);
    }

    /**
     * Reads the record under the same key that save writes. A missing record or a null retained
     * object yields a fresh Subscription.
     */
    public static Subscription restore(Bundle savedInstanceState) {
        final RetainedParcelableRecord retainedParcelableRecord = savedInstanceState.getParcelable("STATE_SUBSCRIPTION");
        if (retainedParcelableRecord == null) {
            return new Subscription<>();
        }
        final Subscription retainedObject = (Subscription) retainedParcelableRecord.getRetainedObject();
        retainedParcelableRecord.resetRetainedObject();
        return retainedObject == null ? new Subscription<>() : retainedObject;
    }

    /**
     * Removes every queued callback whose tag matches any given tag. TextUtils.equals treats two
     * nulls as equal, so a null tag also removes untagged callbacks.
     */
    public void cancelDelayed(@NonNull final String... tags) {
        List<Pair<String, Callback<T>>> pairs = CollectionsUtils.findAll(pendingCallbacks, new Predicate<Pair<String, Callback<T>>>() {
            @Override
            public boolean test(Pair<String, Callback<T>> item) {
                for (String tag : tags) {
                    if (TextUtils.equals(tag, item.first)) {
                        return true;
                    }
                }
                return false;
            }
        });
        pendingCallbacks.removeAll(pairs);
    }

    /**
     * Only the queue is cleared; the subscriber and subscribed flag stay as they are.
     */
    @CallSuper
    public void destroy() {
        pendingCallbacks.clear();
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public boolean hasCallbackWithTag(@NonNull final String tag) {
        int pos = CollectionsUtils.find(pendingCallbacks, new Predicate<Pair<String, Callback<T>>>() {
            @Override
            public boolean test(Pair<String, Callback<T>> item) {
                return TextUtils.equals(tag, item.first);
            }
        });
        return pos >= 0;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void save(Bundle outState) {
        outState.putParcelable("STATE_SUBSCRIPTION", new RetainedParcelableRecord(this));
    }

    /**
     * Re-subscribing the same (equals) subscriber throws, while a different one replaces the
     * current subscriber. Either way, the queue is flushed to the new subscriber.
     */
    public void subscribe(T subscriber) {
        if (isSubscribed() && this.subscriber != null && this.subscriber.equals(subscriber)) {
            throw new IllegalArgumentException();
        }
        this.subscriber = subscriber;
        this.subscribed = true;
        dispatchPending();
    }

    /**
     * After this, posts queue until the next subscribe.
     */
    public void unsubscribe() {
        this.subscriber = null;
        this.subscribed = false;
    }
}
