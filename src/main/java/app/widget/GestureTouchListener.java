/*
 * Turns a view's raw touch events into swipe and single-tap callbacks. onTouch feeds every event
 * into a GestureDetector built over an inner SwipeGestureListener, which classifies flings and
 * confirmed taps and calls back into the overridable methods of this class. Subclasses override
 * only the gestures they need; the swipe methods return false by default, and onSingleTap does
 * nothing.
 */
package app.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class GestureTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;
    private final SwipeGestureListener gestureListener = new SwipeGestureListener() {

        @Override
        public boolean onDown(final MotionEvent e) {
            // Returning true makes onTouch report ACTION_DOWN as handled, so the rest of the
            // gesture keeps arriving and a fling can be detected at its end.
            return true;
        }

        @Override
        public boolean onSwipeDown() {
            return GestureTouchListener.this.onSwipeDown();
        }

        @Override
        public boolean onSwipeLeft() {
            return GestureTouchListener.this.onSwipeLeft();
        }

        @Override
        public boolean onSwipeRight() {
            return GestureTouchListener.this.onSwipeRight();
        }

        @Override
        public boolean onSwipeUp() {
            return GestureTouchListener.this.onSwipeUp();
        }

        @Override
        public void onSingleTap() {
            GestureTouchListener.this.onSingleTap();
        }
    };

    public GestureTouchListener(final Context context) {
        // A single detector is kept per listener, so gesture state carries across all the events
        // of one touch sequence.
        this.gestureDetector = new GestureDetector(context, gestureListener);
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        // The result is whatever the triggered callback returns, so a swipe the subclass does not
        // handle leaves the event unconsumed.
        return gestureDetector.onTouchEvent(event);
    }

    public boolean onSwipeRight() {
        return false;
    }

    public boolean onSwipeLeft() {
        return false;
    }

    public boolean onSwipeUp() {
        return false;
    }

    public boolean onSwipeDown() {
        return false;
    }

    public void onSingleTap() {
    }
}
