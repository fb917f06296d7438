/*
 * Fills three fields of an existing ElementExploreChannelsViewController: the inner
 * ExploreChannelsViewController, the InnerEventsTracker and the GalleryItemsProvider.
 * injectMembers resolves each stored provider and writes its value through a static per-field
 * method. ElementExploreChannelsViewController_Factory also calls those static methods directly
 * after construction, so both paths set the same fields in the same order.
 */
package mobi.garlavel.gallery.items.elements.explorechannels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.content.GalleryItemsProvider;

@DaggerGenerated
public final class ElementExploreChannelsViewController_MembersInjector implements MembersInjector<ElementExploreChannelsViewController> {
  private final Provider<ExploreChannelsViewController> exploreChannelsViewControllerProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<GalleryItemsProvider> galleryItemsProviderProvider;

  public ElementExploreChannelsViewController_MembersInjector(
      Provider<ExploreChannelsViewController> exploreChannelsViewControllerProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<GalleryItemsProvider> galleryItemsProviderProvider) {
    this.exploreChannelsViewControllerProvider = exploreChannelsViewControllerProvider;
    this.trackerProvider = trackerProvider;
    this.galleryItemsProviderProvider = galleryItemsProviderProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than the concrete class. The providers are
   * stored without being called.
   */
  public static MembersInjector<ElementExploreChannelsViewController> create(
      Provider<ExploreChannelsViewController> exploreChannelsViewControllerProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<GalleryItemsProvider> galleryItemsProviderProvider) {
    return new ElementExploreChannelsViewController_MembersInjector(exploreChannelsViewControllerProvider, trackerProvider, galleryItemsProviderProvider);
  }

  @Override
  public void injectMembers(ElementExploreChannelsViewController instance) {
    injectExploreChannelsViewController(instance, exploreChannelsViewControllerProvider.get());
    injectInnerEventsTracker(instance, trackerProvider.get());
    injectGalleryItemsProvider(instance, galleryItemsProviderProvider.get());
  }

  /**
   * The annotation names the target field in full. Each static injector writes its argument
   * straight into that field, so the field must be accessible from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.explorechannels.ElementExploreChannelsViewController.exploreChannelsViewController")
  public static void injectExploreChannelsViewController(
      ElementExploreChannelsViewController instance,
      ExploreChannelsViewController exploreChannelsViewController) {
    instance.exploreChannelsViewController = exploreChannelsViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.explorechannels.ElementExploreChannelsViewController.innerEventsTracker")
  public static void injectInnerEventsTracker(ElementExploreChannelsViewController instance,
      InnerEventsTracker innerEventsTracker) {
    // There is no null check here: a null argument is stored as is.
    instance.innerEventsTracker = innerEventsTracker;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.explorechannels.ElementExploreChannelsViewController.galleryItemsProvider")
  public static void injectGalleryItemsProvider(ElementExploreChannelsViewController instance,
      GalleryItemsProvider galleryItemsProvider) {
    instance.galleryItemsProvider = galleryItemsProvider;
  }
}
