/*
 * A RelativeLayout that sends all touch interception and handling through a TouchInterceptor and
 * answers ViewCallback queries with a VisibilityChecker. Callers can also point the interceptor at
 * a receiving view group. Both helpers are built in each constructor, so setScrollReceiver and
 * touch events can rely on them.
 */
package mobi.garlavel.view.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.list.visibility.VisibilityChecker;

import app.view.ViewCallback;

import app.widget.TouchInterceptor;

public class ScrollableParentLayout extends RelativeLayout implements ViewCallback {

    private VisibilityChecker nestedScrollDispatcher;
    private TouchInterceptor gestureHandler;

    public ScrollableParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelpers();
    }

    public ScrollableParentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelpers();
    }

    private void initHelpers() {
        gestureHandler = new TouchInterceptor(getContext());
        nestedScrollDispatcher = new VisibilityChecker();
    }

    /**
     * The target group is handed to the interceptor through setParent, which the coordinator
     * variant has no way to do.
     */
    public void setScrollReceiver(ViewGroup receiver) {
        gestureHandler.setParent(receiver);
    }

    @Override
    public boolean isContentVisible() {
        return nestedScrollDispatcher.isViewVisible(this, false);
    }

    @Override
    public boolean canScrollAt(int screenX, int screenY, boolean strictByCoordinates) {
        // The screen-coordinate test goes to the checker, always with false as its fourth
        // argument.
        return nestedScrollDispatcher.isVisibleAtPoint(this, screenX, screenY, false, strictByCoordinates);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The RelativeLayout interception is bypassed entirely; the interceptor alone decides.
        return gestureHandler.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The superclass handles the event only if the interceptor returns false.
        return gestureHandler.onTouchEvent(e) || super.onTouchEvent(e);
    }

}
