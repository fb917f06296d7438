/*
 * Supplies GalleryBackgroundManager instances for dependency injection. get resolves the scroll
 * notifier, transform notifier, Context, item background provider and gallery items provider, in
 * that order, and passes them to newInstance, which calls the injected constructor. create wraps
 * the providers in a factory without resolving any of them. Each get builds a new manager, so
 * sharing one manager across a gallery relies on the scoped component caching what this factory
 * returns.
 */
package mobi.garlavel.gallery;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;

public final class GalleryBackgroundManager_Factory implements Factory<GalleryBackgroundManager> {
    /**
     * The fields are declared in a different order from the constructor. The constructor's order
     * matches GalleryBackgroundManager's own parameters.
     */
    public final Provider<Context> contextProvider;
    public final Provider<GalleryItemBackgroundProvider> itemBackgroundProvider;
    public final Provider<GalleryItemsProvider> galleryItemsProvider;
    public final Provider<PageTransformNotifier> transformNotifierProvider;
    public final Provider<PagerScrollNotifier> scrollNotifierProvider;

    public GalleryBackgroundManager_Factory(Provider<PagerScrollNotifier> scrollNotifierProvider, Provider<PageTransformNotifier> transformNotifierProvider, Provider<Context> contextProvider, Provider<GalleryItemBackgroundProvider> itemBackgroundProvider, Provider<GalleryItemsProvider> galleryItemsProvider) {
        this.scrollNotifierProvider = scrollNotifierProvider;
        this.transformNotifierProvider = transformNotifierProvider;
        this.contextProvider = contextProvider;
        this.itemBackgroundProvider = itemBackgroundProvider;
        this.galleryItemsProvider = galleryItemsProvider;
    }

    @Override
    public GalleryBackgroundManager get() {
        // The new manager has not registered any listeners yet. onCreate must still be called on
        // it before it reacts to paging.
        return newInstance(this.scrollNotifierProvider.get(), this.transformNotifierProvider.get(), this.contextProvider.get(), this.itemBackgroundProvider.get(), this.galleryItemsProvider.get());
    }

    public static GalleryBackgroundManager_Factory create(Provider<PagerScrollNotifier> scrollNotifierProvider, Provider<PageTransformNotifier> transformNotifierProvider, Provider<Context> contextProvider, Provider<GalleryItemBackgroundProvider> itemBackgroundProvider, Provider<GalleryItemsProvider> galleryItemsProvider) {
        return new GalleryBackgroundManager_Factory(scrollNotifierProvider, transformNotifierProvider, contextProvider, itemBackgroundProvider, galleryItemsProvider);
    }

    public static GalleryBackgroundManager newInstance(PagerScrollNotifier scrollNotifier, PageTransformNotifier transformNotifier, Context context, GalleryItemBackgroundProvider backgroundProvider, GalleryItemsProvider itemsProvider) {
        return new GalleryBackgroundManager(scrollNotifier, transformNotifier, context, backgroundProvider, itemsProvider);
    }
}
