/*
 * Builds NativeBrareRoFeaturesListenerV3 from twelve dependencies: an Android Context, the
 * settings facade, the test-mode manager, the native ad source type, the logs facade, a
 * PriceMapper, the experiments and features helpers, three config mappers and the bidding
 * experiment helper. Each dependency sits behind its own provider. get resolves all twelve and
 * passes them by position to newInstance. The constructor, create and newInstance list the
 * parameters in one fixed order that matches the listener's constructor.
 */
package mobi.garlavel.ads.brarero.engine_v3;

import android.content.Context;

import co.milavia.bricks.ads.brarero.price.PriceMapper;

import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.FacebookConfigMapper;
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.MRECConfigMapper;
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.VastConfigMapper;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;

@DaggerGenerated
public final class NativeBrareRoFeaturesListenerV3_Factory implements Factory<NativeBrareRoFeaturesListenerV3> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettingsManagerFacade> settingsFacadeProvider;

  private final Provider<TestModeMopubManager> testModeMopubManagerProvider;

  /**
   * NativeAdSourceType is resolved from the graph like the service objects. The listener's ad
   * source type is therefore fixed by whatever binding the graph supplies for that type.
   */
  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * The MREC, Vast and Facebook config mappers come from separate providers of distinct types. get
   * passes them to newInstance in that order.
   */
  private final Provider<MRECConfigMapper> mrecConfigMapperProvider;

  private final Provider<VastConfigMapper> vastConfigMapperProvider;

  private final Provider<FacebookConfigMapper> facebookConfigMapperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs, and
   * building the factory has no effect on the dependencies.
   */
  public NativeBrareRoFeaturesListenerV3_Factory(Provider<Context> contextProvider,
      Provider<AppSettingsManagerFacade> settingsFacadeProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider, Provider<LogsFacade> logsFacadeProvider,
      Provider<PriceMapper> priceMapperProvider, Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MRECConfigMapper> mrecConfigMapperProvider,
      Provider<VastConfigMapper> vastConfigMapperProvider,
      Provider<FacebookConfigMapper> facebookConfigMapperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider) {
    this.contextProvider = contextProvider;
    this.settingsFacadeProvider = settingsFacadeProvider;
    this.testModeMopubManagerProvider = testModeMopubManagerProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.logsFacadeProvider = logsFacadeProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.mrecConfigMapperProvider = mrecConfigMapperProvider;
    this.vastConfigMapperProvider = vastConfigMapperProvider;
    this.facebookConfigMapperProvider = facebookConfigMapperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
  }

  @Override
  public NativeBrareRoFeaturesListenerV3 get() {
    // All twelve providers are resolved on every call, left to right. If any provider throws, the
    // ones after it are never asked and no listener is built.
    return newInstance(contextProvider.get(), settingsFacadeProvider.get(), testModeMopubManagerProvider.get(), nativeAdSourceTypeProvider.get(), logsFacadeProvider.get(), priceMapperProvider.get(), experimentsHelperProvider.get(), mrecConfigMapperProvider.get(), vastConfigMapperProvider.get(), facebookConfigMapperProvider.get(), featuresHelperProvider.get(), biddingExperimentHelperProvider.get());
  }

  /**
   * Returns a new factory on each call, because every factory holds its own twelve providers and
   * so cannot be shared the way the dependency-free wrapper factory is.
   */
  public static NativeBrareRoFeaturesListenerV3_Factory create(Provider<Context> contextProvider,
      Provider<AppSettingsManagerFacade> settingsFacadeProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider, Provider<LogsFacade> logsFacadeProvider,
      Provider<PriceMapper> priceMapperProvider, Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MRECConfigMapper> mrecConfigMapperProvider,
      Provider<VastConfigMapper> vastConfigMapperProvider,
      Provider<FacebookConfigMapper> facebookConfigMapperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider) {
    return new NativeBrareRoFeaturesListenerV3_Factory(contextProvider, settingsFacadeProvider, testModeMopubManagerProvider, nativeAdSourceTypeProvider, logsFacadeProvider, priceMapperProvider, experimentsHelperProvider, mrecConfigMapperProvider, vastConfigMapperProvider, facebookConfigMapperProvider, featuresHelperProvider, biddingExperimentHelperProvider);
  }

  /**
   * Lets callers pass dependencies that are already built, bypassing the providers. It forwards
   * every argument unchanged to the listener's constructor.
   */
  public static NativeBrareRoFeaturesListenerV3 newInstance(Context context,
      AppSettingsManagerFacade settingsFacade, TestModeMopubManager testModeMopubManager,
      NativeAdSourceType nativeAdSourceType, LogsFacade logsFacade, PriceMapper priceMapper,
      GarlaVelAppExperimentsHelper experimentsHelper, MRECConfigMapper mrecConfigMapper,
      VastConfigMapper vastConfigMapper, FacebookConfigMapper facebookConfigMapper,
      GarlaVelAppFeaturesHelper featuresHelper, BiddingExperimentHelper biddingExperimentHelper) {
    return new NativeBrareRoFeaturesListenerV3(context, settingsFacade, testModeMopubManager, nativeAdSourceType, logsFacade, priceMapper, experimentsHelper, mrecConfigMapper, vastConfigMapper, facebookConfigMapper, featuresHelper, biddingExperimentHelper);
  }
}
