/*
 * Builds CollectiveAnnounceViewController objects from six providers: the hosting activity, the
 * item event listener, the gallery fragment, the presenter, the inner events tracker and the
 * tap-instead-of-swipe criterion. create wraps the providers in a factory. get pulls one value
 * from each in a fixed order, and newInstance passes those values to the constructor.
 */
package mobi.garlavel.gallery.items.announce;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;

@DaggerGenerated
public final class CollectiveAnnounceViewController_Factory implements Factory<CollectiveAnnounceViewController> {
  /**
   * Each field holds a provider rather than a value, so get can fetch the dependencies afresh on
   * every call.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GalleryViewItemEventListener> itemEventListenerProvider;

  private final Provider<GalleryFragment> galleryFragmentProvider;

  private final Provider<CollectiveAnnouncePresenter> presenterProvider;

  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public CollectiveAnnounceViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> itemEventListenerProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<CollectiveAnnouncePresenter> presenterProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {
    this.activityProvider = activityProvider;
    this.itemEventListenerProvider = itemEventListenerProvider;
    this.galleryFragmentProvider = galleryFragmentProvider;
    this.presenterProvider = presenterProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.tapInsteadSwipeCriterionProvider = tapInsteadSwipeCriterionProvider;
  }

  /**
   * Same as calling the constructor. It returns a new factory each time, holding the six providers
   * unchanged.
   */
  public static CollectiveAnnounceViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> itemEventListenerProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<CollectiveAnnouncePresenter> presenterProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {
    return new CollectiveAnnounceViewController_Factory(activityProvider, itemEventListenerProvider, galleryFragmentProvider, presenterProvider, eventsTrackerProvider, tapInsteadSwipeCriterionProvider);
  }

  /**
   * Calls the constructor directly, so a caller that already holds all six dependencies can use it
   * without providers.
   */
  public static CollectiveAnnounceViewController newInstance(FragmentActivity activity,
      GalleryViewItemEventListener itemEventListener, GalleryFragment galleryFragment,
      CollectiveAnnouncePresenter presenter, InnerEventsTracker eventsTracker,
      TapInsteadSwipeCriterion tapInsteadSwipeCriterion) {
    return new CollectiveAnnounceViewController(activity, itemEventListener, galleryFragment, presenter, eventsTracker, tapInsteadSwipeCriterion);
  }

  @Override
  public CollectiveAnnounceViewController get() {
    return newInstance(activityProvider.get(), itemEventListenerProvider.get(), galleryFragmentProvider.get(), presenterProvider.get(), eventsTrackerProvider.get(), tapInsteadSwipeCriterionProvider.get());
  }
}
