/*
 * A View.OnTouchListener that feeds each touch event to a GestureDetector and passes detected
 * swipes and confirmed taps on to overridable hooks. The inner SwipeGestureListener classifies
 * flings and calls back into this class, and a swipe hook's return value becomes the fling result;
 * subclasses override only the hooks they need.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class OnSwipeTouchListener implements View.OnTouchListener {

    @SuppressWarnings("FieldCanBeLocal")
    private final SwipeGestureListener swipeListener = new SwipeGestureListener() {
        @Override
        public boolean onSwipeRight() {
            return OnSwipeTouchListener.this.onSwipeRight();
        }

        @Override
        public boolean onSwipeLeft() {
            return OnSwipeTouchListener.this.onSwipeLeft();
        }

        @Override
        public boolean onSwipeTop() {
            return OnSwipeTouchListener.this.onSwipeTop();
        }

        @Override
        public boolean onSwipeBottom() {
            return OnSwipeTouchListener.this.onSwipeBottom();
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event makes onTouch return true for it, so the view keeps getting
            // the rest of the gesture that the detector needs to see a fling or a tap.
            return true;
        }

        @Override
        public void onTap() {
            OnSwipeTouchListener.this.onTap();
        }
    };
    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, swipeListener);
    }

    public boolean onSwipeBottom() {
        return false;
    }

    public boolean onSwipeLeft() {
        return false;
    }

    public boolean onSwipeRight() {
        return false;
    }

    public boolean onSwipeTop() {
        return false;
    }

    public void onTap() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
