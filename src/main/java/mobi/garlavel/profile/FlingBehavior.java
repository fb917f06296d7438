/*
 * Changes how the app bar reacts to a nested fling: the fling's sign is made to follow the
 * direction of the last nested pre-scroll. For an upward fling over a RecyclerView, the consumed
 * flag passed to the superclass depends on how far the list has scrolled. The pre-scroll override
 * records the direction that the fling override later reads.
 */
package mobi.garlavel.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {


    /**
     * True when the last pre-scroll dy was positive.
     */
    private boolean scrollingDown;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // For example, velocityY 500 after a pre-scroll with dy -10 becomes -500; a zero velocity
        // is left unchanged.
        if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown)) {
            velocityY *= -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // Replaces the caller's flag. If the first visible child is at adapter position 5 it
            // becomes true; at position 2 it becomes false.
            consumed = childAdapterPosition > 3;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Recorded after the superclass has handled the pre-scroll; a dy of 0 counts as not
        // scrolling down.
        scrollingDown = dy > 0;
    }
}
