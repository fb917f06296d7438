/*
 * Produces a NativeBrareRoFeaturesListenerV3 for the comments module from twelve dependencies,
 * recorded with Features qualifier metadata. get() resolves eleven of them immediately, in the
 * order they are declared, and passes the RegionManager as a Lazy. The static helper then calls
 * the module's provideNativeBrareRoFeaturesListener and rejects a null result. The binding is
 * unscoped and the class keeps no result, so every get() rebuilds the whole argument list and asks
 * the module for a new listener.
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
 * No scope is recorded for this binding, so nothing at this level limits it to one listener per
 * comments scope. Each request that reaches get() repeats the full resolution.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeBrareRoFeaturesListenerFactory implements Factory<NativeBrareRoFeaturesListenerV3> {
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

  /**
   * Unlike the other providers, get() never calls this one directly. It is wrapped in a
   * DoubleCheck Lazy, so a RegionManager is obtained at most once per listener, and only if the
   * module's code calls get() on it.
   */
  private final Provider<RegionManager> regionManagerProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory involves
   * no dependency resolution.
   */
  public CommentsAdModule_ProvideNativeBrareRoFeaturesListenerFactory(CommentsAdModule module,
      Provider<Context> contextProvider,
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
    // Arguments are evaluated left to right, so the providers are called in declaration order,
    // from contextProvider through biddingExperimentHelperProvider. An exception from any of them
    // aborts the call before the module runs. Because nothing is cached, each call may receive new
    // instances wherever the underlying bindings are unscoped.
    return provideNativeBrareRoFeaturesListener(module, contextProvider.get(), settingsFacadeProvider.get(), testModeManagerProvider.get(), sourceTypeProvider.get(), eventsTrackerProvider.get(), priceMapperProvider.get(), experimentsHelperProvider.get(), nativeConfigMapperProvider.get(), vastConfigMapperProvider.get(), facebookConfigMapperProvider.get(), biddingExperimentHelperProvider.get(), DoubleCheck.lazy(regionManagerProvider));
  }

  /**
   * create passes its thirteen arguments straight to the constructor in the same order and does no
   * other work.
   */
  public static CommentsAdModule_ProvideNativeBrareRoFeaturesListenerFactory create(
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
    return new CommentsAdModule_ProvideNativeBrareRoFeaturesListenerFactory(module, contextProvider, settingsFacadeProvider, testModeManagerProvider, sourceTypeProvider, eventsTrackerProvider, priceMapperProvider, experimentsHelperProvider, nativeConfigMapperProvider, vastConfigMapperProvider, facebookConfigMapperProvider, biddingExperimentHelperProvider, regionManagerProvider);
  }

  /**
   * Callable without a factory instance, for example by component code that already holds resolved
   * dependencies. It forwards every argument unchanged to the module.
   */
  public static NativeBrareRoFeaturesListenerV3 provideNativeBrareRoFeaturesListener(
      CommentsAdModule instance, Context context, AppSettingsManagerFacade settingsFacade,
      AdsTestModeManager testModeManager, NativeAdSourceType sourceType,
      AdInnerEventsTracker eventsTracker, PriceMapper priceMapper,
      GarlaVelAppExperimentsHelper experimentsHelper, NativeConfigMapper nativeConfigMapper,
      VastConfigMapper vastConfigMapper, FacebookConfigMapper facebookConfigMapper,
      BiddingExperimentHelper biddingExperimentHelper, Lazy<RegionManager> regionManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing listener surfaces at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeBrareRoFeaturesListener(context, settingsFacade, testModeManager, sourceType, eventsTracker, priceMapper, experimentsHelper, nativeConfigMapper, vastConfigMapper, facebookConfigMapper, biddingExperimentHelper, regionManager));
  }
}
