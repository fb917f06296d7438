/*
 * Callbacks for gallery scroll direction, page, item and layout changes, each with an empty
 * default body, so implementers override only what they need.
 */
package app.gallery2;

import mobi.garlavel.gallery.scroll.ScrollState;

public interface GalleryListener {
    default void onScrollDirectionChanged(ScrollDirection scrollDirection) {
    }

    default void onPageChanged(int index, int oldIndex) {
    }

    default void onItemChanged(ScrollState scrollState, int index, int oldIndex) {
    }

    default void onLayoutChanged(int width, int height, int bottomMargin, int rightMargin) {
    }
}
