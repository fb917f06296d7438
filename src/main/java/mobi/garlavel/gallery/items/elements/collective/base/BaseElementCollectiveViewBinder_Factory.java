/*
 * Builds BaseElementCollectiveViewBinder instances for Dagger from two Providers: one for the
 * InnerEventsTracker and one for the BaseElementCollectiveInteractions. create and the constructor
 * only store the providers. get resolves both and hands them to newInstance, which calls the
 * binder's constructor.
 */
package mobi.garlavel.gallery.items.elements.collective.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
public final class BaseElementCollectiveViewBinder_Factory implements Factory<BaseElementCollectiveViewBinder> {
  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<BaseElementCollectiveInteractions> interactionsProvider;

  public BaseElementCollectiveViewBinder_Factory(Provider<InnerEventsTracker> trackerProvider,
      Provider<BaseElementCollectiveInteractions> interactionsProvider) {
    this.trackerProvider = trackerProvider;
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public BaseElementCollectiveViewBinder get() {
    // Both providers are asked again on every call. A binder shares its tracker or interactions
    // with earlier binders only if those providers return the same objects.
    return newInstance(trackerProvider.get(), interactionsProvider.get());
  }

  public static BaseElementCollectiveViewBinder_Factory create(
      Provider<InnerEventsTracker> trackerProvider,
      Provider<BaseElementCollectiveInteractions> interactionsProvider) {
    return new BaseElementCollectiveViewBinder_Factory(trackerProvider, interactionsProvider);
  }

  public static BaseElementCollectiveViewBinder newInstance(InnerEventsTracker tracker,
      BaseElementCollectiveInteractions interactions) {
    return new BaseElementCollectiveViewBinder(tracker, interactions);
  }
}
