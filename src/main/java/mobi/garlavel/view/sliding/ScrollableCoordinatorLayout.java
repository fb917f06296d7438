/*
 * A coordinator layout that hands all touch interception and handling to a TouchInterceptor and
 * answers ViewCallback visibility and scroll queries through a VisibilityChecker. Both helpers are
 * created in each constructor, before any event can arrive.
 */
package mobi.garlavel.view.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.list.visibility.VisibilityChecker;

import app.view.ViewCallback;

import app.widget.TouchInterceptor;

public class ScrollableCoordinatorLayout extends CoordinatorLayout implements ViewCallback {

    private VisibilityChecker nestedScrollDispatcher;
    private TouchInterceptor gestureHandler;

    public ScrollableCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelpers();
    }

    public ScrollableCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelpers();
    }

    private void initHelpers() {
        gestureHandler = new TouchInterceptor(getContext());
        nestedScrollDispatcher = new VisibilityChecker();
    }

    @Override
    public boolean isContentVisible() {
        return nestedScrollDispatcher.isViewVisible(this, false);
    }

    @Override
    public boolean canScrollAt(int screenX, int screenY, boolean strictByCoordinates) {
        // The point test on screen coordinates goes to the checker, with the same false flag that
        // isContentVisible passes.
        return nestedScrollDispatcher.isVisibleAtPoint(this, screenX, screenY, false, strictByCoordinates);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The superclass interception is never called, so CoordinatorLayout behaviors don't get to
        // intercept touches in this layout.
        return gestureHandler.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The superclass sees the event only when the interceptor does not consume it.
        return gestureHandler.onTouchEvent(e) || super.onTouchEvent(e);
    }

}
