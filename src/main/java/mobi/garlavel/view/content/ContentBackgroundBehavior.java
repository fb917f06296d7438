/*
 * A CoordinatorLayout behavior that keeps a view over a sibling using ContentBehavior. Each time
 * that sibling changes, the child is moved to the sibling's on-screen top-left corner, held no
 * further left or up than the parent's own left and top. The two rectangles are reused on every
 * callback.
 */
package mobi.garlavel.view.content;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ContentBackgroundBehavior extends CoordinatorLayout.Behavior<View> {

    private final Rect drawingRect;
    private final RectF mappedRect;

    public ContentBackgroundBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawingRect = new Rect();
        mappedRect = new RectF();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Any sibling whose layout params carry a ContentBehavior counts as a dependency.
        return ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior() instanceof ContentBehavior;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        // The drawing rect is in the view's own coordinates, and mapping it through the view's
        // matrix applies its scale, rotation and translation.
        dependency.getDrawingRect(drawingRect);
        mappedRect.set(drawingRect);
        dependency.getMatrix().mapRect(mappedRect);

        // Example: a mapped top of -40 with the parent's top at 0 gives a translation of 0, so the
        // child stops at the parent's edge.
        final float returnX = Math.max(mappedRect.left, parent.getLeft());
        final float returnY = Math.max(mappedRect.top, parent.getTop());

        child.setTranslationX(returnX);
        child.setTranslationY(returnY);

        // Returning true reports that the child's position changed.
        return true;
    }
}
