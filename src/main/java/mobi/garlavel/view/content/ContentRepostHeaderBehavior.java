/*
 * A CoordinatorLayout behavior that pins a header view just above the top edge of the sibling
 * carrying a ContentBehavior and reports the header's height back to that behavior.
 * layoutDependsOn stores the sibling and its behavior, and onDependentViewChanged later relies on
 * both, so that dependency must be found first. Touches inside the visible header are intercepted
 * and passed to it in its own coordinates.
 */
package mobi.garlavel.view.content;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import mobi.garlavel.R;

public class ContentRepostHeaderBehavior extends CoordinatorLayout.Behavior<View> {

    private final Rect drawingRect = new Rect();
    private final RectF mappedRect = new RectF();
    private final Matrix inverseMatrix = new Matrix();
    /**
     * Read once from a boolean resource at construction, so it reflects the context's
     * configuration at that point.
     */
    private final boolean isTablet;
    private ContentBehavior contentBehavior;
    private View dependency;

    public ContentRepostHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = context.getResources();
        isTablet = resources.getBoolean(R.bool.isTablet);
    }

    /**
     * Works on a copy so the caller's event stays unchanged: the child's inverted transform is
     * applied, the child's left and top are subtracted to make the coordinates local, and the copy
     * is recycled after dispatch.
     */
    private boolean dispatchToChild(CoordinatorLayout parent, View child, MotionEvent ev) {
        child.getMatrix().invert(inverseMatrix);
        MotionEvent event = MotionEvent.obtain(ev);
        event.transform(inverseMatrix);
        event.offsetLocation(-child.getLeft(), -child.getTop());
        boolean result = child.dispatchTouchEvent(event);
        event.recycle();
        return result;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, View dependency) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof ContentBehavior) {
            contentBehavior = (ContentBehavior) behavior;
            this.dependency = dependency;
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, View child, View dependency) {
        dependency.getDrawingRect(drawingRect);
        mappedRect.set(drawingRect);
        dependency.getMatrix().mapRect(mappedRect);
        // Puts the header's bottom on the content's mapped top: a top of 300 with an 80 pixel
        // header gives a translation of 220.
        child.setTranslationY(mappedRect.top - child.getHeight());
        if (child.getVisibility() == View.VISIBLE) {
            if (isTablet) {
                CoordinatorLayout.LayoutParams layoutParams = ((CoordinatorLayout.LayoutParams) child.getLayoutParams());
                // Both margins equal the dependency's x position, truncated, so 120.7 becomes 120
                // on each side and the header is inset by that amount at both ends.
                layoutParams.leftMargin = (int) (this.dependency.getX());
                layoutParams.rightMargin = (int) (this.dependency.getX());
                child.setLayoutParams(layoutParams);
            }
            // Only a visible header reports its height; a hidden one leaves the last reported
            // value in place.
            contentBehavior.setCaptionHeight(child.getMeasuredHeight());
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, View child, @NonNull MotionEvent ev) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        return parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY());
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, View child, @NonNull MotionEvent ev) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (!parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY())) {
            return false;
        }
        return dispatchToChild(parent, child, ev);
    }
}
