/*
 * Supplies ElementContactItemBinder objects by resolving a FragmentActivity and an
 * InnerEventsTracker from stored providers and handing them, in that order, to the binder's
 * constructor. create builds the factory from providers, and newInstance bypasses them and takes
 * the values themselves.
 */
package mobi.garlavel.gallery.items.elements.invite.recycler;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
public final class ElementContactItemBinder_Factory implements Factory<ElementContactItemBinder> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  public ElementContactItemBinder_Factory(Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the activity provider is queried before the tracker
   * provider; a new binder is returned on every call.
   */
  @Override
  public ElementContactItemBinder get() {
    return newInstance(activityProvider.get(), trackerProvider.get());
  }

  public static ElementContactItemBinder_Factory create(
      Provider<FragmentActivity> activityProvider, Provider<InnerEventsTracker> trackerProvider) {
    return new ElementContactItemBinder_Factory(activityProvider, trackerProvider);
  }

  public static ElementContactItemBinder newInstance(FragmentActivity activity,
      InnerEventsTracker tracker) {
    return new ElementContactItemBinder(activity, tracker);
  }
}
