/*
 * Builds UserPageSwipeListener instances for Dagger from a view-model provider and an
 * events-tracker provider. get() hands the listener a Lazy around the view-model provider, so the
 * view model is requested only when the listener first calls Lazy.get(), while the tracker is
 * fetched at once. The empty ScopeMetadata marks the binding unscoped, so every get() yields a new
 * listener.
 */
package mobi.garlavel.explore2.ui.fragment.tabs.viewpager.pagechangelistener;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPageSwipeListener_Factory implements Factory<UserPageSwipeListener> {
  private final Provider<ExploreTwoTabsViewModel> exploreTwoTabsViewModelProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public UserPageSwipeListener_Factory(Provider<ExploreTwoTabsViewModel> exploreTwoTabsViewModelProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.exploreTwoTabsViewModelProvider = exploreTwoTabsViewModelProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  @Override
  public UserPageSwipeListener get() {
    // DoubleCheck.lazy creates a new memoizing wrapper on every call, so each listener caches its
    // own view model reference after the first access rather than sharing one wrapper.
    return newInstance(DoubleCheck.lazy(exploreTwoTabsViewModelProvider), innerEventsTrackerProvider.get());
  }

  public static UserPageSwipeListener_Factory create(
      Provider<ExploreTwoTabsViewModel> exploreTwoTabsViewModelProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new UserPageSwipeListener_Factory(exploreTwoTabsViewModelProvider, innerEventsTrackerProvider);
  }

  public static UserPageSwipeListener newInstance(Lazy<ExploreTwoTabsViewModel> exploreTwoTabsViewModelProvider,
      InnerEventsTracker innerEventsTracker) {
    return new UserPageSwipeListener(exploreTwoTabsViewModelProvider, innerEventsTracker);
  }
}
