/*
 * Declares the pager operations the gallery drives, extending PagerProvider: page selection,
 * offscreen limit, start offsets, adapter and visibility, touch and scroll enabling, border limits
 * and teardown through destroy.
 */
package mobi.garlavel.gallery.items.base;

import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.rv.PagerProvider;

public interface GalleryPagerController extends PagerProvider {
    /**
     * The index is a page position, and smoothScroll picks between an animated move and an
     * immediate jump.
     */
    void setCurrentItem(int item, boolean smoothScroll);

    int getCurrentItem();

    void setOffscreenPageLimit(int limit);

    int getOffscreenPageLimit();

    /**
     * Takes the left and right offsets together, so both are set in one call.
     */
    void setTargetStartPosition(int leftOffset, int rightOffset);

    void setAdapter(GalleryAdapter adapter);

    void setVisibility(int visibility);

    void invalidate();

    boolean isHapticFeedbackEnabled();

    void enableScrolling(boolean enabled);

    void setEnableTouches(boolean enabled);

    void destroy();

    void setRightBorderLimitPosition(int position);

    void setBottomBorderLimitPosition(int position);
}
