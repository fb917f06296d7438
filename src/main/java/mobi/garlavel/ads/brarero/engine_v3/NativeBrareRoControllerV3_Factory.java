/*
 * Dagger factory that assembles NativeBrareRoControllerV3 from eight dependencies: user data,
 * logger, ad source type, bids storage, the waterfall repository and waterfall factory, a features
 * listener and the analytics listener. create() captures the eight providers. Each get() resolves
 * six of them at once, wraps the two waterfall providers in Lazy handles, and passes everything to
 * newInstance() in constructor order. Because those two are Lazy, neither the repository nor the
 * waterfall factory is obtained until the controller first calls get() on its handle.
 */
package mobi.garlavel.ads.brarero.engine_v3;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.brarero.logs.IBrareRoLogger;
import co.milavia.bricks.ads.brarero.storage.NativeBidsStorage;
import co.milavia.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository;
import co.milavia.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory;

import com.common.interfaces.NativeAdSourceType;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.brarero.NativeBrareRoAnalyticsListener;

/**
 * Records that a Named qualifier is attached to one of the dependencies; the empty scope means
 * each get() builds a new controller.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NativeBrareRoControllerV3_Factory implements Factory<NativeBrareRoControllerV3> {
  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<IBrareRoLogger> loggerProvider;

  private final Provider<NativeAdSourceType> adSourceTypeProvider;

  private final Provider<NativeBidsStorage> bidsStorageProvider;

  private final Provider<InHouseWaterfallRepository> waterfallRepositoryProvider;

  private final Provider<InHouseNativeWaterfallFactory> waterfallFactoryProvider;

  private final Provider<NativeBrareRoFeaturesListenerV3> featuresListenerProvider;

  private final Provider<NativeBrareRoAnalyticsListener> analyticsListenerProvider;

  public NativeBrareRoControllerV3_Factory(Provider<IUserDataProvider> userDataProvider,
      Provider<IBrareRoLogger> loggerProvider,
      Provider<NativeAdSourceType> adSourceTypeProvider,
      Provider<NativeBidsStorage> bidsStorageProvider,
      Provider<InHouseWaterfallRepository> waterfallRepositoryProvider,
      Provider<InHouseNativeWaterfallFactory> waterfallFactoryProvider,
      Provider<NativeBrareRoFeaturesListenerV3> featuresListenerProvider,
      Provider<NativeBrareRoAnalyticsListener> analyticsListenerProvider) {
    this.userDataProvider = userDataProvider;
    this.loggerProvider = loggerProvider;
    this.adSourceTypeProvider = adSourceTypeProvider;
    this.bidsStorageProvider = bidsStorageProvider;
    this.waterfallRepositoryProvider = waterfallRepositoryProvider;
    this.waterfallFactoryProvider = waterfallFactoryProvider;
    this.featuresListenerProvider = featuresListenerProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override
  public NativeBrareRoControllerV3 get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first get(),
    // and caches the result under a lock. Each controller receives its own pair of handles, so two
    // controllers may each trigger one lookup.
    return newInstance(userDataProvider.get(), loggerProvider.get(), adSourceTypeProvider.get(), bidsStorageProvider.get(), DoubleCheck.lazy(waterfallRepositoryProvider), DoubleCheck.lazy(waterfallFactoryProvider), featuresListenerProvider.get(), analyticsListenerProvider.get());
  }

  public static NativeBrareRoControllerV3_Factory create(
      Provider<IUserDataProvider> userDataProvider, Provider<IBrareRoLogger> loggerProvider,
      Provider<NativeAdSourceType> adSourceTypeProvider,
      Provider<NativeBidsStorage> bidsStorageProvider,
      Provider<InHouseWaterfallRepository> waterfallRepositoryProvider,
      Provider<InHouseNativeWaterfallFactory> waterfallFactoryProvider,
      Provider<NativeBrareRoFeaturesListenerV3> featuresListenerProvider,
      Provider<NativeBrareRoAnalyticsListener> analyticsListenerProvider) {
    return new NativeBrareRoControllerV3_Factory(userDataProvider, loggerProvider, adSourceTypeProvider, bidsStorageProvider, waterfallRepositoryProvider, waterfallFactoryProvider, featuresListenerProvider, analyticsListenerProvider);
  }

  /**
   * Takes Lazy handles rather than instances for the two waterfall types, so a direct caller can
   * also defer creating them; every argument goes straight to the constructor in this exact order.
   */
  public static NativeBrareRoControllerV3 newInstance(IUserDataProvider userDataProvider,
      IBrareRoLogger logger, NativeAdSourceType adSourceType,
      NativeBidsStorage bidsStorage,
      Lazy<InHouseWaterfallRepository> waterfallRepositoryLazy,
      Lazy<InHouseNativeWaterfallFactory> waterfallFactoryLazy,
      NativeBrareRoFeaturesListenerV3 featuresListener,
      NativeBrareRoAnalyticsListener analyticsListener) {
    return new NativeBrareRoControllerV3(userDataProvider, logger, adSourceType, bidsStorage, waterfallRepositoryLazy, waterfallFactoryLazy, featuresListener, analyticsListener);
  }
}
