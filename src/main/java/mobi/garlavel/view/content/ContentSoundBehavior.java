/*
 * Forwards touches from a CoordinatorLayout to one child view, and pins that child to the
 * bottom-right corner of a sibling whose behavior is a ContentBehavior. onInterceptTouchEvent
 * claims any gesture that lands inside the visible child. The layout then hands the rest of that
 * gesture to onTouchEvent, which undoes the child's own transform and dispatches the event to the
 * child. Whenever the sibling moves or is transformed, onDependentViewChanged translates the child
 * so it follows.
 */
package mobi.garlavel.view.content;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ContentSoundBehavior extends CoordinatorLayout.Behavior<View> {

    private final Rect viewRect = new Rect();
    private final RectF mappedRect = new RectF();
    /**
     * Reused for every event so that no matrix is allocated per touch.
     */
    private Matrix inverseMatrix = new Matrix();

    public ContentSoundBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }

        boolean result = false;
        final float x = ev.getX();
        final float y = ev.getY();

        final boolean intersectChildRect = parent.isPointInChildBounds(child, (int) x, (int) y);

        if (intersectChildRect) {
            // map the event into the child's own (transformed) coordinates
            Matrix imview = child.getMatrix();
            // Inverting the child's scale, rotation and translation lets the child receive
            // coordinates as if it were untransformed. ev.transform changes the passed event
            // itself.
            imview.invert(inverseMatrix);
            ev.transform(inverseMatrix);
            result = child.dispatchTouchEvent(ev);
        }

        return result;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior() instanceof ContentBehavior;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Example: a 400x300 sibling scaled by 0.5 about its centre maps to right 300 and bottom
        // 225. A 48x48 child then gets translations of 252 and 177.
        dependency.getDrawingRect(viewRect);
        mappedRect.set(viewRect);
        dependency.getMatrix().mapRect(mappedRect);
        final float transformedRight = mappedRect.right;
        final float transformedBottom = mappedRect.bottom;

        child.setTranslationX(transformedRight - child.getWidth());
        child.setTranslationY(transformedBottom - child.getHeight());
        // Returning true tells the layout that the child's position changed.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }

        boolean result = false;
        final float x = ev.getX();
        final float y = ev.getY();

        final boolean intersectChildRect = parent.isPointInChildBounds(child, (int) x, (int) y);

        // Claiming the gesture here makes the layout send its events to onTouchEvent above.
        if (intersectChildRect) {
            result = true;
        }

        return result;
    }
}
