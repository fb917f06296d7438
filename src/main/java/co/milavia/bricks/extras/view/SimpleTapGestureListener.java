/*
 * Gives do-nothing bodies to the down, show-press, single-tap-up, scroll and fling callbacks of
 * OnTapGestureListener. Each of them that returns a result returns false, so the event counts as
 * not consumed. Subclasses override only the callbacks they need and must supply the rest.
 */
package co.milavia.bricks.extras.view;

import android.view.MotionEvent;

public abstract class SimpleTapGestureListener implements OnTapGestureListener
{
    @Override
    public boolean onDown(MotionEvent e)
    {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e)
    {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1,
                            MotionEvent e2,
                            float distanceX,
                            float distanceY)
    {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1,
                           MotionEvent e2,
                           float velocityX,
                           float velocityY)
    {
        return false;
    }
}
