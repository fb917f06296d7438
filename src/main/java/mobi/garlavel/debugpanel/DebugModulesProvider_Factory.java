/*
 * Builds a DebugModulesProvider from twenty-five dependencies, each held as a
 * javax.inject.Provider. The constructor and create() only store the providers. Each get() call
 * resolves twenty of them on the spot. It passes the other five through still as Providers: the
 * logs module, the two app-settings modules and the two ads-app-settings modules. Those five
 * objects are built only if DebugModulesProvider asks for them. newInstance() is the single place
 * the real constructor is called. The argument order is the same in the constructor, create(),
 * get() and newInstance(), and keeping it in step across all four is what wires each value to the
 * right parameter.
 */
package mobi.garlavel.debugpanel;

import androidx.appcompat.app.AppCompatActivity;

import cn.zalrilin.breakpad.BreakpadManager;

import co.milavia.bricks.ads.util.init.lazy.GoogleInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerStat;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.debugpanel.ads.ElnoBexPanelManager;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController;
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager;
import http.HttpClientProvider;
import mobi.garlavel.debugpanel.modules.AdsAppSettingsModule;
import mobi.garlavel.debugpanel.modules.AppSettingsModule;
import mobi.garlavel.debugpanel.modules.LogsModule;
import mobi.garlavel.di.service.AppServiceLocator;
import libversion.UserAgentProvider;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;
import mobi.garlavel.rest.retrofit.RestDecoratorFactory;
import mobi.garlavel.rest.retrofit.ServerEndpoints;

