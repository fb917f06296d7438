/*
 * Static helpers that find which items of a RecyclerView are visible or nearest its centre, for
 * any layout manager. LinearLayoutManager and StaggeredGridLayoutManager answer through their own
 * methods. Any other layout manager is measured here by reading each attached child's decorated
 * start and end along the scroll axis through an OrientationHelper. Lookups return
 * RecyclerView.NO_POSITION or false when there is no layout manager or no matching child. The
 * position arguments of the two boolean methods are indexes among attached children, not adapter
 * positions.
 */
package mobi.garlavel.view.sliding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewPositionUtils {
    /**
     * Private so the class is used only through its static methods.
     */
    private RecyclerViewPositionUtils() {
    }

    private static OrientationHelper createOrientationHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // A layout manager that scrolls vertically is measured along y; any other, including one
        // that scrolls neither way, is measured along x.
        return layoutManager.canScrollVertically()
                ? OrientationHelper.createVerticalHelper(layoutManager)
                : OrientationHelper.createHorizontalHelper(layoutManager);
    }

    /**
     * @return the first child in the given index range that is at least partly visible,
     * or, when {@code completelyVisible} is set, the first completely visible one.
     * If there is no such child, the first partially visible one is returned when
     * {@code acceptPartiallyVisible} is set, otherwise null.
     */
    @Nullable
    private static View findBoundaryChild(@NonNull RecyclerView.LayoutManager layoutManager,
                                          int startIndex, int endIndex,
                                          boolean completelyVisible, boolean acceptPartiallyVisible) {
        OrientationHelper helper = createOrientationHelper(layoutManager);

        final int start = helper.getStartAfterPadding();
        final int end = helper.getEndAfterPadding();
        // Lets one loop scan forward, from 0 up to but not including childCount, or backward, from
        // childCount - 1 down to but not including -1. Equal indices scan nothing and return null.
        final int direction = endIndex > startIndex ? 1 : -1;

        View silver = null;
        for (int i = startIndex; i != endIndex; i += direction) {
            View child = layoutManager.getChildAt(i);

            int childStart = helper.getDecoratedStart(child);
            int childEnd = helper.getDecoratedEnd(child);

            // The comparisons are strict: a child that ends exactly at the padded start, or starts
            // exactly at the padded end, counts as not visible. With start 0 and end 1000, a child
            // spanning 950 to 1100 is partly visible.
            if (childStart < end && childEnd > start) {
                if (completelyVisible) {
                    // The 950 to 1100 child fails this test, so it can only become the fallback.
                    if (childStart >= start && childEnd <= end) {
                        return child;
                    } else if (acceptPartiallyVisible && silver == null) {
                        silver = child;
                    }
                } else {
                    // Without completelyVisible the first partly visible child wins at once, and
                    // acceptPartiallyVisible has no effect.
                    return child;
                }
            }
        }
        return silver;
    }

    public static int findCenterPosition(@NonNull RecyclerView pager) {
        RecyclerView.LayoutManager layoutManager = pager.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }

        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        OrientationHelper helper = createOrientationHelper(layoutManager);

        // Centre of the padded area. For example, start padding 20 and total space 1000 give 520.
        int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        int minDist = Integer.MAX_VALUE;

        View closestChild = null;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childEnd = helper.getDecoratedEnd(child);

            if (childStart < center && childEnd > center) { // center is inside child
                closestChild = child;
                break;
            }

            // Otherwise the distance comes from the nearer edge: a child spanning 100 to 500 is 20
            // from centre 520. The strict < keeps the earlier child on a tie, so a child whose
            // edge lies exactly on the centre scores 0 and usually wins.
            int dist = Math.min(Math.abs(childStart - center), Math.abs(childEnd - center));
            if (dist < minDist) {
                minDist = dist;
                closestChild = child;
            }
        }

        if (closestChild != null) {
            return pager.getChildAdapterPosition(closestChild);
        }
        return RecyclerView.NO_POSITION;
    }

    public static int findFirstCompletelyVisibleItemPosition(@NonNull RecyclerView pager) {
        RecyclerView.LayoutManager layoutManager = pager.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Passing null lets the layout manager allocate an array with one entry per span. The
            // loop returns the value of the lowest-index span that has a position, which need not
            // be the smallest position across spans.
            int[] firstPositions = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null);
            // take the first span that has a valid position
            for (int pos : firstPositions) {
                if (pos != RecyclerView.NO_POSITION) {
                    return pos;
                }
            }
        } else {
            // The fallback accepts only fully visible children, so if every child is clipped the
            // result is NO_POSITION.
            View child = findBoundaryChild(layoutManager, 0, layoutManager.getChildCount(), true, false);
            if (child != null) {
                return pager.getChildAdapterPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public static int findFirstVisibleItemPosition(@NonNull RecyclerView pager) {
        RecyclerView.LayoutManager layoutManager = pager.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] firstPositions = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
            // take the first span that has a valid position
            for (int pos : firstPositions) {
                if (pos != RecyclerView.NO_POSITION) {
                    return pos;
                }
            }
        } else {
            // Returns the first attached child, in child order, that overlaps the padded area at
            // all.
            View child = findBoundaryChild(layoutManager, 0, layoutManager.getChildCount(), false, true);
            if (child != null) {
                return pager.getChildAdapterPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public static int findLastCompletelyVisibleItemPosition(@NonNull RecyclerView pager) {
        RecyclerView.LayoutManager layoutManager = pager.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Here too the result is the lowest-index span's value, which need not be the largest
            // position across spans.
            int[] lastPositions = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null);
            // take the first span that has a valid position
            for (int pos : lastPositions) {
                if (pos != RecyclerView.NO_POSITION) {
                    return pos;
                }
            }
        } else {
            // Scans from the last attached child down to index 0. With no children the range from
            // -1 to -1 is empty.
            View child = findBoundaryChild(layoutManager, layoutManager.getChildCount() - 1, -1, true, false);
            if (child != null) {
                return pager.getChildAdapterPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public static int findLastVisibleItemPosition(@NonNull RecyclerView pager) {
        RecyclerView.LayoutManager layoutManager = pager.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            // take the first span that has a valid position
            for (int pos : lastPositions) {
                if (pos != RecyclerView.NO_POSITION) {
                    return pos;
                }
            }
        } else {
            // The same backward scan, stopping at the first child that overlaps the padded area at
            // all.
            View child = findBoundaryChild(layoutManager, layoutManager.getChildCount() - 1, -1, false, true);
            if (child != null) {
                return pager.getChildAdapterPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public static boolean isEndOfItemVisible(@NonNull RecyclerView pager, int position) {
        RecyclerView.LayoutManager layoutManager = pager.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }

        // position indexes the currently attached children, so the same adapter item can have a
        // different index after scrolling.
        View child = layoutManager.getChildAt(position);
        if (child == null) {
            return false;
        }

        OrientationHelper helper = createOrientationHelper(layoutManager);
        int start = helper.getStartAfterPadding();
        int end = helper.getEndAfterPadding();
        int childStart = helper.getDecoratedStart(child);
        int childEnd = helper.getDecoratedEnd(child);

        // True when the child overlaps the padded area and its end lies inside it, even if its
        // start is clipped. With the area 0 to 1000, a child at -200 to 300 passes and one at 800
        // to 1100 fails.
        return childStart < end && childEnd > start && childEnd <= end;
    }

    public static boolean isItemCompletelyVisible(@NonNull RecyclerView pager, int position) {
        RecyclerView.LayoutManager layoutManager = pager.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }

        View child = layoutManager.getChildAt(position);
        if (child == null) {
            return false;
        }

        // The one-element range from position to position + 1 reuses the full-visibility test, so
        // both ends of the child must lie within the padded area.
        return findBoundaryChild(layoutManager, position, position + 1, true, false) != null;
    }
}
