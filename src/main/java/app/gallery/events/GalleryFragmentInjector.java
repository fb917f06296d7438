/*
 * Sets a gallery fragment's experimentsWrapper field directly from a static helper, with no checks
 * on either argument.
 */
package app.gallery.events;

import shuffle.feed.ExperimentsWrapper;

import mobi.garlavel.gallery_new.NewZenmeLinGalleryFragment;

public final class GalleryFragmentInjector {

    public static void injectPresenter(NewZenmeLinGalleryFragment fragment, ExperimentsWrapper presenter) {
        fragment.experimentsWrapper = presenter;
    }
}
