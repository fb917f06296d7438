package co.milavia.bricks.extras.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

public interface OnTapGestureListener extends GestureDetector.OnGestureListener
{
    /**
     * TripleTapDetector calls this for a sequence of three taps.
     */
    boolean onTripleTapConfirmed(MotionEvent e);

    boolean onSingleTapConfirmed(MotionEvent e);

    boolean onDoubleTapConfirmed(MotionEvent e);
}
