/*
 * Floats the child over the centre of a ContentBehavior sibling and forwards the touches that land
 * on it. Layout first centres the child in the parent by translation; later dependency changes
 * re-centre it on the dependency's transformed bounds. onInterceptTouchEvent claims touches inside
 * the child's bounds, and onTouchEvent maps them through the inverse of the child's matrix before
 * dispatching them to the child directly.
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

public class ContentYoutubePlayBehavior extends CoordinatorLayout.Behavior<View> {
    private final Rect dependencyRect = new Rect();
    private final RectF dependencyBounds = new RectF();

    private Matrix inverseMatrix = new Matrix();

    public ContentYoutubePlayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        return params.getBehavior() instanceof ContentBehavior;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // A hidden or zero-sized dependency leaves the child where it was, and the default
        // behavior then reports no change.
        boolean dependencyVisible = dependency.getVisibility() == View.VISIBLE &&
                dependency.getWidth() != 0 && dependency.getHeight() != 0;

        if (dependencyVisible) {
            dependency.getDrawingRect(dependencyRect);

            dependencyBounds.set(dependencyRect);
            dependency.getMatrix().mapRect(dependencyBounds);

            // Centres the child on the mapped bounds. For example, centerX 540 with a 120-wide
            // child gives translationX 480.
            float translationX = dependencyBounds.centerX() - child.getWidth() * 0.5f;
            float translationY = dependencyBounds.centerY() - child.getHeight() * 0.5f;

            child.setTranslationX(translationX);
            child.setTranslationY(translationY);

            return true;
        }

        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, MotionEvent ev) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }

        int x = (int) ev.getX();
        int y = (int) ev.getY();

        // Claims the gesture only when it starts inside the child's hit rect, so touches elsewhere
        // go on to the other views.
        return parent.isPointInChildBounds(child, x, y);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        // The subtraction and halving are integer math done before widening to float, so an odd
        // gap drops its half pixel. For example, width 1081 with a 100-wide child gives 490.
        float translationX = (parent.getWidth() - child.getMeasuredWidth()) / 2;
        float translationY = (parent.getHeight() - child.getMeasuredHeight()) / 2;

        child.setTranslationX(translationX);
        child.setTranslationY(translationY);

        // The base behavior returns false, so CoordinatorLayout still lays the child out itself
        // after the translation is set.
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }

        int x = (int) ev.getX();
        int y = (int) ev.getY();

        if (!parent.isPointInChildBounds(child, x, y)) {
            return false;
        }

        // ev.transform changes the event in place, so the caller holds the transformed coordinates
        // after this returns.
        child.getMatrix().invert(inverseMatrix);
        ev.transform(inverseMatrix);
        return child.dispatchTouchEvent(ev);
    }
}
