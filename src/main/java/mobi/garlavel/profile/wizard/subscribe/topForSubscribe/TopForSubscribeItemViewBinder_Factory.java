/*
 * Dagger-generated factory for TopForSubscribeItemViewBinder, which needs four dependencies: the
 * hosting Activity, the inner events tracker, the default colors provider and the avatar loader.
 * The component supplies one Provider per dependency through create(). Each get() resolves all
 * four and passes them to newInstance(), which calls the binder's constructor in that fixed
 * argument order.
 */
package mobi.garlavel.profile.wizard.subscribe.topForSubscribe;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader;
import mobi.garlavel.util.DefaultColorsArrayProvider;

@DaggerGenerated
public final class TopForSubscribeItemViewBinder_Factory implements Factory<TopForSubscribeItemViewBinder> {
  /**
   * Resolved at get() time, so the binder receives whichever Activity the component currently
   * provides.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<DefaultColorsArrayProvider> colorsArrayProvider;

  private final Provider<UserAvatarLoader> avatarLoaderProvider;

  public TopForSubscribeItemViewBinder_Factory(Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<DefaultColorsArrayProvider> colorsArrayProvider,
      Provider<UserAvatarLoader> avatarLoaderProvider) {
    this.activityProvider = activityProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.colorsArrayProvider = colorsArrayProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
  }

  @Override
  public TopForSubscribeItemViewBinder get() {
    // All four providers are queried on each call in constructor-parameter order, and a fresh
    // binder is returned every time.
    return newInstance(activityProvider.get(), innerEventsTrackerProvider.get(), colorsArrayProvider.get(), avatarLoaderProvider.get());
  }

  /**
   * Providers are only stored here and none is resolved, so creating the factory triggers no
   * dependency construction.
   */
  public static TopForSubscribeItemViewBinder_Factory create(Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<DefaultColorsArrayProvider> colorsArrayProvider,
      Provider<UserAvatarLoader> avatarLoaderProvider) {
    return new TopForSubscribeItemViewBinder_Factory(activityProvider, innerEventsTrackerProvider, colorsArrayProvider, avatarLoaderProvider);
  }

  /**
   * Argument order must match the binder constructor exactly, since the types are passed
   * positionally.
   */
  public static TopForSubscribeItemViewBinder newInstance(Activity activity,
      InnerEventsTracker innerEventsTracker, DefaultColorsArrayProvider colorsArrayProvider,
      UserAvatarLoader avatarLoader) {
    return new TopForSubscribeItemViewBinder(activity, innerEventsTracker, colorsArrayProvider, avatarLoader);
  }
}
