/*
 * Walks a view tree recursively to decide whether any descendant reports visible content, and
 * whether a view under a point can scroll up or down. One scratch Rect is shared by every call on
 * the instance and is overwritten at each level of the recursion.
 */
package app.list.visibility;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewCallback;

public class VisibilityChecker {
    private Rect visibleRect = new Rect();

    private boolean canScrollList(RecyclerView recyclerView, boolean downTroughReverseScroll) {
        return recyclerView.canScrollVertically(downTroughReverseScroll ? 1 : -1);
    }

    /**
     * A visible view counts only when it or a descendant is a ViewCallback reporting visible
     * content, so a plain leaf returns false. The flag affects only the view passed in, since
     * children are always checked with it set, from last to first.
     */
    public boolean isViewVisible(View view, boolean useVisibilityCallback) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }

        if (!view.getGlobalVisibleRect(visibleRect)) {
            return false;
        }

        if (useVisibilityCallback && view instanceof ViewCallback && ((ViewCallback) view).isContentVisible()) {
            return true;
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = ((ViewGroup) view);
            for (int i = group.getChildCount() - 1; i >= 0; --i) {
                if (isViewVisible(group.getChildAt(i), true)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The point uses the coordinate space of getGlobalVisibleRect, and true for
     * downTroughReverseScroll tests direction 1. A WebView answers alone without searching
     * further. A RecyclerView's own scroll check runs only after none of its children under the
     * point can scroll.
     */
    public boolean isVisibleAtPoint(View mainView, int x, int y, boolean useCallback, boolean downTroughReverseScroll) {
        if (mainView.getVisibility() != View.VISIBLE) {
            return false;
        }

        if (!mainView.getGlobalVisibleRect(visibleRect)) {
            return false;
        }

        if (!visibleRect.contains(x, y)) {
            return false;
        }

        if (mainView instanceof WebView) {
            return mainView.canScrollVertically(downTroughReverseScroll ? 1 : -1);
        }

        if (useCallback && mainView instanceof ViewCallback && ((ViewCallback) mainView).canScrollAt(x, y, downTroughReverseScroll)) {
            return true;
        }

        if (mainView instanceof ViewGroup) {
            ViewGroup group = ((ViewGroup) mainView);
            for (int i = group.getChildCount() - 1; i >= 0; --i) {
                if (isVisibleAtPoint(group.getChildAt(i), x, y, true, downTroughReverseScroll)) {
                    return true;
                }
            }
        }

        if (mainView instanceof RecyclerView) {
            return canScrollList((RecyclerView) mainView, downTroughReverseScroll);
        }

        return false;
    }
}
