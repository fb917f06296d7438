/*
 * Callbacks for content visibility and for whether scrolling may start at a point.
 */
package app.view;

public interface ViewCallback {
    boolean isContentVisible();

    boolean canScrollAt(int x, int y, boolean downTroughReverseScroll);
}