/**
 * The metadata records activity scope and the Experiments, Features and Named qualifiers used by
 * the injected parameters. Nothing here enforces the scope: get() caches nothing and builds a new
 * object on each call. Any reuse within one activity has to come from whatever wraps this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata({"mobi.garlavel.app.settings.di.annotations.Experiments", "mobi.garlavel.app.settings.di.annotations.Features", "javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugModulesProvider_Factory implements Factory<DebugModulesProvider> {
  // Each field is the provider for one constructor argument of DebugModulesProvider. They are kept
  // so a fresh instance can be assembled on every get() call.
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<EventFilterController> eventFilterControllerProvider;

  private final Provider<EventsNotificationController> eventsNotificationControllerProvider;

  private final Provider<BreakpadManager> breakpadManagerProvider;

  private final Provider<RestDecoratorFactory> restDecoratorFactoryProvider;

  private final Provider<ServerEndpoints> serverEndpointsProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ElnoBexPanelManager> elnoBexPanelManagerProvider;

  private final Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  private final Provider<InstantProductParamsController> instantProductParamsControllerProvider;

  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  private final Provider<AppServiceLocator> appServiceLocatorProvider;

  // This provider and the four after it are never resolved by get(). They are handed on as
  // Providers, so building the factory or calling get() does not build these modules.
  private final Provider<LogsModule> logsModuleProvider;

  private final Provider<AppSettingsModule> appSettingsModuleProvider;

  // This field has the same type as appSettingsModuleProvider, so only argument position tells the
  // two apart. Swapping them in any of the four argument lists would still compile but would give
  // each module to the other parameter.
  private final Provider<AppSettingsModule> secondAppSettingsModuleProvider;

  private final Provider<AdsAppSettingsModule> adsAppSettingsModuleProvider;

  // Same type as adsAppSettingsModuleProvider. As with the app-settings pair, order alone keeps
  // the two apart in every argument list.
  private final Provider<AdsAppSettingsModule> secondAdsAppSettingsModuleProvider;

  private final Provider<DisableAdsPanelStateController> disableAdsPanelStateControllerProvider;

  private final Provider<DebugParams> debugParamsProvider;

  // Typed as HttpClientProvider and forwarded as the chuckManager argument of
  // DebugModulesProvider.
  private final Provider<HttpClientProvider> chuckManagerProvider;

  private final Provider<GoogleInitializer> googleInitializerProvider;

  private final Provider<UserAgentProvider> userAgentProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<InnerStat> innerStatProvider;

  // The constructor only assigns fields, so creating the factory builds none of the dependencies.
  // A null provider is stored as-is and only fails later, when get() calls it.
  public DebugModulesProvider_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<EventFilterController> eventFilterControllerProvider,
      Provider<EventsNotificationController> eventsNotificationControllerProvider,
      Provider<BreakpadManager> breakpadManagerProvider,
      Provider<RestDecoratorFactory> restDecoratorFactoryProvider,
      Provider<ServerEndpoints> serverEndpointsProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ElnoBexPanelManager> elnoBexPanelManagerProvider,
      Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<InstantProductParamsController> instantProductParamsControllerProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<AppServiceLocator> appServiceLocatorProvider, Provider<LogsModule> logsModuleProvider,
      Provider<AppSettingsModule> appSettingsModuleProvider,
      Provider<AppSettingsModule> secondAppSettingsModuleProvider,
      Provider<AdsAppSettingsModule> adsAppSettingsModuleProvider,
      Provider<AdsAppSettingsModule> secondAdsAppSettingsModuleProvider,
      Provider<DisableAdsPanelStateController> disableAdsPanelStateControllerProvider,
      Provider<DebugParams> debugParamsProvider, Provider<HttpClientProvider> chuckManagerProvider,
      Provider<GoogleInitializer> googleInitializerProvider,
      Provider<UserAgentProvider> userAgentProvider, Provider<Prefs> prefsProvider,
      Provider<InnerStat> innerStatProvider) {
    this.activityProvider = activityProvider;
    this.eventFilterControllerProvider = eventFilterControllerProvider;
    this.eventsNotificationControllerProvider = eventsNotificationControllerProvider;
    this.breakpadManagerProvider = breakpadManagerProvider;
    this.restDecoratorFactoryProvider = restDecoratorFactoryProvider;
    this.serverEndpointsProvider = serverEndpointsProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.elnoBexPanelManagerProvider = elnoBexPanelManagerProvider;
    this.facebookNativeAdTypeManagerProvider = facebookNativeAdTypeManagerProvider;
    this.adsTestModeManagerProvider = adsTestModeManagerProvider;
    this.instantProductParamsControllerProvider = instantProductParamsControllerProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
    this.appServiceLocatorProvider = appServiceLocatorProvider;
    this.logsModuleProvider = logsModuleProvider;
    this.appSettingsModuleProvider = appSettingsModuleProvider;
    this.secondAppSettingsModuleProvider = secondAppSettingsModuleProvider;
    this.adsAppSettingsModuleProvider = adsAppSettingsModuleProvider;
    this.secondAdsAppSettingsModuleProvider = secondAdsAppSettingsModuleProvider;
    this.disableAdsPanelStateControllerProvider = disableAdsPanelStateControllerProvider;
    this.debugParamsProvider = debugParamsProvider;
    this.chuckManagerProvider = chuckManagerProvider;
    this.googleInitializerProvider = googleInitializerProvider;
    this.userAgentProvider = userAgentProvider;
    this.prefsProvider = prefsProvider;
    this.innerStatProvider = innerStatProvider;
  }

  @Override
  public DebugModulesProvider get() {
    // Java evaluates arguments left to right, so the twenty providers are asked in the order
    // written. If one throws, the providers after it are never called and no DebugModulesProvider
    // is made. Each call re-asks every provider, so an unscoped dependency is built anew for each
    // result.
    return newInstance(activityProvider.get(), eventFilterControllerProvider.get(), eventsNotificationControllerProvider.get(), breakpadManagerProvider.get(), restDecoratorFactoryProvider.get(), serverEndpointsProvider.get(), regionManagerProvider.get(), elnoBexPanelManagerProvider.get(), facebookNativeAdTypeManagerProvider.get(), adsTestModeManagerProvider.get(), instantProductParamsControllerProvider.get(), jobRunnerProxyProvider.get(), appServiceLocatorProvider.get(), logsModuleProvider, appSettingsModuleProvider, secondAppSettingsModuleProvider, adsAppSettingsModuleProvider, secondAdsAppSettingsModuleProvider, disableAdsPanelStateControllerProvider.get(), debugParamsProvider.get(), chuckManagerProvider.get(), googleInitializerProvider.get(), userAgentProvider.get(), prefsProvider.get(), innerStatProvider.get());
  }

  // Unlike the no-argument factories in this package, this one cannot hand out a shared instance,
  // because every factory holds its own set of providers. Each create() call therefore allocates a
  // new factory.
  public static DebugModulesProvider_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<EventFilterController> eventFilterControllerProvider,
      Provider<EventsNotificationController> eventsNotificationControllerProvider,
      Provider<BreakpadManager> breakpadManagerProvider,
      Provider<RestDecoratorFactory> restDecoratorFactoryProvider,
      Provider<ServerEndpoints> serverEndpointsProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ElnoBexPanelManager> elnoBexPanelManagerProvider,
      Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<InstantProductParamsController> instantProductParamsControllerProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<AppServiceLocator> appServiceLocatorProvider, Provider<LogsModule> logsModuleProvider,
      Provider<AppSettingsModule> appSettingsModuleProvider,
      Provider<AppSettingsModule> secondAppSettingsModuleProvider,
      Provider<AdsAppSettingsModule> adsAppSettingsModuleProvider,
      Provider<AdsAppSettingsModule> secondAdsAppSettingsModuleProvider,
      Provider<DisableAdsPanelStateController> disableAdsPanelStateControllerProvider,
      Provider<DebugParams> debugParamsProvider, Provider<HttpClientProvider> chuckManagerProvider,
      Provider<GoogleInitializer> googleInitializerProvider,
      Provider<UserAgentProvider> userAgentProvider, Provider<Prefs> prefsProvider,
      Provider<InnerStat> innerStatProvider) {
    return new DebugModulesProvider_Factory(activityProvider, eventFilterControllerProvider, eventsNotificationControllerProvider, breakpadManagerProvider, restDecoratorFactoryProvider, serverEndpointsProvider, regionManagerProvider, elnoBexPanelManagerProvider, facebookNativeAdTypeManagerProvider, adsTestModeManagerProvider, instantProductParamsControllerProvider, jobRunnerProxyProvider, appServiceLocatorProvider, logsModuleProvider, appSettingsModuleProvider, secondAppSettingsModuleProvider, adsAppSettingsModuleProvider, secondAdsAppSettingsModuleProvider, disableAdsPanelStateControllerProvider, debugParamsProvider, chuckManagerProvider, googleInitializerProvider, userAgentProvider, prefsProvider, innerStatProvider);
  }

  // Takes twenty dependencies as ready objects and five as Providers, matching what
  // DebugModulesProvider's constructor expects. It is public and static, so a caller that already
  // holds the values can build the object without any providers. It adds no checks, so whatever is
  // passed goes straight to the constructor.
  public static DebugModulesProvider newInstance(AppCompatActivity activity,
      EventFilterController eventFilterController,
      EventsNotificationController eventsNotificationController, BreakpadManager breakpadManager,
      RestDecoratorFactory restDecoratorFactory, ServerEndpoints serverEndpoints,
      RegionManager regionManager, ElnoBexPanelManager elnoBexPanelManager,
      FacebookNativeAdTypeManager facebookNativeAdTypeManager,
      AdsTestModeManager adsTestModeManager,
      InstantProductParamsController instantProductParamsController, JobRunnerProxy jobRunnerProxy,
      AppServiceLocator appServiceLocator, Provider<LogsModule> logsModuleProvider,
      Provider<AppSettingsModule> appSettingsModuleProvider,
      Provider<AppSettingsModule> secondAppSettingsModuleProvider,
      Provider<AdsAppSettingsModule> adsAppSettingsModuleProvider,
      Provider<AdsAppSettingsModule> secondAdsAppSettingsModuleProvider,
      DisableAdsPanelStateController disableAdsPanelStateController, DebugParams debugParams,
      HttpClientProvider chuckManager, GoogleInitializer googleInitializer,
      UserAgentProvider userAgentProvider, Prefs prefs, InnerStat innerStat) {
    return new DebugModulesProvider(activity, eventFilterController, eventsNotificationController, breakpadManager, restDecoratorFactory, serverEndpoints, regionManager, elnoBexPanelManager, facebookNativeAdTypeManager, adsTestModeManager, instantProductParamsController, jobRunnerProxy, appServiceLocator, logsModuleProvider, appSettingsModuleProvider, secondAppSettingsModuleProvider, adsAppSettingsModuleProvider, secondAdsAppSettingsModuleProvider, disableAdsPanelStateController, debugParams, chuckManager, googleInitializer, userAgentProvider, prefs, innerStat);
  }
}
