/*
 * Recursive searches of a view tree for a descendant that can be pinched, or that can scroll
 * vertically at a touch point in screen coordinates. Both walk children from the last index to the
 * first and stop at the first match. Both skip subtrees that are not VISIBLE or have no on-screen
 * area. The rect field is scratch space overwritten at each level of the recursion, so it holds
 * only the rect of the view checked last.
 */
package mobi.garlavel.view.sliding;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.ScrollableChild;

public class SlidingScrollHelper {

    private Rect rect = new Rect();

    private boolean canScrollRecyclerView(RecyclerView recyclerView, boolean scrollToBottom) {
        // Positive direction asks whether the list can scroll further toward its bottom, negative
        // toward its top.
        int direction = scrollToBottom ? 1 : -1;
        return recyclerView.canScrollVertically(direction);
    }

    public boolean hasPinchableChild(View view, boolean checkCurrentView) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }

        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }

        // With checkCurrentView false the root itself is skipped; each descendant the recursion
        // reaches is still checked, since the recursion passes true.
        boolean currentViewIsPinchable = checkCurrentView && view instanceof ScrollableChild && ((ScrollableChild) view).canBePinched();

        if (currentViewIsPinchable) {
            return true;
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (hasPinchableChild(group.getChildAt(i), true)) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean hasScrollableChild(View view, int touchX, int touchY, boolean checkCurrentView, boolean directionIsDown) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }

        // getGlobalVisibleRect fills rect in screen coordinates and returns false when no part of
        // the view is on screen, so touchX and touchY must be screen coordinates too.
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }

        if (!rect.contains(touchX, touchY)) {
            return false;
        }

        if (view instanceof WebView) {
            // A WebView answers for itself and its children are not searched; direction 1 asks
            // whether it can scroll toward the bottom of its content.
            int direction = directionIsDown ? 1 : -1;
            return view.canScrollVertically(direction);
        }

        boolean currentViewIsScrollable = checkCurrentView
                && view instanceof ScrollableChild
                && ((ScrollableChild) view).canScrollVertically(touchX, touchY, directionIsDown);

        if (currentViewIsScrollable) {
            return true;
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (hasScrollableChild(group.getChildAt(i), touchX, touchY, true, directionIsDown)) {
                    return true;
                }
            }
        }

        // Checked only after the children and regardless of checkCurrentView, so a RecyclerView
        // that cannot scroll further still yields true when a nested child under the touch can.
        if (view instanceof RecyclerView) {
            return canScrollRecyclerView((RecyclerView) view, directionIsDown);
        } else {
            return false;
        }
    }
}
