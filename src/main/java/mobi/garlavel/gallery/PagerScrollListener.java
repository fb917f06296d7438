/*
 * Callback interface for pager scroll events. Every method has an empty default body, so an
 * implementer overrides only the events it needs and ignores the rest.
 */
package mobi.garlavel.gallery;

import app.gallery2.ScrollDirection;
import mobi.garlavel.gallery.scroll.ScrollState;

public interface PagerScrollListener {
    /**
     * Declared in an interface, so this is implicitly public static final and shared by every
     * implementer.
     */
    long DETACH_SURFACE_TIMEOUT_MILLIS = 16L;

    default void onCentralPageChanged(int newRealPosition, int oldPosition) {
    }

    default void onScrolled(int dx, int dy, int absoluteScrolledX, int absoluteScrolledY) {
    }

    default void onScrollStateChanged(ScrollState scrollState, int scrollDirection, int pagesDiff) {
    }

    default void onPageScrolled(ScrollDirection direction) {
    }
}
