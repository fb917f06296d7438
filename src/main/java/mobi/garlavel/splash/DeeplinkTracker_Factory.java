/*
 * Dagger factory for DeeplinkTracker. It holds one provider for the activity and one for the
 * logger. Each get() resolves both and passes them to newInstance, which calls the constructor. No
 * scope is recorded, so each get() returns a new tracker.
 */
package mobi.garlavel.splash;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.flyer.AppsFlyerLogger;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkTracker_Factory implements Factory<DeeplinkTracker> {
  private final Provider<Activity> activityProvider;

  private final Provider<AppsFlyerLogger> appsFlyerLoggerProvider;

  public DeeplinkTracker_Factory(Provider<Activity> activityProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider) {
    this.activityProvider = activityProvider;
    this.appsFlyerLoggerProvider = appsFlyerLoggerProvider;
  }

  @Override
  public DeeplinkTracker get() {
    // The activity provider is resolved before the logger provider, matching the constructor's
    // parameter order.
    return newInstance(activityProvider.get(), appsFlyerLoggerProvider.get());
  }

  public static DeeplinkTracker_Factory create(Provider<Activity> activityProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider) {
    return new DeeplinkTracker_Factory(activityProvider, appsFlyerLoggerProvider);
  }

  public static DeeplinkTracker newInstance(Activity activity, AppsFlyerLogger appsFlyerLogger) {
    return new DeeplinkTracker(activity, appsFlyerLogger);
  }
}
