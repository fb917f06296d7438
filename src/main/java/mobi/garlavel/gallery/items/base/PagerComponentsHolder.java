/*
 * Builds the pager pieces in order: a pager controller from a view, then a scroll controller and
 * an adapter that each take that controller, so the controller must be created first.
 */
package mobi.garlavel.gallery.items.base;

import android.view.View;

import mobi.garlavel.gallery.GalleyPagerScrollController;
import mobi.garlavel.gallery.adapter.GalleryAdapter;

public interface PagerComponentsHolder {
    GalleryPagerController createPagerController(View view);

    GalleyPagerScrollController createScrollController(GalleryPagerController galleryPagerController);

    GalleryAdapter createAdapter(GalleryPagerController pagerController);

    void destroy();
}
