/*
 * Builds the @Named NativeBrareRoControllerV3 for replies by gathering eight dependencies and
 * passing them to the module's provideNativeRepliesBrareRoController. The user data provider,
 * logger, source type, bid storage, features listener and analytics listener are resolved eagerly
 * in get(). The waterfall repository and waterfall factory arrive wrapped as dagger.Lazy, so they
 * are created only when the controller first asks for them. The binding is unscoped, so every
 * get() calls the module again, and the static provide method rejects a null from the module.
 */
package mobi.garlavel.di.module;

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
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.brarero.NativeBrareRoAnalyticsListener;
import mobi.garlavel.ads.brarero.engine_v3.NativeBrareRoControllerV3;
import mobi.garlavel.ads.brarero.engine_v3.NativeBrareRoFeaturesListenerV3;

/**
 * No scope value, so each injection of this controller gets a new result from the module unless
 * the caller keeps it.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeRepliesBrareRoControllerFactory implements Factory<NativeBrareRoControllerV3> {
  private final CommentsAdModule module;

  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<IBrareRoLogger> loggerProvider;

  private final Provider<NativeAdSourceType> sourceTypeProvider;

  private final Provider<NativeBidsStorage> storageProvider;

  private final Provider<NativeBrareRoFeaturesListenerV3> featuresListenerProvider;

  private final Provider<NativeBrareRoAnalyticsListener> analyticsListenerProvider;

  /**
   * Stored as a Provider but handed on as a Lazy, so the repository is not built at the moment
   * get() runs.
   */
  private final Provider<InHouseWaterfallRepository> waterfallRepositoryProvider;

  private final Provider<InHouseNativeWaterfallFactory> waterfallFactoryProvider;

  public CommentsAdModule_ProvideNativeRepliesBrareRoControllerFactory(CommentsAdModule module,
      Provider<IUserDataProvider> userDataProvider, Provider<IBrareRoLogger> loggerProvider,
      Provider<NativeAdSourceType> sourceTypeProvider, Provider<NativeBidsStorage> storageProvider,
      Provider<NativeBrareRoFeaturesListenerV3> featuresListenerProvider,
      Provider<NativeBrareRoAnalyticsListener> analyticsListenerProvider,
      Provider<InHouseWaterfallRepository> waterfallRepositoryProvider,
      Provider<InHouseNativeWaterfallFactory> waterfallFactoryProvider) {
    this.module = module;
    this.userDataProvider = userDataProvider;
    this.loggerProvider = loggerProvider;
    this.sourceTypeProvider = sourceTypeProvider;
    this.storageProvider = storageProvider;
    this.featuresListenerProvider = featuresListenerProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
    this.waterfallRepositoryProvider = waterfallRepositoryProvider;
    this.waterfallFactoryProvider = waterfallFactoryProvider;
  }

  @Override
  public NativeBrareRoControllerV3 get() {
    // Arguments are evaluated left to right, so the six eager providers are resolved in declared
    // order before the module runs. Each DoubleCheck.lazy call wraps its provider in a new Lazy
    // that calls the provider at most once, on its first get(), and caches the value, so every
    // controller gets its own Lazy wrappers.
    return provideNativeRepliesBrareRoController(module, userDataProvider.get(), loggerProvider.get(), sourceTypeProvider.get(), storageProvider.get(), featuresListenerProvider.get(), analyticsListenerProvider.get(), DoubleCheck.lazy(waterfallRepositoryProvider), DoubleCheck.lazy(waterfallFactoryProvider));
  }

  public static CommentsAdModule_ProvideNativeRepliesBrareRoControllerFactory create(
      CommentsAdModule module, Provider<IUserDataProvider> userDataProvider,
      Provider<IBrareRoLogger> loggerProvider, Provider<NativeAdSourceType> sourceTypeProvider,
      Provider<NativeBidsStorage> storageProvider,
      Provider<NativeBrareRoFeaturesListenerV3> featuresListenerProvider,
      Provider<NativeBrareRoAnalyticsListener> analyticsListenerProvider,
      Provider<InHouseWaterfallRepository> waterfallRepositoryProvider,
      Provider<InHouseNativeWaterfallFactory> waterfallFactoryProvider) {
    return new CommentsAdModule_ProvideNativeRepliesBrareRoControllerFactory(module, userDataProvider, loggerProvider, sourceTypeProvider, storageProvider, featuresListenerProvider, analyticsListenerProvider, waterfallRepositoryProvider, waterfallFactoryProvider);
  }

  /**
   * Static so a component that already holds the resolved values and Lazy wrappers can call the
   * module without going through a factory instance.
   */
  public static NativeBrareRoControllerV3 provideNativeRepliesBrareRoController(
      CommentsAdModule module, IUserDataProvider userDataProvider, IBrareRoLogger logger,
      NativeAdSourceType sourceType, NativeBidsStorage storage,
      NativeBrareRoFeaturesListenerV3 featuresListener,
      NativeBrareRoAnalyticsListener analyticsListener,
      Lazy<InHouseWaterfallRepository> waterfallRepository,
      Lazy<InHouseNativeWaterfallFactory> waterfallFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideNativeRepliesBrareRoController(userDataProvider, logger, sourceType, storage, featuresListener, analyticsListener, waterfallRepository, waterfallFactory));
  }
}
