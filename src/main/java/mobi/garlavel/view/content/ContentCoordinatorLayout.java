/*
 * A CoordinatorLayoutEx that answers outside scroll, pinch and layer queries by delegating to the
 * ContentBehavior on one of its children. Each query scans the children again, so it always uses
 * whichever child carries that behavior at the time; with no such child each answer is false.
 */
package mobi.garlavel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.SupportLayer;

import co.milavia.bricks.extras.view.CoordinatorLayoutEx;

import com.sothree.slidinguppanel.ScrollableChild;

public class ContentCoordinatorLayout extends CoordinatorLayoutEx implements ScrollableChild, SupportLayer {
    public ContentCoordinatorLayout(Context context) {
        super(context);
    }

    public ContentCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    private ContentBehavior findContentBehavior() {
        // Returns the first child, in child order, whose layout params carry a ContentBehavior;
        // the cast assumes every child has CoordinatorLayout params.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            if (behavior instanceof ContentBehavior) {
                return ((ContentBehavior) behavior);
            }
        }
        return null;
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Tells the framework it can skip an offscreen buffer when this layout is drawn with
        // partial alpha.
        return false;
    }

    @Override
    public boolean canScrollVertically(int distance, int x, boolean positiveDirection) {
        ContentBehavior cb = findContentBehavior();
        // Only the direction is passed on; distance and x go unused.
        return cb != null && cb.canScrollVertically(positiveDirection);
    }

    @Override
    public boolean canBePinched() {
        ContentBehavior cb = findContentBehavior();
        return cb != null && cb.canBePinched();
    }

    @Override
    public boolean supportsLayer() {
        ContentBehavior cb = findContentBehavior();
        // True only when a content behavior exists and its fit value is anything other than 1.
        return cb != null && cb.getFit() != 1;
    }
}
