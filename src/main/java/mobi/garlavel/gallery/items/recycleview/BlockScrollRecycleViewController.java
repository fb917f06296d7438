/*
 * Stops the gallery RecyclerView from being dragged back past a left limit position. A touch
 * listener records where a gesture starts. On each move it checks whether the finger goes toward
 * earlier positions (or has not moved) while the central position already sits at or before the
 * limit. If so, it snaps back to the central position and takes over the gesture. attach() and
 * destroy() add and remove that listener, and setLeftLimitPosition() can change the limit at any
 * time.
 */
package mobi.garlavel.gallery.items.recycleview;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.GalleryRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import mobi.garlavel.gallery.items.base.GalleryPagerController;

public class BlockScrollRecycleViewController {
    private final GalleryRecyclerView recyclerView;
    private final CurrentPositionPagerProvider pagerProvider;
    private final BlockScrollTouchListener touchListener = new BlockScrollTouchListener();
    /**
     * A value of 0 blocks backward drags while the central position is 0. Any negative value turns
     * blocking off.
     */
    private int leftLimitPosition = 0;

    private class BlockScrollTouchListener extends RecyclerView.SimpleOnItemTouchListener {
        /**
         * -1 marks "no gesture origin recorded". It is reset on ACTION_UP and ACTION_CANCEL.
         */
        private float startX = -1f;
        private float startY = -1f;

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, MotionEvent e) {
            switch (e.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    startX = e.getX();
                    startY = e.getY();
                    return false;
                }
                case MotionEvent.ACTION_MOVE: {
                    float x = e.getX();
                    float y = e.getY();

                    // If a move arrives without a recorded ACTION_DOWN, the first move becomes the
                    // origin, so its difference is 0 and still counts as a backward drag.
                    if (startX < 0) {
                        startX = x;
                    }
                    if (startY < 0) {
                        startY = y;
                    }

                    float difference = recyclerView.isHorizontal() ? x - startX : y - startY;
                    // Example: limit 3 and central position 2 give 3 >= 2, so a rightward drag on
                    // a horizontal list snaps back to 2. Returning true makes RecyclerView route
                    // the rest of the gesture to this listener, whose inherited onTouchEvent does
                    // nothing, so the list stops following the finger.
                    if (difference >= 0 && isCentralPositionBeyondLimit()) {
                        recyclerView.smoothScrollToPosition(pagerProvider.getCentralPosition());
                        return true;
                    }
                    return false;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    startX = -1f;
                    startY = -1f;
                    return false;
                }
            }
            return false;
        }
    }

    public BlockScrollRecycleViewController(CurrentPositionPagerProvider pagerProvider, GalleryPagerController pagerController) {
        this.pagerProvider = pagerProvider;
        // Throws ClassCastException if the controller's view is not a GalleryRecyclerView.
        this.recyclerView = (GalleryRecyclerView) pagerController.getView();
    }

    private boolean isCentralPositionBeyondLimit() {
        return isLeftLimitReached(pagerProvider.getCentralPosition());
    }

    private boolean isLeftLimitReached(int position) {
        if (leftLimitPosition < 0) {
            return false;
        }
        // Inclusive comparison: a position equal to the limit counts as reached.
        return leftLimitPosition >= position;
    }

    public void attach() {
        recyclerView.addOnItemTouchListener(touchListener);
    }

    /**
     * Removes the same listener instance that attach() added. Call it before dropping the
     * controller so the RecyclerView no longer calls back into it.
     */
    public void destroy() {
        recyclerView.removeOnItemTouchListener(touchListener);
    }

    public void setLeftLimitPosition(int leftLimitPosition) {
        this.leftLimitPosition = leftLimitPosition;
    }

}
