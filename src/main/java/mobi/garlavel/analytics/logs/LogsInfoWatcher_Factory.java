/*
 * Supplies LogsInfoWatcher objects built from a CrashLogsInfoController and an AppServiceLocator.
 * Both providers are stored at construction and resolved each time get() runs, the controller
 * first. The results go straight to the watcher constructor through newInstance.
 */
package mobi.garlavel.analytics.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.controllers.CrashLogsInfoController;
import mobi.garlavel.di.service.AppServiceLocator;

/**
 * The Singleton scope is metadata only, since get() itself does no caching. A second call yields a
 * second watcher, built with whatever controller and locator the providers return at that moment.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LogsInfoWatcher_Factory implements Factory<LogsInfoWatcher> {
  private final Provider<CrashLogsInfoController> crashLogsInfoControllerProvider;

  private final Provider<AppServiceLocator> appServiceLocatorProvider;

  public LogsInfoWatcher_Factory(
      Provider<CrashLogsInfoController> crashLogsInfoControllerProvider,
      Provider<AppServiceLocator> appServiceLocatorProvider) {
    this.crashLogsInfoControllerProvider = crashLogsInfoControllerProvider;
    this.appServiceLocatorProvider = appServiceLocatorProvider;
  }

  @Override
  public LogsInfoWatcher get() {
    // If either provider fails, the exception leaves get() before any watcher exists.
    return newInstance(crashLogsInfoControllerProvider.get(), appServiceLocatorProvider.get());
  }

  public static LogsInfoWatcher_Factory create(
      Provider<CrashLogsInfoController> crashLogsInfoControllerProvider,
      Provider<AppServiceLocator> appServiceLocatorProvider) {
    return new LogsInfoWatcher_Factory(crashLogsInfoControllerProvider, appServiceLocatorProvider);
  }

  public static LogsInfoWatcher newInstance(
      CrashLogsInfoController crashLogsInfoController, AppServiceLocator appServiceLocator) {
    return new LogsInfoWatcher(crashLogsInfoController, appServiceLocator);
  }
}
