// Stand-in for the sliding panel fork's CustomSlidingPanelScrollView (no registry serves the fork; slidinguppanel 3.4.0 lacks it): a ScrollView that answers the panel's ScrollableChild checks at a screen point.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class CustomSlidingPanelScrollView extends ScrollView implements ScrollableChild {

    private final Rect rect = new Rect();

    public CustomSlidingPanelScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollVertically(int xPos, int yPos, boolean scrollingUp) {
        if (!isPointInside(this, xPos, yPos)) {
            return false;
        }
        if (childCanScroll(this, xPos, yPos, scrollingUp)) {
            return true;
        }
        return canScrollVertically(scrollingUp ? 1 : -1);
    }

    @Override
    public boolean canBePinched() {
        return childCanBePinched(this);
    }

    private boolean isPointInside(View view, int xPos, int yPos) {
        return view.getVisibility() == View.VISIBLE
                && view.getGlobalVisibleRect(rect)
                && rect.contains(xPos, yPos);
    }

    private boolean childCanScroll(ViewGroup group, int xPos, int yPos, boolean scrollingUp) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (!isPointInside(child, xPos, yPos)) {
                continue;
            }
            if (child instanceof ScrollableChild) {
                if (((ScrollableChild) child).canScrollVertically(xPos, yPos, scrollingUp)) {
                    return true;
                }
            } else if (child instanceof ViewGroup && childCanScroll((ViewGroup) child, xPos, yPos, scrollingUp)) {
                return true;
            }
        }
        return false;
    }

    private boolean childCanBePinched(ViewGroup group) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (child instanceof ScrollableChild) {
                if (((ScrollableChild) child).canBePinched()) {
                    return true;
                }
            } else if (child instanceof ViewGroup && childCanBePinched((ViewGroup) child)) {
                return true;
            }
        }
        return false;
    }
}
