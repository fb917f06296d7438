/*
 * Builds the gallery's NativeAdFactory by passing eight dependencies to
 * NewGalleryAdModule.provideNativeAdFactory. The constructor and create() store the module and the
 * eight providers. get() turns four of the providers into Lazy wrappers and resolves the other
 * four, and then the static method calls the module and rejects a null result. Nothing is cached
 * in this class, so each get() returns whatever the module builds from a fresh set of arguments.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.native_ad.NativeAdManagerFactory;
import co.milavia.bricks.rx.Initializer;

import com.common.interfaces.NativeAdSourceType;
import com.miteza.native_ad.NativeAdMiteZaRepository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.NativeAdFactory;
import mobi.garlavel.ads.ids.NativeAdParamsProvider;
import mobi.garlavel.ads.fendarix.AdsFendaRixManager;
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager;
import mobi.garlavel.main.ad.MaxNativeWaterfallAnalytics;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryAdModule_ProvideNativeAdFactoryFactory implements Factory<NativeAdFactory> {
  private final NewGalleryAdModule module;

  private final Provider<Initializer> initializerProvider;

  private final Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider;

  private final Provider<NativeAdParamsProvider> paramsProvider;

  private final Provider<NativeAdMiteZaRepository> miteZaRepositoryProvider;

  private final Provider<NativeAdSourceType> sourceTypeProvider;

  private final Provider<MaxNativeWaterfallAnalytics> analyticsProvider;

  private final Provider<FacebookNativeAdTypeManager> facebookTypeManagerProvider;

  private final Provider<AdsFendaRixManager> fendaRixManagerProvider;

  /**
   * The providers are stored without being called, so constructing this factory builds none of its
   * dependencies. Work starts only in get().
   */
  public NewGalleryAdModule_ProvideNativeAdFactoryFactory(NewGalleryAdModule module,
      Provider<Initializer> initializerProvider,
      Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider,
      Provider<NativeAdParamsProvider> paramsProvider,
      Provider<NativeAdMiteZaRepository> miteZaRepositoryProvider,
      Provider<NativeAdSourceType> sourceTypeProvider,
      Provider<MaxNativeWaterfallAnalytics> analyticsProvider,
      Provider<FacebookNativeAdTypeManager> facebookTypeManagerProvider,
      Provider<AdsFendaRixManager> fendaRixManagerProvider) {
    this.module = module;
    this.initializerProvider = initializerProvider;
    this.nativeAdManagerFactoryProvider = nativeAdManagerFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.miteZaRepositoryProvider = miteZaRepositoryProvider;
    this.sourceTypeProvider = sourceTypeProvider;
    this.analyticsProvider = analyticsProvider;
    this.facebookTypeManagerProvider = facebookTypeManagerProvider;
    this.fendaRixManagerProvider = fendaRixManagerProvider;
  }

  @Override
  public NativeAdFactory get() {
    // The arguments follow the parameter order of provideNativeAdFactory. Params, source type,
    // analytics and smart cache manager are created on every call. Initializer, manager factory,
    // MiteZa repository and Facebook type manager are passed as Lazy, so each is built on its
    // first get() and then reused only by that Lazy. Two calls to this get() therefore never share
    // them through the Lazy.
    return provideNativeAdFactory(module, DoubleCheck.lazy(initializerProvider), DoubleCheck.lazy(nativeAdManagerFactoryProvider), paramsProvider.get(), DoubleCheck.lazy(miteZaRepositoryProvider), sourceTypeProvider.get(), analyticsProvider.get(), DoubleCheck.lazy(facebookTypeManagerProvider), fendaRixManagerProvider.get());
  }

  /**
   * Takes its arguments in the same order as the constructor. Each provider has its own type
   * parameter, so two swapped arguments would not compile.
   */
  public static NewGalleryAdModule_ProvideNativeAdFactoryFactory create(NewGalleryAdModule module,
      Provider<Initializer> initializerProvider,
      Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider,
      Provider<NativeAdParamsProvider> paramsProvider,
      Provider<NativeAdMiteZaRepository> miteZaRepositoryProvider,
      Provider<NativeAdSourceType> sourceTypeProvider,
      Provider<MaxNativeWaterfallAnalytics> analyticsProvider,
      Provider<FacebookNativeAdTypeManager> facebookTypeManagerProvider,
      Provider<AdsFendaRixManager> fendaRixManagerProvider) {
    return new NewGalleryAdModule_ProvideNativeAdFactoryFactory(module, initializerProvider, nativeAdManagerFactoryProvider, paramsProvider, miteZaRepositoryProvider, sourceTypeProvider, analyticsProvider, facebookTypeManagerProvider, fendaRixManagerProvider);
  }

  /**
   * Being public and static, this can be called without a factory instance. A caller that uses it
   * directly must supply its own Lazy values, because only get() makes them with DoubleCheck.lazy.
   */
  public static NativeAdFactory provideNativeAdFactory(NewGalleryAdModule instance,
      Lazy<Initializer> initializer, Lazy<NativeAdManagerFactory> nativeAdManagerFactory,
      NativeAdParamsProvider params, Lazy<NativeAdMiteZaRepository> miteZaRepository,
      NativeAdSourceType sourceType, MaxNativeWaterfallAnalytics analytics,
      Lazy<FacebookNativeAdTypeManager> facebookTypeManager,
      AdsFendaRixManager fendaRixManager) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here rather
    // than handing a null factory to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdFactory(initializer, nativeAdManagerFactory, params, miteZaRepository, sourceType, analytics, facebookTypeManager, fendaRixManager));
  }
}
