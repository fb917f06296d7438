/*
 * Produces ToolbarMenuInteractions objects from four providers: the activity, an
 * InnerEventsTracker, a MainMenuPresenter2 and a StudioAnalyticsManager. get() resolves all four
 * and hands them to newInstance, which passes them to the constructor in the same order, so every
 * call builds a new object. The ActivityScope metadata marks the intended reuse. create() and the
 * public constructor both build a factory around the same four providers.
 */
package mobi.garlavel.main.toolbar;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mainmenu.MainMenuPresenter2;
import mobi.garlavel.studio.StudioAnalyticsManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class ToolbarMenuInteractions_Factory implements Factory<ToolbarMenuInteractions> {
  /**
   * Typed as a plain Activity, unlike the AppCompatActivity provider in ToolbarController_Factory.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<MainMenuPresenter2> menuControllerProvider;

  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  public ToolbarMenuInteractions_Factory(Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<MainMenuPresenter2> menuControllerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ToolbarMenuInteractions get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, starting with the activity.
    return newInstance(activityProvider.get(), trackerProvider.get(), menuControllerProvider.get(), analyticsManagerProvider.get());
  }

  public static ToolbarMenuInteractions_Factory create(
      Provider<Activity> activityProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<MainMenuPresenter2> menuControllerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    return new ToolbarMenuInteractions_Factory(activityProvider, trackerProvider, menuControllerProvider, analyticsManagerProvider);
  }

  public static ToolbarMenuInteractions newInstance(Activity activity,
      InnerEventsTracker tracker, MainMenuPresenter2 menuController,
      StudioAnalyticsManager analyticsManager) {
    return new ToolbarMenuInteractions(activity, tracker, menuController, analyticsManager);
  }
}
