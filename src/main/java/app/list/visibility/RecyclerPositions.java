/*
 * Finds adapter positions of a RecyclerView's children: the child nearest the middle of the scroll
 * axis, or the first or last child that is partly or fully visible. Linear and staggered grid
 * layout managers answer through their own methods. Any other manager is scanned child by child
 * with an OrientationHelper along the axis it scrolls. The position finders return -1 when there
 * is no layout manager or nothing is found, while isItemVisible tests one child by index.
 */
package app.list.visibility;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerPositions {
    /**
     * A manager that can scroll vertically is measured along y. Any other, including one that
     * cannot scroll at all, is measured along x.
     */
    private static OrientationHelper orientationHelperFor(@NonNull RecyclerView.LayoutManager layoutManager) {
        return layoutManager.canScrollVertically() ? OrientationHelper.createVerticalHelper(layoutManager) : OrientationHelper.createHorizontalHelper(layoutManager);
    }

    /**
     * Returns the adapter position of the child whose decorated bounds strictly contain the centre
     * of the padded area. Failing that, it returns the child whose nearer edge is closest to the
     * centre. Example with centre 500: children at 300 to 480 and at 520 to 700 are both 20 away,
     * and the strict less-than keeps the one met first in child order.
     */
    public static int findCenterPosition(@NonNull RecyclerView recycler) {
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        if (layoutManager == null) {
            return -1;
        }
        int count = layoutManager.getChildCount();
        if (count == 0) {
            return -1;
        }

        OrientationHelper orientationHelper = orientationHelperFor(layoutManager);
        // Example: start 100 and total space 800 give 100 + 400 = 500. Integer division drops the
        // remainder, so total space 801 gives the same result.
        int center = orientationHelper.getStartAfterPadding() + orientationHelper.getTotalSpace() / 2;

        View closestChild = null;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            View child = layoutManager.getChildAt(i);
            int start = orientationHelper.getDecoratedStart(child);
            int end = orientationHelper.getDecoratedEnd(child);
            // A child whose edge sits exactly on the centre fails this test and gets distance 0,
            // so only a later child straddling the centre can replace it.
            if (start < center && end > center) {
                // center view
                closestChild = child;
                break;
            } else {
                int distance = Math.min(Math.abs(start - center), Math.abs(end - center));
                if (distance < minDistance) {
                    minDistance = distance;
                    closestChild = child;
                }
            }
        }

        return closestChild == null ? -1 : recycler.getChildAdapterPosition(closestChild);
    }

    /**
     * LinearLayoutManager and its subclasses answer directly. For a staggered grid, the result is
     * the first span entry that is not -1, taken in span order rather than as the smallest
     * position: spans [-1, 7, 4] give 7. Other managers are scanned from child index 0 for any
     * overlap with the padded area.
     */
    public static int findFirstVisiblePosition(@NonNull RecyclerView recycler) {
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        if (layoutManager == null) {
            return -1;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] spans = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
            for (int pos : spans) {
                if (pos != -1) {
                    return pos;
                }
            }
            return -1;
        }
        View foundVisibleChild = findVisibleChild(layoutManager, 0, layoutManager.getChildCount(), true, false);
        return foundVisibleChild == null ? -1 : recycler.getChildAdapterPosition(foundVisibleChild);
    }

    /**
     * Same cases as findFirstVisiblePosition, but only a child lying fully inside the padded area
     * counts, with no fallback to a partly visible one.
     */
    public static int findFirstCompletelyVisiblePosition(@NonNull RecyclerView recycler) {
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        if (layoutManager == null) {
            return -1;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] spans = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null);
            for (int pos : spans) {
                if (pos != -1) {
                    return pos;
                }
            }
            return -1;
        }
        View foundVisibleChild = findVisibleChild(layoutManager, 0, layoutManager.getChildCount(), false, false);
        return foundVisibleChild == null ? -1 : recycler.getChildAdapterPosition(foundVisibleChild);
    }

    /**
     * The fallback scans from the last child index down to 0. With no children both bounds are -1,
     * so the loop is skipped and -1 is returned.
     */
    public static int findLastVisiblePosition(@NonNull RecyclerView recycler) {
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        if (layoutManager == null) {
            return -1;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] spans = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            for (int pos : spans) {
                if (pos != -1) {
                    return pos;
                }
            }
            return -1;
        }
        View foundVisibleChild = findVisibleChild(layoutManager, layoutManager.getChildCount() - 1, -1, true, false);
        return foundVisibleChild == null ? -1 : recycler.getChildAdapterPosition(foundVisibleChild);
    }

    /**
     * Last-to-first version of findFirstCompletelyVisiblePosition, accepting only a fully
     * contained child.
     */
    public static int findLastCompletelyVisiblePosition(@NonNull RecyclerView recycler) {
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        if (layoutManager == null) {
            return -1;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] spans = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null);
            for (int pos : spans) {
                if (pos != -1) {
                    return pos;
                }
            }
            return -1;
        }
        View foundVisibleChild = findVisibleChild(layoutManager, layoutManager.getChildCount() - 1, -1, false, false);
        return foundVisibleChild == null ? -1 : recycler.getChildAdapterPosition(foundVisibleChild);
    }

    /**
     * Scans indices from "from" toward "to", excluding "to", in either direction. With
     * acceptPartiallyVisible true, the first child overlapping the range is returned. With it
     * false, only a child lying fully inside the range is returned, and allowOverflow adds a
     * fallback to the first overlapping child.
     */
    @Nullable
    private static View findVisibleChild(@NonNull RecyclerView.LayoutManager layoutManager, int from, int to, boolean acceptPartiallyVisible, boolean allowOverflow) {
        OrientationHelper orientationHelper = orientationHelperFor(layoutManager);
        int listStart = orientationHelper.getStartAfterPadding();
        int listEnd = orientationHelper.getEndAfterPadding();
        // The loop stops on equality with "to", so that index is never read.
        int next = to > from ? 1 : -1;
        View partiallyVisible = null;
        for (int i = from; i != to; i += next) {
            View child = layoutManager.getChildAt(i);
            int start = orientationHelper.getDecoratedStart(child);
            int end = orientationHelper.getDecoratedEnd(child);
            // The comparisons are strict, so a child ending exactly at listStart or starting
            // exactly at listEnd does not overlap. Example with a padded area of 0 to 1000: a
            // child at -50 to 100 overlaps but is not fully inside, so only the partial mode
            // returns it.
            if (start < listEnd && end > listStart) {
                if (acceptPartiallyVisible) {
                    return child;
                } else if (start >= listStart && end <= listEnd) {
                    return child;
                } else if (allowOverflow && partiallyVisible == null) {
                    partiallyVisible = child;
                }
            }
        }
        return partiallyVisible;
    }

    /**
     * The child counts as visible when it overlaps the padded area and its end is not past
     * listEnd, while its start may lie before listStart. Example with an area of 0 to 1000: a
     * child at -50 to 100 is visible, one at 900 to 1050 is not.
     */
    public static boolean isItemVisible(@NonNull RecyclerView recycler, int position) {
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }

        View child = layoutManager.getChildAt(position);
        // position is passed straight to getChildAt(), and a null result counts as not visible.
        if (child == null) {
            return false;
        }

        OrientationHelper orientationHelper = orientationHelperFor(layoutManager);
        int listStart = orientationHelper.getStartAfterPadding();
        int listEnd = orientationHelper.getEndAfterPadding();
        int start = orientationHelper.getDecoratedStart(child);
        int end = orientationHelper.getDecoratedEnd(child);

        return start < listEnd && end > listStart && end <= listEnd;
    }
}
