/*
 * Produces a NativeBrareRoFeaturesListenerV3 through the module's
 * provideNativeBrareRoFeaturesListenerV3 method, with both Named and Features recorded as
 * qualifier metadata. get() resolves eleven dependencies on the spot and wraps the RegionManager
 * provider in a Lazy. It then hands all twelve to the static helper, which calls the module and
 * refuses a null. With empty scope metadata and no stored result, every get() repeats both the
 * resolution and the module call, so each call yields whatever new listener the module builds.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import co.milavia.bricks.ads.brarero.price.PriceMapper;

import com.common.interfaces.NativeAdSourceType;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.brarero.engine_v3.NativeBrareRoFeaturesListenerV3;
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.FacebookConfigMapper;
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.NativeConfigMapper;
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.VastConfigMapper;
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;
import mobi.garlavel.international.manager.RegionManager;

/**
 * The empty scope metadata means the component applies no caching scope to this binding. The two
 * qualifier entries are recorded as metadata only and are not read by this class.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "mobi.garlavel.app.settings.di.annotations.Features"
})
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeBrareRoFeaturesListenerV3Factory implements Factory<NativeBrareRoFeaturesListenerV3> {
  private final CommentsAdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppSettingsManagerFacade> settingsFacadeProvider;

  private final Provider<AdsTestModeManager> testModeManagerProvider;

  private final Provider<NativeAdSourceType> sourceTypeProvider;

  private final Provider<AdInnerEventsTracker> eventsTrackerProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<NativeConfigMapper> nativeConfigMapperProvider;

  private final Provider<VastConfigMapper> vastConfigMapperProvider;

  private final Provider<FacebookConfigMapper> facebookConfigMapperProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  // This is the single dependency held back from eager resolution. DoubleCheck.lazy turns it into
  // a Lazy that calls this provider at most once, and only on the Lazy's first get(), so creating
  // the listener does not require a RegionManager.
  private final Provider<RegionManager> regionManagerProvider;

  // Storing providers instead of values lets the factory exist before any dependency is created.
  // All resolution is deferred to get().
  public CommentsAdModule_ProvideNativeBrareRoFeaturesListenerV3Factory(
      CommentsAdModule module, Provider<Context> contextProvider,
      Provider<AppSettingsManagerFacade> settingsFacadeProvider,
      Provider<AdsTestModeManager> testModeManagerProvider,
      Provider<NativeAdSourceType> sourceTypeProvider,
      Provider<AdInnerEventsTracker> eventsTrackerProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NativeConfigMapper> nativeConfigMapperProvider,
      Provider<VastConfigMapper> vastConfigMapperProvider,
      Provider<FacebookConfigMapper> facebookConfigMapperProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsFacadeProvider = settingsFacadeProvider;
    this.testModeManagerProvider = testModeManagerProvider;
    this.sourceTypeProvider = sourceTypeProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.nativeConfigMapperProvider = nativeConfigMapperProvider;
    this.vastConfigMapperProvider = vastConfigMapperProvider;
    this.facebookConfigMapperProvider = facebookConfigMapperProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public NativeBrareRoFeaturesListenerV3 get() {
    // Java evaluates the arguments left to right, so contextProvider is called first and
    // biddingExperimentHelperProvider last among the eager ones. The Lazy is built after them
    // without touching regionManagerProvider. If any provider throws, the module method is never
    // reached.
    return provideNativeBrareRoFeaturesListenerV3(module, contextProvider.get(), settingsFacadeProvider.get(), testModeManagerProvider.get(), sourceTypeProvider.get(), eventsTrackerProvider.get(), priceMapperProvider.get(), experimentsHelperProvider.get(), nativeConfigMapperProvider.get(), vastConfigMapperProvider.get(), facebookConfigMapperProvider.get(), biddingExperimentHelperProvider.get(), DoubleCheck.lazy(regionManagerProvider));
  }

  // Static creation mirrors the constructor exactly, passing the module and the twelve providers
  // in declaration order without calling any of them.
  public static CommentsAdModule_ProvideNativeBrareRoFeaturesListenerV3Factory create(
      CommentsAdModule module, Provider<Context> contextProvider,
      Provider<AppSettingsManagerFacade> settingsFacadeProvider,
      Provider<AdsTestModeManager> testModeManagerProvider,
      Provider<NativeAdSourceType> sourceTypeProvider,
      Provider<AdInnerEventsTracker> eventsTrackerProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NativeConfigMapper> nativeConfigMapperProvider,
      Provider<VastConfigMapper> vastConfigMapperProvider,
      Provider<FacebookConfigMapper> facebookConfigMapperProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new CommentsAdModule_ProvideNativeBrareRoFeaturesListenerV3Factory(module, contextProvider, settingsFacadeProvider, testModeManagerProvider, sourceTypeProvider, eventsTrackerProvider, priceMapperProvider, experimentsHelperProvider, nativeConfigMapperProvider, vastConfigMapperProvider, facebookConfigMapperProvider, biddingExperimentHelperProvider, regionManagerProvider);
  }

  // Takes already-resolved values plus the RegionManager Lazy and forwards them in the same order
  // to the module. This lets callers that resolved dependencies themselves skip the factory
  // instance.
  public static NativeBrareRoFeaturesListenerV3 provideNativeBrareRoFeaturesListenerV3(
      CommentsAdModule instance, Context context, AppSettingsManagerFacade settingsFacade,
      AdsTestModeManager testModeManager, NativeAdSourceType sourceType,
      AdInnerEventsTracker eventsTracker, PriceMapper priceMapper,
      GarlaVelAppExperimentsHelper experimentsHelper, NativeConfigMapper nativeConfigMapper,
      VastConfigMapper vastConfigMapper, FacebookConfigMapper facebookConfigMapper,
      BiddingExperimentHelper biddingExperimentHelper, Lazy<RegionManager> regionManager) {
    // A null listener from the module is turned into a NullPointerException by
    // checkNotNullFromProvides, so null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeBrareRoFeaturesListenerV3(context, settingsFacade, testModeManager, sourceType, eventsTracker, priceMapper, experimentsHelper, nativeConfigMapper, vastConfigMapper, facebookConfigMapper, biddingExperimentHelper, regionManager));
  }
}
