/*
 * Touch listener that feeds every event to a TripleTapDetector and turns the detector's gesture
 * callbacks into empty hook methods for subclasses to override. The inner GestureListener maps
 * single, double and triple taps, long presses and vertical scrolls onto those hooks. onTouch
 * itself reports when a finger lifts or the gesture is cancelled. The detector is attached in the
 * constructor, so the owner has to call onDetached when the listener is no longer used.
 */
package mobi.garlavel.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import co.milavia.bricks.extras.view.SimpleTapGestureListener;
import co.milavia.bricks.extras.view.TripleTapDetector;

public class OnVerticalScrollListener implements View.OnTouchListener {
    protected final TripleTapDetector tripleTapDetector;

    public OnVerticalScrollListener(Context context) {
        tripleTapDetector = new TripleTapDetector(context, new GestureListener());
        tripleTapDetector.onAttached();
    }

    public void onDetached() {
        tripleTapDetector.onDetached();
    }

    public void onSingleTap() {
        // override when needed
    }

    public void onDoubleTap() {
        // override when needed
    }

    public void onTripleTap() {
        // override when needed
    }

    public void onScrollTop(float distance) {
        // override when needed
    }

    public void onScrollBottom(float distance) {
        // override when needed
    }

    public void onLongTap() {
        // override when needed
    }

    public void onCancel() {
        // override when needed
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction is compared unmasked, so only ACTION_UP and ACTION_CANCEL match; a secondary
        // finger lifting reports a pointer action and does not trigger onCancel.
        int action = event.getAction();
        // onCancel runs before the detector sees the event and on every lift, including lifts that
        // end a tap.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            onCancel();
        }

        return tripleTapDetector.onTouchEvent(event);
    }

    private final class GestureListener extends SimpleTapGestureListener {

        @Override
        public boolean onDoubleTapConfirmed(MotionEvent e) {
            OnVerticalScrollListener.this.onDoubleTap();
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Reports every down event as handled, independent of any hook.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Positive distanceY goes to onScrollBottom, zero or negative goes to onScrollTop, and
            // both get the magnitude. For example, a distanceY of -12.5 calls onScrollTop(12.5),
            // and 0 calls onScrollTop(0).
            try {
                if (distanceY > 0) {
                    OnVerticalScrollListener.this.onScrollBottom(Math.abs(distanceY));
                } else {
                    OnVerticalScrollListener.this.onScrollTop(Math.abs(distanceY));
                }

                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public void onLongPress(MotionEvent e) {
            OnVerticalScrollListener.this.onLongTap();
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            OnVerticalScrollListener.this.onSingleTap();
            return true;
        }

        @Override
        public boolean onTripleTapConfirmed(MotionEvent e) {
            OnVerticalScrollListener.this.onTripleTap();
            return true;
        }
    }
}
