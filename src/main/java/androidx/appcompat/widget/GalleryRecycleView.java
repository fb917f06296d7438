/*
 * A RecyclerView whose touch handling can be switched off, and which declines to intercept
 * gestures that are mostly vertical or that ScrolledViewUtils.canScroll accepts. handleIntercept,
 * setDistance and resetTouchState share the touch fields: a DOWN resets the accumulated distances,
 * and each MOVE adds to them. Once childScrolling is set, interception stays off until the next
 * DOWN. An IllegalArgumentException from RecyclerView touch handling is logged and treated as not
 * handled.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.DisabledAccessibilityRecyclerView;

import co.milavia.bricks.extras.log.Logger;
import co.milavia.bricks.utils.SdkUtil;

import java.util.Collections;

import mobi.garlavel.util.ScrolledViewUtils;

public class GalleryRecycleView extends DisabledAccessibilityRecyclerView {

    public static final Logger log = new Logger().withTagByClass(GalleryRecycleView.class);


    public boolean touchEnabled = true;
    public boolean childScrolling = false;

    public float downX = 0;
    public float distanceX;
    public float distanceY;
    public float lastX;
    public float lastY;

    public GalleryRecycleView(Context context) {
        super(context);
    }

    public GalleryRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds absolute travel per axis since the last reset, so back-and-forth motion still counts;
     * moves of +5 then -5 in x give distanceX 10.
     */
    private void setDistance(MotionEvent ev) {
        final float x = ev.getX();
        final float y = ev.getY();

        distanceX += Math.abs(x - lastX);
        distanceY += Math.abs(y - lastY);

        lastX = x;
        lastY = y;
    }

    public final boolean handleIntercept(MotionEvent ev) {
        int action = ev.getAction() & MotionEvent.ACTION_MASK;

        // After the scroll is handed off, every event up to the next DOWN is left uninterrupted.
        if (action != MotionEvent.ACTION_DOWN && childScrolling) {
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                resetTouchState(ev);
                childScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                setDistance(ev);
                // mostly vertical movement is not intercepted
                if (distanceX < distanceY) {
                    return false;
                }
                final float x = ev.getX();
                final float y = ev.getY();
                final float dx = x - this.downX;
                // dx is the offset from the previous event that reached the end of this method,
                // cast to int. So downX 100 and x 100.4 pass the dx != 0 check but give canScroll
                // a delta of 0.
                if (dx != 0 && ScrolledViewUtils.canScroll(this, false, (int) dx, (int) x, (int) y)) {
                    childScrolling = true;
                    this.downX = x;
                    return false;
                }
                // The distances restart here, so the next vertical-versus-horizontal check only
                // sees later movement.
                resetTouchState(ev);
                childScrolling = false;
                break;
            default:
                break;
        }
        downX = ev.getX();
        return super.onInterceptTouchEvent(ev);
    }

    public final void resetTouchState(MotionEvent e) {
        distanceY = distanceX = 0;
        lastX = e.getX();
        lastY = e.getY();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchEnabled) {
            return false;
        }
        // Only IllegalArgumentException is caught; it is reported as not intercepted.
        try {
            return handleIntercept(ev);
        } catch (IllegalArgumentException e) {
            log.log("onInterceptTouchEvent error", e);
        }
        return false;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Exclusion rects are rebuilt only when the bounds change, and the single-item list
        // replaces any earlier one.
        if (SdkUtil.geQ() && changed) {
            Rect exclusionRect = co.milavia.bricks.extras.utils.ViewUtils.INSTANCE.createRectInMiddleHeight(l, t, r, b, 200, getContext());
            setSystemGestureExclusionRects(Collections.singletonList(exclusionRect));
        }

        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!touchEnabled) {
            return false;
        }
        try {
            return super.onTouchEvent(e);
        } catch (IllegalArgumentException error) {
            log.log("onTouchEvent error", error);
        }
        return false;
    }

    /**
     * When disabled, both onInterceptTouchEvent and onTouchEvent return false without consulting
     * RecyclerView.
     */
    public void setEnableTouches(boolean enabled) {
        touchEnabled = enabled;
    }
}
