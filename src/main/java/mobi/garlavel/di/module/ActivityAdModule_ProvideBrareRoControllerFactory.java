/*
 * Builds an IBannerBrareRoController from thirteen dependencies: context, analytics listener,
 * lifecycle, settings, user data, test-mode manager, logger and the bidding, feature and
 * experiment helpers are resolved on each get(), while the bids storage, price mapper and logs
 * facade are passed as Lazy handles. All of them go to ActivityAdModule.provideBrareRoController
 * in one fixed order, and a null return is rejected. The static create and
 * provideBrareRoController methods mirror the constructor and get() for callers outside the usual
 * provider path.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.ads.brarero.controllers.IBannerBrareRoController;
import co.milavia.bricks.ads.brarero.logs.IBrareRoLogger;
import co.milavia.bricks.ads.brarero.price.PriceMapper;
import co.milavia.bricks.ads.brarero.storage.BannerBidsStorage;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.UserDataProvider;
import mobi.garlavel.ads.brarero.BrareRoAnalyticsListener;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;

@DaggerGenerated
public final class ActivityAdModule_ProvideBrareRoControllerFactory implements Factory<IBannerBrareRoController> {
  private final ActivityAdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BrareRoAnalyticsListener> listenerProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<AppSettingsManagerFacade> settingsManagerProvider;

  /**
   * Holds a Provider of UserDataProvider; get() on it yields the UserDataProvider object, which is
   * passed through unchanged.
   */
  private final Provider<UserDataProvider> userDataProvider;

  /**
   * Unlike most fields, this one and the price mapper and logs facade providers are never called
   * directly in get(); they are wrapped in DoubleCheck.lazy so the controller decides if and when
   * to create them.
   */
  private final Provider<BannerBidsStorage> bannerBidsStorageProvider;

  private final Provider<TestModeMopubManager> testModeManagerProvider;

  private final Provider<IBrareRoLogger> loggerProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * Stores the module and the thirteen providers without checking for null; a null provider is not
   * detected here and fails only once get() uses it.
   */
  public ActivityAdModule_ProvideBrareRoControllerFactory(ActivityAdModule module,
      Provider<Context> contextProvider,
      Provider<BrareRoAnalyticsListener> listenerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<AppSettingsManagerFacade> settingsManagerProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<BannerBidsStorage> bannerBidsStorageProvider,
      Provider<TestModeMopubManager> testModeManagerProvider,
      Provider<IBrareRoLogger> loggerProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<LogsFacade> logsFacadeProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.userDataProvider = userDataProvider;
    this.bannerBidsStorageProvider = bannerBidsStorageProvider;
    this.testModeManagerProvider = testModeManagerProvider;
    this.loggerProvider = loggerProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.logsFacadeProvider = logsFacadeProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public IBannerBrareRoController get() {
    // Arguments are evaluated left to right, so the ten eager dependencies are created in
    // parameter order before the module runs, while the three lazy ones cost nothing until their
    // first get(); each call makes fresh Lazy wrappers, so two controllers from two get() calls do
    // not share a cached storage, mapper or facade through them.
    return provideBrareRoController(module, contextProvider.get(), listenerProvider.get(), lifecycleProvider.get(), settingsManagerProvider.get(), userDataProvider.get(), DoubleCheck.lazy(bannerBidsStorageProvider), testModeManagerProvider.get(), loggerProvider.get(), DoubleCheck.lazy(priceMapperProvider), DoubleCheck.lazy(logsFacadeProvider), biddingExperimentHelperProvider.get(), featuresHelperProvider.get(), experimentsHelperProvider.get());
  }

  public static ActivityAdModule_ProvideBrareRoControllerFactory create(
      ActivityAdModule module, Provider<Context> contextProvider,
      Provider<BrareRoAnalyticsListener> listenerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<AppSettingsManagerFacade> settingsManagerProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<BannerBidsStorage> bannerBidsStorageProvider,
      Provider<TestModeMopubManager> testModeManagerProvider,
      Provider<IBrareRoLogger> loggerProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<LogsFacade> logsFacadeProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new ActivityAdModule_ProvideBrareRoControllerFactory(module, contextProvider, listenerProvider, lifecycleProvider, settingsManagerProvider, userDataProvider, bannerBidsStorageProvider, testModeManagerProvider, loggerProvider, priceMapperProvider, logsFacadeProvider, biddingExperimentHelperProvider, featuresHelperProvider, experimentsHelperProvider);
  }

  /**
   * The Lazy parameters keep the module method's own types, so a caller of this static method must
   * supply Lazy handles rather than built objects, and passing an existing object requires
   * wrapping it in a Lazy.
   */
  public static IBannerBrareRoController provideBrareRoController(
      ActivityAdModule instance, Context context, BrareRoAnalyticsListener listener,
      Lifecycle lifecycle, AppSettingsManagerFacade settingsManager,
      UserDataProvider userDataProvider, Lazy<BannerBidsStorage> bannerBidsStorageProvider,
      TestModeMopubManager testModeManager, IBrareRoLogger logger,
      Lazy<PriceMapper> priceMapper, Lazy<LogsFacade> logsFacade,
      BiddingExperimentHelper biddingExperimentHelper, GarlaVelAppFeaturesHelper featuresHelper,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // A null result throws a NullPointerException here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBrareRoController(context, listener, lifecycle, settingsManager, userDataProvider, bannerBidsStorageProvider, testModeManager, logger, priceMapper, logsFacade, biddingExperimentHelper, featuresHelper, experimentsHelper));
  }
}
