/*
 * Keeps the child pinned to the bottom-left of a sibling whose behavior is a ContentBehavior. It
 * also copies that sibling's visibility and, when the sibling reports one, its fit width.
 * CoordinatorLayout calls onDependentViewChanged whenever the dependency moves or resizes, and
 * that call does all the work.
 */
package mobi.garlavel.view.content;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ContentYoutubeInfoBehavior extends CoordinatorLayout.Behavior<View> {
    private final Rect dependencyRect = new Rect();
    private final RectF dependencyBounds = new RectF();

    public ContentYoutubeInfoBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        return params.getBehavior() instanceof ContentBehavior;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        child.setVisibility(dependency.getVisibility());

        int fitWidth = 0;

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior instanceof ContentBehavior) {
            fitWidth = ((ContentBehavior) behavior).getFitWidth();
        }

        ViewGroup.LayoutParams viewParams = child.getLayoutParams();

        // A fit width of 0 leaves the child's width alone. Comparing before assigning avoids
        // requesting a new layout when the width already matches.
        if (fitWidth != 0 && viewParams.width != fitWidth) {
            viewParams.width = fitWidth;
            child.setLayoutParams(viewParams);
        }

        // The drawing rect is in the dependency's own coordinates; mapping it through the
        // dependency's matrix applies its scale, rotation and translation.
        dependency.getDrawingRect(dependencyRect);

        dependencyBounds.set(dependencyRect);
        dependency.getMatrix().mapRect(dependencyBounds);

        child.setTranslationX(Math.max(dependencyBounds.left, parent.getLeft()));
        // Clamps the bottom edge to the parent's height, then lifts the child by its own height.
        // For example, bounds bottom 900, parent height 800 and child height 100 give translationY
        // 700.
        child.setTranslationY(Math.min(dependencyBounds.bottom, parent.getHeight()) - child.getHeight());

        return true;
    }
}
