/*
 * Supplies the activity-scoped IBannerBrareRoController by delegating to
 * ActivityAdModule.provideBannerBrareRoController with fifteen dependencies. The constructor and
 * create only store the module and the providers. get() resolves twelve of them immediately, in
 * parameter order. It wraps the price mapper, the events tracker and the region manager in
 * DoubleCheck.lazy, so these three are fetched only when the controller first uses them. The
 * static helper forwards everything to the module and throws NullPointerException if the module
 * returns null, and get() keeps no instance of its own.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.brarero.controllers.IBannerBrareRoController;
import co.milavia.bricks.ads.brarero.logs.IBrareRoLogger;
import co.milavia.bricks.ads.brarero.price.PriceMapper;
import co.milavia.bricks.ads.brarero.storage.BannerBidsStorage;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.BannerBrareRoCriterion;
import mobi.garlavel.ads.brarero.BannerBrareRoAnalyticsListener;
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;
import mobi.garlavel.international.manager.RegionManager;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named", "mobi.garlavel.app.settings.di.annotations.Features"})
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class ActivityAdModule_ProvideBannerBrareRoControllerFactory implements Factory<IBannerBrareRoController> {
  private final ActivityAdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BannerBrareRoAnalyticsListener> analyticsListenerProvider;

  // Resolved eagerly in get(), so the controller receives the Lifecycle this provider yields at
  // construction time.
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<AppSettingsManagerFacade> settingsFacadeProvider;

  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<BannerBidsStorage> bidsStorageProvider;

  private final Provider<AdsTestModeManager> testModeManagerProvider;

  private final Provider<IBrareRoLogger> biddingLoggerProvider;

  // Never called directly in get(). It is wrapped in a Lazy, so the PriceMapper is obtained on the
  // controller's first use.
  private final Provider<PriceMapper> priceMapperProvider;

  // Also deferred through a Lazy. The events tracker is not obtained while the controller is being
  // built.
  private final Provider<AdInnerEventsTracker> eventsTrackerProvider;

  private final Provider<BiddingExperimentHelper> experimentHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  // The last of the twelve eagerly resolved dependencies in get().
  private final Provider<BannerBrareRoCriterion> brareRoCriterionProvider;

  // The third deferred dependency. The region manager is obtained only when the controller first
  // calls get() on its Lazy.
  private final Provider<RegionManager> regionManagerProvider;

  public ActivityAdModule_ProvideBannerBrareRoControllerFactory(ActivityAdModule module,
      Provider<Context> contextProvider,
      Provider<BannerBrareRoAnalyticsListener> analyticsListenerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<AppSettingsManagerFacade> settingsFacadeProvider,
      Provider<IUserDataProvider> userDataProvider,
      Provider<BannerBidsStorage> bidsStorageProvider,
      Provider<AdsTestModeManager> testModeManagerProvider,
      Provider<IBrareRoLogger> biddingLoggerProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<AdInnerEventsTracker> eventsTrackerProvider,
      Provider<BiddingExperimentHelper> experimentHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<BannerBrareRoCriterion> brareRoCriterionProvider,
      Provider<RegionManager> regionManagerProvider) {
    // Stores the providers only. The field order matches the order in which get() consults them.
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.settingsFacadeProvider = settingsFacadeProvider;
    this.userDataProvider = userDataProvider;
    this.bidsStorageProvider = bidsStorageProvider;
    this.testModeManagerProvider = testModeManagerProvider;
    this.biddingLoggerProvider = biddingLoggerProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.experimentHelperProvider = experimentHelperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.brareRoCriterionProvider = brareRoCriterionProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public IBannerBrareRoController get() {
    // Arguments are evaluated left to right, so the twelve eager providers are asked in the order
    // listed, from the context to the BrareRo criterion. If one throws, the later ones are skipped
    // and no controller is built. The three DoubleCheck.lazy wrappers are new on each call, so
    // each controller caches its own price mapper, events tracker and region manager after their
    // first get().
    return provideBannerBrareRoController(module, contextProvider.get(), analyticsListenerProvider.get(), lifecycleProvider.get(), settingsFacadeProvider.get(), userDataProvider.get(), bidsStorageProvider.get(), testModeManagerProvider.get(), biddingLoggerProvider.get(), DoubleCheck.lazy(priceMapperProvider), DoubleCheck.lazy(eventsTrackerProvider), experimentHelperProvider.get(), featuresHelperProvider.get(), experimentsHelperProvider.get(), brareRoCriterionProvider.get(), DoubleCheck.lazy(regionManagerProvider));
  }

  public static ActivityAdModule_ProvideBannerBrareRoControllerFactory create(
      ActivityAdModule module, Provider<Context> contextProvider,
      Provider<BannerBrareRoAnalyticsListener> analyticsListenerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<AppSettingsManagerFacade> settingsFacadeProvider,
      Provider<IUserDataProvider> userDataProvider,
      Provider<BannerBidsStorage> bidsStorageProvider,
      Provider<AdsTestModeManager> testModeManagerProvider,
      Provider<IBrareRoLogger> biddingLoggerProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<AdInnerEventsTracker> eventsTrackerProvider,
      Provider<BiddingExperimentHelper> experimentHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<BannerBrareRoCriterion> brareRoCriterionProvider,
      Provider<RegionManager> regionManagerProvider) {
    // Only builds the factory. No dependency is resolved until get().
    return new ActivityAdModule_ProvideBannerBrareRoControllerFactory(module, contextProvider, analyticsListenerProvider, lifecycleProvider, settingsFacadeProvider, userDataProvider, bidsStorageProvider, testModeManagerProvider, biddingLoggerProvider, priceMapperProvider, eventsTrackerProvider, experimentHelperProvider, featuresHelperProvider, experimentsHelperProvider, brareRoCriterionProvider, regionManagerProvider);
  }

  // The Lazy parameters are passed through unchanged. A caller of this static method therefore
  // decides, through the Lazy it supplies, whether those three values are cached or recomputed.
  public static IBannerBrareRoController provideBannerBrareRoController(
      ActivityAdModule instance, Context context,
      BannerBrareRoAnalyticsListener analyticsListener, Lifecycle lifecycle,
      AppSettingsManagerFacade settingsFacade, IUserDataProvider userDataProvider,
      BannerBidsStorage bidsStorage, AdsTestModeManager testModeManager,
      IBrareRoLogger biddingLogger, Lazy<PriceMapper> priceMapper,
      Lazy<AdInnerEventsTracker> eventsTracker, BiddingExperimentHelper experimentHelper,
      GarlaVelAppFeaturesHelper featuresHelper, GarlaVelAppExperimentsHelper experimentsHelper,
      BannerBrareRoCriterion brareRoCriterion, Lazy<RegionManager> regionManager) {
    // The null check covers only the controller itself. A failure in a lazily supplied dependency
    // appears at its first get() inside the controller, not here.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerBrareRoController(context, analyticsListener, lifecycle, settingsFacade, userDataProvider, bidsStorage, testModeManager, biddingLogger, priceMapper, eventsTracker, experimentHelper, featuresHelper, experimentsHelper, brareRoCriterion, regionManager));
  }
}
