/*
 * Supplies LoadThumbNotificationController to Dagger from five providers: an events tracker, a
 * features helper, a NotificationDisplayer, a ResourcesProvider and a
 * ChatAppearanceExperimentManager. create() stores them. get() resolves four of them immediately,
 * wraps the tracker provider in DoubleCheck.lazy, and hands all five to newInstance, which calls
 * the controller's constructor.
 */
package mobi.garlavel.notifications.handlers.thumb;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;

/**
 * No scope is recorded, so the controller is unscoped: each request through this factory produces
 * a new controller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadThumbNotificationController_Factory implements Factory<LoadThumbNotificationController> {
  /**
   * This is the only provider that get() does not resolve; see the lazy wrapping there.
   */
  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<NotificationDisplayer> displayerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ChatAppearanceExperimentManager> experimentManagerProvider;

  public LoadThumbNotificationController_Factory(
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<NotificationDisplayer> displayerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ChatAppearanceExperimentManager> experimentManagerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.displayerProvider = displayerProvider;
    this.resourcesProvider = resourcesProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public LoadThumbNotificationController get() {
    // DoubleCheck.lazy delays eventsTrackerProvider.get() until the controller first calls get()
    // on the Lazy, then returns that same tracker on later calls. A new Lazy is made per call, so
    // two controllers do not share that cache. The other four dependencies are resolved now, in
    // argument order.
    return newInstance(DoubleCheck.lazy(eventsTrackerProvider), featuresHelperProvider.get(), displayerProvider.get(), resourcesProvider.get(), experimentManagerProvider.get());
  }

  public static LoadThumbNotificationController_Factory create(
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<NotificationDisplayer> displayerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ChatAppearanceExperimentManager> experimentManagerProvider) {
    return new LoadThumbNotificationController_Factory(eventsTrackerProvider, featuresHelperProvider, displayerProvider, resourcesProvider, experimentManagerProvider);
  }

  /**
   * Callers must supply the tracker already wrapped in a Lazy; the other arguments are plain
   * instances.
   */
  public static LoadThumbNotificationController newInstance(
      Lazy<InnerEventsTracker> eventsTracker, GarlaVelAppFeaturesHelper featuresHelper,
      NotificationDisplayer displayer, ResourcesProvider resourcesProvider,
      ChatAppearanceExperimentManager experimentManager) {
    return new LoadThumbNotificationController(eventsTracker, featuresHelper, displayer, resourcesProvider, experimentManager);
  }
}
