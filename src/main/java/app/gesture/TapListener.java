package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

public interface TapListener extends GestureDetector.OnGestureListener
{
    /**
     * CompatGestureDetector calls this for a sequence of three taps.
     */
    boolean onDoubleTapEvent(MotionEvent e);

    boolean onSingleTapConfirmed(MotionEvent e);

    boolean onDoubleTap(MotionEvent e);
}
