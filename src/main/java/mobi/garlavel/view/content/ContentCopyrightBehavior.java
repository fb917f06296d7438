/*
 * A CoordinatorLayout behavior that moves its view to follow the transformed position of the
 * sibling carrying a ContentBehavior, and lets the view take touches where it is drawn.
 * layoutDependsOn marks that sibling as a dependency, so the coordinator calls
 * onDependentViewChanged whenever it changes, while the touch methods claim and forward events
 * that land inside the view.
 */
package mobi.garlavel.view.content;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ContentCopyrightBehavior extends CoordinatorLayout.Behavior<View> {
    private final Rect drawingRect;
    private final RectF mappedRect;
    /**
     * Reused for every touch, so no Matrix is allocated per event.
     */
    private Matrix invertMatrix;

    public ContentCopyrightBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawingRect = new Rect();
        mappedRect = new RectF();
        invertMatrix = new Matrix();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        return behavior instanceof ContentBehavior;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        dependency.getDrawingRect(drawingRect);
        mappedRect.set(drawingRect);
        // Mapping through the dependency's transform gives its transformed bounding box relative
        // to its layout position; the box's top-left corner becomes the child's translation.
        dependency.getMatrix().mapRect(mappedRect);
        float translationX = mappedRect.left;
        float translationY = mappedRect.top;
        child.setTranslationX(translationX);
        child.setTranslationY(translationY);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Intercepts any event inside a visible child, so the coordinator sends the gesture to
        // onTouchEvent.
        return parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY());
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (!parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY())) {
            return false;
        }
        child.getMatrix().invert(invertMatrix);
        // The inverse of the child's transform is applied to the passed event itself, so the
        // caller's event still holds the changed coordinates after dispatch.
        ev.transform(invertMatrix);
        return child.dispatchTouchEvent(ev);
    }
}
