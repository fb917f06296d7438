/*
 * Builds MenuBadgeAnalyticsManager objects by taking an InnerEventsTracker and an
 * AppServiceLocator from their providers and passing both to the manager's constructor. The
 * providers are only stored when the factory is created, and they are queried only when get()
 * runs.
 */
package mobi.garlavel.main.toolbar.ab.badge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.di.service.AppServiceLocator;

/**
 * The Singleton scope is recorded here only as metadata. The factory keeps no instance, so any
 * single-instance behaviour has to come from whatever wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MenuBadgeAnalyticsManager_Factory implements Factory<MenuBadgeAnalyticsManager> {
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<AppServiceLocator> appServiceLocatorProvider;

  public MenuBadgeAnalyticsManager_Factory(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<AppServiceLocator> appServiceLocatorProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.appServiceLocatorProvider = appServiceLocatorProvider;
  }

  @Override
  public MenuBadgeAnalyticsManager get() {
    // Each call builds a new manager. The tracker is fetched before the locator because Java
    // evaluates arguments left to right.
    return newInstance(innerEventsTrackerProvider.get(), appServiceLocatorProvider.get());
  }

  public static MenuBadgeAnalyticsManager_Factory create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<AppServiceLocator> appServiceLocatorProvider) {
    return new MenuBadgeAnalyticsManager_Factory(innerEventsTrackerProvider, appServiceLocatorProvider);
  }

  public static MenuBadgeAnalyticsManager newInstance(InnerEventsTracker innerEventsTracker,
      AppServiceLocator appServiceLocator) {
    return new MenuBadgeAnalyticsManager(innerEventsTracker, appServiceLocator);
  }
}
