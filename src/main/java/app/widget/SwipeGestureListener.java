/*
 * Turns GestureDetector flings into four directional swipe callbacks and confirmed single taps
 * into onSingleTap. onFling and onSingleTapConfirmed are final, so subclasses change only the
 * callbacks: left and right must be implemented, while up and down return false and onSingleTap
 * does nothing unless overridden. A swipe counts only when both the distance and the velocity
 * limits are passed.
 */
package app.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Compared against MotionEvent coordinates in pixels and GestureDetector velocities in pixels
     * per second; both tests are strict, so exactly 100 does not count.
     */
    private static final int SWIPE_MIN_DISTANCE = 100;
    private static final int SWIPE_THRESHOLD_VELOCITY = 100;

    public abstract boolean onSwipeLeft();

    public abstract boolean onSwipeRight();

    public boolean onSwipeUp() {
        return false;
    }

    public boolean onSwipeDown() {
        return false;
    }

    public void onSingleTap() {
    }

    @Override
    public final boolean onFling(final MotionEvent event1, final MotionEvent event2, final float velocityX, final float velocityY) {
        // Any exception raised while reading the events, for example a NullPointerException from a
        // null start event, is swallowed and the fling is reported as unhandled.
        try {
            final float diffY = event2.getY() - event1.getY();
            final float diffX = event2.getX() - event1.getX();

            // The larger movement picks the axis, and ties go vertical. For diffX 150, diffY -40
            // and velocityX 300 the horizontal branch passes both limits and calls onSwipeRight; a
            // fling that fails the limits on its main axis is never tried on the other.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    if (diffX > 0) {
                        return onSwipeRight();
                    } else {
                        return onSwipeLeft();
                    }
                }
            } else {
                if (Math.abs(diffY) > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    if (diffY > 0) {
                        return onSwipeDown();
                    } else {
                        return onSwipeUp();
                    }
                }
            }
        } catch (final Exception ignored) {
        }

        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent event) {
        onSingleTap();
        // Reports the tap as handled whatever onSingleTap does.
        return true;
    }
}
