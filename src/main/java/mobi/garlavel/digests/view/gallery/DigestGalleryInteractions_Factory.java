/*
 * Builds DigestGalleryInteractions from an inner events tracker, a gallery adapter items delegate
 * and a digest gallery unread manager. Each dependency comes from its own Provider. The
 * constructor and create() only store the three providers. get() resolves them in that order and
 * hands the results to newInstance(), which calls the interactions constructor with the same
 * order.
 */
package mobi.garlavel.digests.view.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.digests.model.gallery.DigestGalleryUnreadManager;
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate;

public final class DigestGalleryInteractions_Factory implements Factory<DigestGalleryInteractions> {
    public final Provider<InnerEventsTracker> trackerProvider;
    public final Provider<GalleryAdapterItemsDelegate> delegateProvider;
    public final Provider<DigestGalleryUnreadManager> unreadManagerProvider;

    /**
     * Parameter order here must match create(), get() and newInstance(), so adding a dependency
     * means changing all four together.
     */
    public DigestGalleryInteractions_Factory(
            Provider<InnerEventsTracker> trackerProvider,
            Provider<GalleryAdapterItemsDelegate> delegateProvider,
            Provider<DigestGalleryUnreadManager> unreadManagerProvider
    ) {
        this.trackerProvider = trackerProvider;
        this.delegateProvider = delegateProvider;
        this.unreadManagerProvider = unreadManagerProvider;
    }

    @Override
    public DigestGalleryInteractions get() {
        // Providers are called in field order, tracker first. If one throws, the later ones are
        // never asked and no interactions object is built.
        return newInstance(trackerProvider.get(), delegateProvider.get(), unreadManagerProvider.get());
    }

    public static DigestGalleryInteractions_Factory create(
            Provider<InnerEventsTracker> trackerProvider,
            Provider<GalleryAdapterItemsDelegate> delegateProvider,
            Provider<DigestGalleryUnreadManager> unreadManagerProvider
    ) {
        return new DigestGalleryInteractions_Factory(trackerProvider, delegateProvider, unreadManagerProvider);
    }

    /**
     * Static entry point for callers that already hold the three objects and want no Provider
     * indirection.
     */
    public static DigestGalleryInteractions newInstance(
            InnerEventsTracker tracker,
            GalleryAdapterItemsDelegate delegate,
            DigestGalleryUnreadManager unreadManager
    ) {
        return new DigestGalleryInteractions(tracker, delegate, unreadManager);
    }
}
