/*
 * Dagger factory for DisplaySizeProvider. get() takes an Activity from the provider and builds a
 * new instance on each call, with no caching here. The static create and newInstance build the
 * factory or an instance directly.
 */
package mobi.garlavel.messenger.util;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplaySizeProvider_Factory implements Factory<DisplaySizeProvider> {
  public final Provider<Activity> activityProvider;

  public DisplaySizeProvider_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DisplaySizeProvider get() {
    return newInstance(activityProvider.get());
  }

  public static DisplaySizeProvider_Factory create(Provider<Activity> activityProvider) {
    return new DisplaySizeProvider_Factory(activityProvider);
  }

  public static DisplaySizeProvider newInstance(Activity activity) {
    return new DisplaySizeProvider(activity);
  }
}
