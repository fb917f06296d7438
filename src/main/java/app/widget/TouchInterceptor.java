/*
 * Decides when a touch gesture reaching a child should be handed over to a parent ViewGroup as a
 * horizontal swipe. Its two entry points take the same arguments as a ViewGroup's
 * onInterceptTouchEvent and onTouchEvent. Both copy incoming events into a buffer; once the
 * distance from the down point passes the touch slop horizontally and is larger than the vertical
 * distance, they replay the buffer into the parent, and onTouchEvent then forwards each later
 * event straight to the parent until the gesture ends. setParent must be called first: with no
 * parent both methods return false, and a parent RecyclerView that scrolls vertically turns the
 * takeover off.
 */
package app.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

public class TouchInterceptor {

    /**
     * Holds copies made with MotionEvent.obtain; each copy is recycled here, either after it is
     * replayed or on reset.
     */
    private final List<MotionEvent> pendingEvents;
    /**
     * Touch slop in pixels, scaled for the screen; movement that does not exceed it never counts
     * as a swipe.
     */
    private final int touchSlop;

    private float downX;
    private float downY;
    private @Nullable
    ViewGroup parent;

    private boolean canScroll = false;
    /**
     * True from the swipe decision until the next up, cancel or, in onInterceptTouchEvent, down.
     */
    private boolean intercepting;

    public TouchInterceptor(final Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.pendingEvents = new LinkedList<>();
    }

    private void reset() {
        intercepting = false;

        for (MotionEvent event : pendingEvents) {
            event.recycle();
        }
        pendingEvents.clear();
    }

    private boolean isHorizontalSwipe(final float deltaX, final float deltaY) {
        // Deltas are absolute distances from the down point. With a slop of 16, deltaX 20 and
        // deltaY 10 is a swipe, while deltaX 20 and deltaY 20 is not, because the horizontal
        // distance must be strictly larger.
        return !canScroll && deltaX > deltaY && deltaX > touchSlop;
    }

    // Hands the buffered gesture over to the parent once it takes over the swipe.
    private void replayPendingEvents() {
        // parent is non-null here because both callers return early without one; the events are
        // replayed in order, starting with the buffered down, so the parent receives the gesture
        // from its start.
        for (MotionEvent event : pendingEvents) {
            parent.onTouchEvent(event);
            event.recycle();
        }
        pendingEvents.clear();
    }

    private void addPendingEvent(final MotionEvent event) {
        // A copy is kept because the caller's event object may be reused by the framework once
        // dispatch returns.
        MotionEvent copyEvent = MotionEvent.obtain(event);
        pendingEvents.add(copyEvent);
    }

    public boolean onInterceptTouchEvent(final MotionEvent event) {
        if (parent == null) {
            return false;
        }

        final int action = event.getActionMasked();

        // Every action is buffered, including up and cancel, whose copies reset then recycles
        // straight away.
        addPendingEvent(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                intercepting = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                final float currentX = event.getX();
                final float currentY = event.getY();
                final float deltaX = Math.abs(currentX - downX);
                final float deltaY = Math.abs(currentY - downY);

                if (isHorizontalSwipe(deltaX, deltaY)) {
                    intercepting = true;
                    // The buffer is empty after the replay; returning true tells a ViewGroup
                    // caller to take the gesture from the child.
                    replayPendingEvents();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                return false;
        }
        return false;
    }

    public boolean onTouchEvent(final MotionEvent event) {
        if (parent == null) {
            return false;
        }

        final int action = event.getActionMasked();

        // While intercepting, every event, including the up or cancel that ends the gesture, goes
        // to the parent before the switch runs.
        if (intercepting) {
            parent.onTouchEvent(event);
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A fresh down empties the old buffer and starts a new one with this event as its
                // first copy.
                if (!intercepting) {
                    reset();
                    addPendingEvent(event);
                    downX = event.getX();
                    downY = event.getY();
                }
                intercepting = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!intercepting) {
                    addPendingEvent(event);

                    final float currentX = event.getX();
                    final float currentY = event.getY();
                    final float deltaX = Math.abs(currentX - downX);
                    final float deltaY = Math.abs(currentY - downY);

                    if (isHorizontalSwipe(deltaX, deltaY)) {
                        intercepting = true;
                        replayPendingEvents();
                        return true;
                    }
                }
                // Returning true for every action keeps the rest of the gesture coming to this
                // handler.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                return true;
        }
        return true;
    }

    public void setParent(@Nullable final ViewGroup parent) {
        this.parent = parent;
        if (parent instanceof RecyclerView) {
            // Computed once here, so changing the layout manager later has no effect until
            // setParent is called again.
            canScroll = ((RecyclerView) parent).getLayoutManager().canScrollVertically();
        } else {
            canScroll = false;
        }
    }
}
