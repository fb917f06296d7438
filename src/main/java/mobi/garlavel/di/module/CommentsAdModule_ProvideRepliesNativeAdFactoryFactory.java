/*
 * Creates the replies NativeAdFactory from seven dependencies through
 * CommentsAdModule.provideRepliesNativeAdFactory. Three of them, the params provider, the source
 * type and the waterfall analytics, are resolved at once in get(). The other four, the
 * initializer, the manager factory, the MiteZa repository and the ad type manager, are passed as
 * Lazy handles, so each is built only if something calls get() on its handle. The binding is
 * tagged with CommentsScope, so the component keeps one instance per scope instance rather than
 * building a new factory on each request.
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
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager;
import mobi.garlavel.main.ad.MaxNativeWaterfallAnalytics;

@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesNativeAdFactoryFactory implements Factory<NativeAdFactory> {
  private final CommentsAdModule module;

  private final Provider<Initializer> initializerProvider;

  private final Provider<NativeAdManagerFactory> nativeAdManagerFactory;

  private final Provider<NativeAdParamsProvider> nativeAdParamsProvider;

  private final Provider<NativeAdMiteZaRepository> nativeAdMiteZaRepository;

  private final Provider<NativeAdSourceType> nativeAdSourceType;

  private final Provider<MaxNativeWaterfallAnalytics> nativeWaterfallAnalytics;

  private final Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManager;

  public CommentsAdModule_ProvideRepliesNativeAdFactoryFactory(CommentsAdModule module,
      Provider<Initializer> initializerProvider,
      Provider<NativeAdManagerFactory> nativeAdManagerFactory,
      Provider<NativeAdParamsProvider> nativeAdParamsProvider,
      Provider<NativeAdMiteZaRepository> nativeAdMiteZaRepository,
      Provider<NativeAdSourceType> nativeAdSourceType,
      Provider<MaxNativeWaterfallAnalytics> nativeWaterfallAnalytics,
      Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManager) {
    this.module = module;
    this.initializerProvider = initializerProvider;
    this.nativeAdManagerFactory = nativeAdManagerFactory;
    this.nativeAdParamsProvider = nativeAdParamsProvider;
    this.nativeAdMiteZaRepository = nativeAdMiteZaRepository;
    this.nativeAdSourceType = nativeAdSourceType;
    this.nativeWaterfallAnalytics = nativeWaterfallAnalytics;
    this.facebookNativeAdTypeManager = facebookNativeAdTypeManager;
  }

  @Override
  public NativeAdFactory get() {
    // DoubleCheck.lazy does not call the provider; the returned Lazy calls it on its first get()
    // and then returns that cached value, guarded for concurrent access. Example: if the built
    // factory reads the initializer three times, the Initializer provider runs once. A fresh Lazy
    // is made on each call to this get(), so the caching covers only the one NativeAdFactory built
    // here. The eager arguments are resolved left to right among the lazy wrappers.
    return provideRepliesNativeAdFactory(module, DoubleCheck.lazy(initializerProvider), DoubleCheck.lazy(nativeAdManagerFactory), nativeAdParamsProvider.get(), DoubleCheck.lazy(nativeAdMiteZaRepository), nativeAdSourceType.get(), nativeWaterfallAnalytics.get(), DoubleCheck.lazy(facebookNativeAdTypeManager));
  }

  public static CommentsAdModule_ProvideRepliesNativeAdFactoryFactory create(CommentsAdModule module,
      Provider<Initializer> initializerProvider,
      Provider<NativeAdManagerFactory> nativeAdManagerFactory,
      Provider<NativeAdParamsProvider> nativeAdParamsProvider,
      Provider<NativeAdMiteZaRepository> nativeAdMiteZaRepository,
      Provider<NativeAdSourceType> nativeAdSourceType,
      Provider<MaxNativeWaterfallAnalytics> nativeWaterfallAnalytics,
      Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManager) {
    return new CommentsAdModule_ProvideRepliesNativeAdFactoryFactory(module, initializerProvider, nativeAdManagerFactory, nativeAdParamsProvider, nativeAdMiteZaRepository, nativeAdSourceType, nativeWaterfallAnalytics, facebookNativeAdTypeManager);
  }

  /**
   * The four deferred dependencies must be supplied as Lazy handles, not as objects; a null result
   * from the module throws NullPointerException.
   */
  public static NativeAdFactory provideRepliesNativeAdFactory(CommentsAdModule instance,
      Lazy<Initializer> initializer, Lazy<NativeAdManagerFactory> nativeAdManagerFactory,
      NativeAdParamsProvider nativeAdParamsProvider,
      Lazy<NativeAdMiteZaRepository> nativeAdMiteZaRepository,
      NativeAdSourceType nativeAdSourceType,
      MaxNativeWaterfallAnalytics nativeWaterfallAnalytics,
      Lazy<FacebookNativeAdTypeManager> facebookNativeAdTypeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesNativeAdFactory(initializer, nativeAdManagerFactory, nativeAdParamsProvider, nativeAdMiteZaRepository, nativeAdSourceType, nativeWaterfallAnalytics, facebookNativeAdTypeManager));
  }
}
