/*
 * A CoordinatorLayout behavior that keeps its view centred on the transformed bounds of the
 * sibling carrying a ContentBehavior. layoutDependsOn remembers that sibling, onLayoutChild
 * centres the view during layout using measured sizes, and onDependentViewChanged centres it again
 * with laid-out sizes whenever the sibling changes.
 */
package mobi.garlavel.view.content;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ContentProgressBehavior extends CoordinatorLayout.Behavior<View> {
    private final Rect drawingRect;
    private final RectF mappedRect;
    /**
     * Set by layoutDependsOn when it finds the ContentBehavior sibling; onLayoutChild reads it.
     */
    private View dependency;

    /**
     * Lets the behavior be created in code; the other constructor serves XML inflation.
     */
    public ContentProgressBehavior() {
        drawingRect = new Rect();
        mappedRect = new RectF();
    }

    public ContentProgressBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawingRect = new Rect();
        mappedRect = new RectF();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof ContentBehavior) {
            this.dependency = dependency;
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        dependency.getDrawingRect(drawingRect);
        mappedRect.set(drawingRect);
        dependency.getMatrix().mapRect(mappedRect);
        // Integer halving shifts the centre: a mapped centre of (500, 400) with a 101 by 40 child
        // gives a translation of (450, 380).
        float translationX = mappedRect.centerX() - child.getWidth() / 2;
        float translationY = mappedRect.centerY() - child.getHeight() / 2;
        child.setTranslationX(translationX);
        child.setTranslationY(translationY);
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        dependency.getDrawingRect(drawingRect);
        mappedRect.set(drawingRect);
        dependency.getMatrix().mapRect(mappedRect);
        // Measured sizes are used because this runs before the coordinator lays the child out in
        // this pass.
        float translationX = mappedRect.centerX() - child.getMeasuredWidth() / 2;
        float translationY = mappedRect.centerY() - child.getMeasuredHeight() / 2;
        child.setTranslationX(translationX);
        child.setTranslationY(translationY);
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
