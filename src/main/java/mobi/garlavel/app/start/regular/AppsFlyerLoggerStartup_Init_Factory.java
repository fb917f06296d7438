/*
 * Creates AppsFlyerLoggerStartup.Init objects from the Application and an AppsFlyerLogger. create
 * stores both providers, and each get resolves them, Application first, and passes them through
 * newInstance to the Init constructor.
 */
package mobi.garlavel.app.start.regular;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.flyer.AppsFlyerLogger;

/**
 * No qualifiers are recorded, so both dependencies come from the unqualified bindings for their
 * types.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsFlyerLoggerStartup_Init_Factory implements Factory<AppsFlyerLoggerStartup.Init> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppsFlyerLogger> loggerProvider;

  public AppsFlyerLoggerStartup_Init_Factory(Provider<Application> applicationProvider,
      Provider<AppsFlyerLogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppsFlyerLoggerStartup.Init get() {
    // A new Init is built on every call; whether the logger is shared across those objects depends
    // on the scope of the logger binding.
    return newInstance(applicationProvider.get(), loggerProvider.get());
  }

  public static AppsFlyerLoggerStartup_Init_Factory create(
      Provider<Application> applicationProvider, Provider<AppsFlyerLogger> loggerProvider) {
    return new AppsFlyerLoggerStartup_Init_Factory(applicationProvider, loggerProvider);
  }

  public static AppsFlyerLoggerStartup.Init newInstance(Application application,
      AppsFlyerLogger logger) {
    return new AppsFlyerLoggerStartup.Init(application, logger);
  }
}
