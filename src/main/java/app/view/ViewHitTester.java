/*
 * Reduces the sliding panel's scroll-position query to whether the given view can still scroll.
 */
package app.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Nullable;

import com.sothree.slidinguppanel.ScrollableViewHelper;

public class ViewHitTester extends ScrollableViewHelper {
    private final Rect rect = new Rect();

    public boolean hitTest(@Nullable View scrollableView, int x, int y, int dy) {
        return scrollableView != null && scrollableView.canScrollVertically(dy < 0 ? 1 : -1);
    }

    @Override
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        if (scrollableView == null || !scrollableView.getGlobalVisibleRect(rect)) {
            return 0;
        }
        // Returns 1 if the visible view can still scroll and 0 otherwise; isSlidingUp passes dy 1,
        // which hitTest turns into an upward check.
        return hitTest(scrollableView, rect.centerX(), rect.centerY(), isSlidingUp ? 1 : -1) ? 1 : 0;
    }
}
