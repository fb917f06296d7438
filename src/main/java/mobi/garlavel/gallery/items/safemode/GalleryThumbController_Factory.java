/*
 * Supplies GalleryThumbController to Dagger from a single IFetcher provider. The controller's
 * constructor expects the fetcher named "thumb_content_fetcher", so the graph must pass the
 * provider bound under that name.
 */
package mobi.garlavel.gallery.items.safemode;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.download.IFetcher;

public final class GalleryThumbController_Factory implements Factory<GalleryThumbController> {
    /**
     * No qualifier is attached to this field, so the name that selects the fetcher is carried only
     * by the binding the graph supplies here.
     */
    public final Provider<IFetcher> fetcherProvider;

    public GalleryThumbController_Factory(Provider<IFetcher> fetcherProvider) {
        this.fetcherProvider = fetcherProvider;
    }

    public static GalleryThumbController_Factory create(Provider<IFetcher> fetcherProvider) {
        return new GalleryThumbController_Factory(fetcherProvider);
    }

    public static GalleryThumbController newInstance(IFetcher fetcher) {
        return new GalleryThumbController(fetcher);
    }

    /**
     * Resolves the fetcher and builds a new controller on each call. Nothing is cached here.
     */
    @Override public GalleryThumbController get() {
        return newInstance(fetcherProvider.get());
    }
}
