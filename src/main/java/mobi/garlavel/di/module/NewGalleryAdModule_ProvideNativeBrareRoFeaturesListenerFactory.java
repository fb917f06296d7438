/*
 * Builds the Features-qualified NativeBrareRoFeaturesListenerV3 for the gallery scope from
 * thirteen dependencies. It resolves twelve of them from their providers and passes them, with a
 * deferred RegionManager, to NewGalleryAdModule.provideNativeBrareRoFeaturesListener. The
 * constructor and create() only store the module and providers, so nothing is resolved until get()
 * runs. Each get() pulls values from every eager provider and runs the module method again, so
 * this class never keeps a listener. Both paths end in the static provide method, which rejects a
 * null result.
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
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;
import mobi.garlavel.international.manager.RegionManager;

/**
 * The scope metadata names GalleryScope and the qualifier metadata names Features, so this binding
 * answers requests for the Features-qualified listener type. This class holds no instance, so any
 * reuse within that scope depends on how the caller holds the factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@DaggerGenerated
public final class NewGalleryAdModule_ProvideNativeBrareRoFeaturesListenerFactory implements Factory<NativeBrareRoFeaturesListenerV3> {
  /**
   * The module whose provide method does the actual construction; it is passed in rather than
   * created here, so every get() works against the same module object and its state.
   */
  private final NewGalleryAdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<NativeConfigMapper> nativeConfigMapperProvider;

  private final Provider<VastConfigMapper> vastConfigMapperProvider;

  private final Provider<FacebookConfigMapper> facebookConfigMapperProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  private final Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

  /**
   * Unlike every other provider field, get() never calls this one directly; it is wrapped in a
   * Lazy first.
   */
  private final Provider<RegionManager> regionManagerProvider;

  /**
   * Only stores the module and the thirteen providers without calling any of them, so building the
   * factory does not require those dependencies to exist yet.
   */
  public NewGalleryAdModule_ProvideNativeBrareRoFeaturesListenerFactory(
      NewGalleryAdModule module, Provider<Context> contextProvider,
      Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NativeConfigMapper> nativeConfigMapperProvider,
      Provider<VastConfigMapper> vastConfigMapperProvider,
      Provider<FacebookConfigMapper> facebookConfigMapperProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appSettingsManagerFacadeProvider = appSettingsManagerFacadeProvider;
    this.adsTestModeManagerProvider = adsTestModeManagerProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.adInnerEventsTrackerProvider = adInnerEventsTrackerProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.nativeConfigMapperProvider = nativeConfigMapperProvider;
    this.vastConfigMapperProvider = vastConfigMapperProvider;
    this.facebookConfigMapperProvider = facebookConfigMapperProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.maxNativeAdsCriterionProvider = maxNativeAdsCriterionProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public NativeBrareRoFeaturesListenerV3 get() {
    // Java evaluates these arguments left to right, so the twelve eager providers run in the order
    // written, all before the module method starts. RegionManager is wrapped by DoubleCheck.lazy
    // instead, so it is built only if the listener calls get() on it, and then at most once for
    // that listener. Each call here makes a new Lazy, so two listeners do not share a cached
    // RegionManager through this class. The argument order must match the static method's
    // parameter order.
    return provideNativeBrareRoFeaturesListener(module, contextProvider.get(), appSettingsManagerFacadeProvider.get(), adsTestModeManagerProvider.get(), nativeAdSourceTypeProvider.get(), adInnerEventsTrackerProvider.get(), priceMapperProvider.get(), experimentsHelperProvider.get(), nativeConfigMapperProvider.get(), vastConfigMapperProvider.get(), facebookConfigMapperProvider.get(), biddingExperimentHelperProvider.get(), maxNativeAdsCriterionProvider.get(), DoubleCheck.lazy(regionManagerProvider));
  }

  /**
   * Equivalent to calling the constructor, with the same argument order; it also resolves nothing.
   */
  public static NewGalleryAdModule_ProvideNativeBrareRoFeaturesListenerFactory create(
      NewGalleryAdModule module, Provider<Context> contextProvider,
      Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider,
      Provider<AdsTestModeManager> adsTestModeManagerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NativeConfigMapper> nativeConfigMapperProvider,
      Provider<VastConfigMapper> vastConfigMapperProvider,
      Provider<FacebookConfigMapper> facebookConfigMapperProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new NewGalleryAdModule_ProvideNativeBrareRoFeaturesListenerFactory(module, contextProvider, appSettingsManagerFacadeProvider, adsTestModeManagerProvider, nativeAdSourceTypeProvider, adInnerEventsTrackerProvider, priceMapperProvider, experimentsHelperProvider, nativeConfigMapperProvider, vastConfigMapperProvider, facebookConfigMapperProvider, biddingExperimentHelperProvider, maxNativeAdsCriterionProvider, regionManagerProvider);
  }

  /**
   * Lets callers that already hold resolved values skip the providers entirely.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null listener never reaches an injection site.
   */
  public static NativeBrareRoFeaturesListenerV3 provideNativeBrareRoFeaturesListener(
      NewGalleryAdModule instance, Context context,
      AppSettingsManagerFacade appSettingsManagerFacade, AdsTestModeManager adsTestModeManager,
      NativeAdSourceType nativeAdSourceType, AdInnerEventsTracker adInnerEventsTracker,
      PriceMapper priceMapper, GarlaVelAppExperimentsHelper experimentsHelper,
      NativeConfigMapper nativeConfigMapper, VastConfigMapper vastConfigMapper,
      FacebookConfigMapper facebookConfigMapper, BiddingExperimentHelper biddingExperimentHelper,
      MaxNativeAdsCriterion maxNativeAdsCriterion, Lazy<RegionManager> regionManagerLazy) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeBrareRoFeaturesListener(context, appSettingsManagerFacade, adsTestModeManager, nativeAdSourceType, adInnerEventsTracker, priceMapper, experimentsHelper, nativeConfigMapper, vastConfigMapper, facebookConfigMapper, biddingExperimentHelper, maxNativeAdsCriterion, regionManagerLazy));
  }
}
