/*
 * Builds OkHttpClientFactory from sixteen dependencies delivered in three ways. The statistics
 * collector is forwarded as its raw Provider, and Gson is wrapped with DoubleCheck.lazy so it is
 * built only on first use. The other fourteen are resolved with get() when this factory's get()
 * runs. The constructor only stores providers, so no dependency is touched until get() is called.
 * The Singleton scope is recorded only as metadata: get() itself caches nothing and returns a new
 * OkHttpClientFactory on each call, leaving single-instance behavior to whatever holds this
 * factory.
 */
package mobi.garlavel.http;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.risk.RiskController;
import mobi.garlavel.app.AppOpenStateController;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import http.HttpClientProvider;
import mobi.garlavel.gallery_new.telvoLorEvent.FeedTelvoLorController;
import app.network.useragent.UserAgentInterceptor;
import mobi.garlavel.rest.logging.DWHCompressCriterion;
import mobi.garlavel.rest.logging.OkHttpStatsCollector;
import mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.util.okhttp.CustomErrorProcessor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class OkHttpClientFactory_Factory implements Factory<OkHttpClientFactory> {
  /**
   * Never resolved here; passing the Provider lets OkHttpClientFactory request a collector when it
   * needs one and as often as it needs.
   */
  private final Provider<OkHttpStatsCollector> statsCollectorProvider;

  private final Provider<InnerAnalytic> analyticProvider;

  private final Provider<DwhOkHttpStatsTracker> statsTrackerProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<AppInstallationManager> installationManagerProvider;

  private final Provider<HttpClientProvider> chuckManagerProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<DWHCompressCriterion> compressCriterionProvider;

  /**
   * Resolved once per get(), which hands the whole set of error processors to the target as one
   * value.
   */
  private final Provider<Set<CustomErrorProcessor>> errorProcessorsProvider;

  /**
   * Wrapped lazily in get(), so building the OkHttpClientFactory does not force a Gson instance.
   * Each get() makes its own Lazy, which then memoizes its first value.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<RiskController> riskControllerProvider;

  private final Provider<AppOpenStateController> appOpenStateControllerProvider;

  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  private final Provider<FeedTelvoLorController> feedTelvoLorControllerProvider;

  /**
   * Parameter order is positional and is repeated in create, get and newInstance. Because every
   * type differs, a swapped argument fails to compile rather than wiring the wrong object.
   */
  public OkHttpClientFactory_Factory(
      Provider<OkHttpStatsCollector> statsCollectorProvider,
      Provider<InnerAnalytic> analyticProvider,
      Provider<DwhOkHttpStatsTracker> statsTrackerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<AppInstallationManager> installationManagerProvider,
      Provider<HttpClientProvider> chuckManagerProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<DWHCompressCriterion> compressCriterionProvider,
      Provider<Set<CustomErrorProcessor>> errorProcessorsProvider, Provider<Gson> gsonProvider,
      Provider<RiskController> riskControllerProvider,
      Provider<AppOpenStateController> appOpenStateControllerProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider,
      Provider<FeedTelvoLorController> feedTelvoLorControllerProvider) {
    this.statsCollectorProvider = statsCollectorProvider;
    this.analyticProvider = analyticProvider;
    this.statsTrackerProvider = statsTrackerProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.chuckManagerProvider = chuckManagerProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.compressCriterionProvider = compressCriterionProvider;
    this.errorProcessorsProvider = errorProcessorsProvider;
    this.gsonProvider = gsonProvider;
    this.riskControllerProvider = riskControllerProvider;
    this.appOpenStateControllerProvider = appOpenStateControllerProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
    this.feedTelvoLorControllerProvider = feedTelvoLorControllerProvider;
  }

  @Override
  public OkHttpClientFactory get() {
    // Fourteen providers are resolved eagerly here, in the listed order. Any creation cost or
    // failure in one of them therefore surfaces when this get() runs, before the
    // OkHttpClientFactory constructor is reached.
    return newInstance(
        statsCollectorProvider,
        analyticProvider.get(),
        statsTrackerProvider.get(),
        connectivityMonitorProvider.get(),
        installationManagerProvider.get(),
        chuckManagerProvider.get(),
        userAgentInterceptorProvider.get(),
        experimentsHelperProvider.get(),
        featuresHelperProvider.get(),
        compressCriterionProvider.get(),
        errorProcessorsProvider.get(),
        DoubleCheck.lazy(gsonProvider),
        riskControllerProvider.get(),
        appOpenStateControllerProvider.get(),
        hardcodeFeedControllerProvider.get(),
        feedTelvoLorControllerProvider.get());
  }

  /**
   * Only wraps the sixteen providers into a new factory; nothing is resolved and the arguments are
   * not checked.
   */
  public static OkHttpClientFactory_Factory create(
      Provider<OkHttpStatsCollector> statsCollectorProvider,
      Provider<InnerAnalytic> analyticProvider,
      Provider<DwhOkHttpStatsTracker> statsTrackerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<AppInstallationManager> installationManagerProvider,
      Provider<HttpClientProvider> chuckManagerProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<DWHCompressCriterion> compressCriterionProvider,
      Provider<Set<CustomErrorProcessor>> errorProcessorsProvider, Provider<Gson> gsonProvider,
      Provider<RiskController> riskControllerProvider,
      Provider<AppOpenStateController> appOpenStateControllerProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider,
      Provider<FeedTelvoLorController> feedTelvoLorControllerProvider) {
    return new OkHttpClientFactory_Factory(statsCollectorProvider, analyticProvider, statsTrackerProvider, connectivityMonitorProvider, installationManagerProvider, chuckManagerProvider, userAgentInterceptorProvider, experimentsHelperProvider, featuresHelperProvider, compressCriterionProvider, errorProcessorsProvider, gsonProvider, riskControllerProvider, appOpenStateControllerProvider, hardcodeFeedControllerProvider, feedTelvoLorControllerProvider);
  }

  /**
   * Callers that bypass the providers must still match the target's mixed signature: the collector
   * as a Provider, Gson as a Lazy, and the rest as ready objects.
   */
  public static OkHttpClientFactory newInstance(
      Provider<OkHttpStatsCollector> statsCollectorProvider, InnerAnalytic analytic,
      DwhOkHttpStatsTracker statsTracker, ConnectivityMonitor connectivityMonitor,
      AppInstallationManager installationManager, HttpClientProvider chuckManager,
      UserAgentInterceptor userAgentInterceptor, GarlaVelAppExperimentsHelper experimentsHelper,
      GarlaVelAppFeaturesHelper featuresHelper, DWHCompressCriterion compressCriterion,
      Set<CustomErrorProcessor> errorProcessors, Lazy<Gson> gsonLazy, RiskController riskController,
      AppOpenStateController appOpenStateController, HardcodeFeedController hardcodeFeedController,
      FeedTelvoLorController feedTelvoLorController) {
    // The parameter named chuckManager carries the HttpClientProvider, in the sixth position.
    return new OkHttpClientFactory(statsCollectorProvider, analytic, statsTracker, connectivityMonitor, installationManager, chuckManager, userAgentInterceptor, experimentsHelper, featuresHelper, compressCriterion, errorProcessors, gsonLazy, riskController, appOpenStateController, hardcodeFeedController, feedTelvoLorController);
  }
}
