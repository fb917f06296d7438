/*
 * Writes three dependencies into fields of an existing NewElementExploreChannelsViewController.
 * The static inject methods each set one field and are shared: injectMembers calls them with
 * values from this object's providers, and the controller's factory calls them directly. Nothing
 * is read back; each call overwrites whatever the field held.
 */
package mobi.garlavel.gallery_new.items.elements.explorechannels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.elements.explorechannels.ExploreChannelsViewController;

/**
 * Implements MembersInjector, so Dagger can fill these fields on a controller it did not construct
 * itself.
 */
@DaggerGenerated
public final class NewElementExploreChannelsViewController_MembersInjector implements MembersInjector<NewElementExploreChannelsViewController> {
    /**
     * Each provider is queried once per injectMembers call, never at construction.
     */
    private final Provider<ExploreChannelsViewController> exploreChannelsViewControllerProvider;
    private final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    private final Provider<GalleryItemsProvider> galleryItemsProviderProvider;

    /**
     * Only stores the providers; all lookups are deferred to injectMembers.
     */
    public NewElementExploreChannelsViewController_MembersInjector(Provider<ExploreChannelsViewController> exploreChannelsViewControllerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<GalleryItemsProvider> galleryItemsProviderProvider) {
        this.exploreChannelsViewControllerProvider = exploreChannelsViewControllerProvider;
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
        this.galleryItemsProviderProvider = galleryItemsProviderProvider;
    }

    /**
     * Returns the interface type, so callers depend only on injectMembers and not on this class.
     */
    public static MembersInjector<NewElementExploreChannelsViewController> create(Provider<ExploreChannelsViewController> exploreChannelsViewControllerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<GalleryItemsProvider> galleryItemsProviderProvider) {
        return new NewElementExploreChannelsViewController_MembersInjector(exploreChannelsViewControllerProvider, innerEventsTrackerProvider, galleryItemsProviderProvider);
    }

    /**
     * The annotation records which field this method fills. The direct assignment compiles only
     * because the field is not private and this class shares its package.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.items.elements.explorechannels.NewElementExploreChannelsViewController.exploreChannelsViewController")
    public static void injectExploreChannelsViewController(NewElementExploreChannelsViewController newElementExploreChannelsViewController, ExploreChannelsViewController exploreChannelsViewController) {
        newElementExploreChannelsViewController.exploreChannelsViewController = exploreChannelsViewController;
    }

    /**
     * Accepts null without a check; whatever value is passed is stored as is.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.items.elements.explorechannels.NewElementExploreChannelsViewController.galleryItemsProvider")
    public static void injectGalleryItemsProvider(NewElementExploreChannelsViewController newElementExploreChannelsViewController, GalleryItemsProvider galleryItemsProvider) {
        newElementExploreChannelsViewController.galleryItemsProvider = galleryItemsProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.items.elements.explorechannels.NewElementExploreChannelsViewController.innerEventsTracker")
    public static void injectInnerEventsTracker(NewElementExploreChannelsViewController newElementExploreChannelsViewController, InnerEventsTracker innerEventsTracker) {
        newElementExploreChannelsViewController.innerEventsTracker = innerEventsTracker;
    }

    /**
     * Calls get() on every provider each time, so injecting the same controller twice replaces all
     * three fields with fresh provider results.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(NewElementExploreChannelsViewController newElementExploreChannelsViewController) {
        injectExploreChannelsViewController(newElementExploreChannelsViewController, this.exploreChannelsViewControllerProvider.get());
        injectInnerEventsTracker(newElementExploreChannelsViewController, this.innerEventsTrackerProvider.get());
        injectGalleryItemsProvider(newElementExploreChannelsViewController, this.galleryItemsProviderProvider.get());
    }
}
