/*
 * Supplies AppOpenSourceController instances to Dagger. The factory stores one provider for each
 * of the controller's six constructor dependencies: deep link processor, open state controller,
 * inner analytic, push notifications manager, notification actions analytics and resources
 * provider. get resolves all six and passes them to newInstance, which calls the injected
 * constructor. No instance is kept here, so any singleton reuse has to come from whoever calls
 * get.
 */
package mobi.garlavel.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.notifications.action.NotificationActionsAnalytics;
import mobi.garlavel.notifications.featured.PushNotificationsManager;
import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppOpenSourceController_Factory implements Factory<AppOpenSourceController> {
  /**
   * The six provider fields mirror the controller's constructor parameters one to one, in the same
   * order.
   */
  private final Provider<DeepLinkingProcessor> deepLinkingProcessorProvider;

  private final Provider<AppOpenStateController> appOpenStateControllerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<NotificationActionsAnalytics> notificationActionsAnalyticsProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public AppOpenSourceController_Factory(
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<AppOpenStateController> appOpenStateControllerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<NotificationActionsAnalytics> notificationActionsAnalyticsProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.deepLinkingProcessorProvider = deepLinkingProcessorProvider;
    this.appOpenStateControllerProvider = appOpenStateControllerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.notificationActionsAnalyticsProvider = notificationActionsAnalyticsProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public AppOpenSourceController get() {
    // The providers are resolved in constructor parameter order on every call. Each call builds a
    // new controller with fresh instance state, including launchType set to UNKNOWN.
    return newInstance(deepLinkingProcessorProvider.get(), appOpenStateControllerProvider.get(), innerAnalyticProvider.get(), pushNotificationsManagerProvider.get(), notificationActionsAnalyticsProvider.get(), resourcesProviderProvider.get());
  }

  /**
   * create simply forwards the providers to the constructor. No dependency is resolved until get
   * runs.
   */
  public static AppOpenSourceController_Factory create(
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<AppOpenStateController> appOpenStateControllerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<NotificationActionsAnalytics> notificationActionsAnalyticsProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new AppOpenSourceController_Factory(deepLinkingProcessorProvider, appOpenStateControllerProvider, innerAnalyticProvider, pushNotificationsManagerProvider, notificationActionsAnalyticsProvider, resourcesProviderProvider);
  }

  /**
   * Builds a controller directly from resolved dependencies, skipping the providers. The parameter
   * order must match AppOpenSourceController's constructor.
   */
  public static AppOpenSourceController newInstance(DeepLinkingProcessor deepLinkingProcessor,
      AppOpenStateController stateController, InnerAnalytic innerAnalytic,
      PushNotificationsManager pushNotificationsManager,
      NotificationActionsAnalytics notificationActionsAnalytics,
      ResourcesProvider resourcesProvider) {
    return new AppOpenSourceController(deepLinkingProcessor, stateController, innerAnalytic, pushNotificationsManager, notificationActionsAnalytics, resourcesProvider);
  }
}
