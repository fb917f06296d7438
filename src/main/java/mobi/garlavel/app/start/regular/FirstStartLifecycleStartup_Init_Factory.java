/*
 * Builds the nested lifecycle init object from an AppLaunchTracker. get() resolves the tracker
 * from its provider and passes it through newInstance to the constructor. No scope is recorded, so
 * a new init object is created on every call.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.appsflyer.AppLaunchTracker;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirstStartLifecycleStartup_Init_Factory implements Factory<FirstStartLifecycleStartup.AppsFlyerInit> {
  /**
   * The field and parameter names say logger, but the object supplied and passed along is an
   * AppLaunchTracker, resolved only inside get().
   */
  private final Provider<AppLaunchTracker> appsFlyerLoggerProvider;

  public FirstStartLifecycleStartup_Init_Factory(
      Provider<AppLaunchTracker> appsFlyerLoggerProvider) {
    this.appsFlyerLoggerProvider = appsFlyerLoggerProvider;
  }

  @Override
  public FirstStartLifecycleStartup.AppsFlyerInit get() {
    return newInstance(appsFlyerLoggerProvider.get());
  }

  public static FirstStartLifecycleStartup_Init_Factory create(
      Provider<AppLaunchTracker> appsFlyerLoggerProvider) {
    return new FirstStartLifecycleStartup_Init_Factory(appsFlyerLoggerProvider);
  }

  public static FirstStartLifecycleStartup.AppsFlyerInit newInstance(AppLaunchTracker appsFlyerLogger) {
    return new FirstStartLifecycleStartup.AppsFlyerInit(appsFlyerLogger);
  }
}
