/*
 * Takes over a sideways drag for a receiver ViewGroup: it keeps copies of the current gesture's
 * events, and once a move goes far enough sideways it replays them into the receiver and then
 * hands it each later event directly. The two public methods mirror ViewGroup's interception pair
 * and share the down point, the recorded events and the stealing flag; with no receiver both
 * return false.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

public class ScrollStealer {
    @Nullable
    private ViewGroup receiver;
    private boolean scrollsVertically = false;
    /**
     * Copies made with MotionEvent.obtain; each one is recycled either after a replay or when the
     * gesture ends.
     */
    private final List<MotionEvent> pendingEvents;
    private float downX, downY;
    private final int touchSlop;
    private boolean stealing;

    public ScrollStealer(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pendingEvents = new LinkedList<>();
    }

    private void recyclePending() {
        stealing = false;
        for (MotionEvent ev : pendingEvents) {
            ev.recycle();
        }
        pendingEvents.clear();
    }


    /**
     * Steals only from a receiver that doesn't scroll vertically, and only for a mostly sideways
     * move past the slop: with slop 24, dX 30 and dY 10 steals, dX 20 does not, and dX 30 with dY
     * 40 does not.
     */
    private boolean shouldSteal(float dX, float dY) {
        return !scrollsVertically && dX > dY && dX > touchSlop;
    }

    private void replayPending() {
        for (MotionEvent ev : pendingEvents) {
            receiver.onTouchEvent(ev);
            ev.recycle();
        }
        pendingEvents.clear();
    }

    private void recordEvent(MotionEvent ev) {
        MotionEvent recordedEvent = MotionEvent.obtain(ev);
        pendingEvents.add(recordedEvent);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (receiver == null) {
            return false;
        }
        int action = ev.getActionMasked();
        // Recorded before the checks, so a replay set off by this move includes it too.
        recordEvent(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                stealing = false;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                recyclePending();
                break;
            case MotionEvent.ACTION_MOVE:
                float xDiff = ev.getX();
                float yDiff = ev.getY();
                float absXDiff = Math.abs(xDiff - downX);
                float absYDiff = Math.abs(yDiff - downY);
                if (shouldSteal(absXDiff, absYDiff)) {
                    stealing = true;
                    // The receiver gets the recorded gesture from its down onward, so it starts
                    // from the same touch point as the user.
                    replayPending();
                    return true;
                }
                break;
        }
        return false;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (receiver == null) {
            return false;
        }
        int action = ev.getActionMasked();
        // While stealing, each event goes to the receiver first, including the final up or cancel.
        if (stealing) {
            receiver.onTouchEvent(ev);
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A fresh down starts a new recording and drops whatever was kept from before.
                if (!stealing) {
                    recyclePending();
                    recordEvent(ev);
                    downX = ev.getX();
                    downY = ev.getY();
                }
                stealing = false;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                recyclePending();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!stealing) {
                    recordEvent(ev);
                    float xDiff = ev.getX();
                    float yDiff = ev.getY();
                    float absXDiff = Math.abs(xDiff - downX);
                    float absYDiff = Math.abs(yDiff - downY);
                    if (shouldSteal(absXDiff, absYDiff)) {
                        stealing = true;
                        replayPending();
                        return true;
                    }
                }
                break;
        }
        // Returning true keeps the host receiving the rest of the gesture.
        return true;
    }

    public void setReceiver(@Nullable ViewGroup newReceiver) {
        receiver = newReceiver;
        if (newReceiver instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) newReceiver;
            // The receiver's layout manager decides; any other ViewGroup counts as not scrolling
            // vertically.
            scrollsVertically = rv.getLayoutManager().canScrollVertically();
        } else {
            scrollsVertically = false;
        }
    }

}
