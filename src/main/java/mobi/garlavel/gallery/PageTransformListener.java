package mobi.garlavel.gallery;

import android.view.View;

/**
 * Interface for a callback when feed pages are scrolled.
 */
public interface PageTransformListener {

    /**
     * Called when the scroll offset of the feed pages changes
     *
     * @param position        Position index of the page
     * @param positionOffset  Offset from the page at position
     */
    default void onPageScrollOffsetChanged(
            int position,
            float positionOffset) {
    }

    /**
     * Called when a page is transformed while scrolling
     *
     * @param page     View that is laid out for the page
     * @param position Position of the page
     */
    default void onPageTransform(View page, float position) {
    }
}
