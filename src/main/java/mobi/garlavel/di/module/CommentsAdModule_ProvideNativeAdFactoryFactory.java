/*
 * Builds the NativeAdFactory used for comments under a @Named qualifier. get() resolves three
 * dependencies straight away and wraps four others in Lazy, then passes all seven to the module's
 * provideNativeAdFactory through the static helper. The helper throws NullPointerException on a
 * null result. CommentsScope is recorded as the scope, but this class keeps no instance, so each
 * get() builds a factory anew.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentsAdModule_ProvideNativeAdFactoryFactory implements Factory<NativeAdFactory> {
  private final CommentsAdModule module;

  // Reached only through a Lazy, so no Initializer is obtained while get() runs.
  private final Provider<Initializer> initializerProvider;

  private final Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider;

  // Yields the params provider object itself, not params, and is resolved on every get().
  private final Provider<NativeAdParamsProvider> nativeAdParamsProvider;

  private final Provider<NativeAdMiteZaRepository> miteZaRepositoryProvider;

  // Resolved eagerly here, whereas the entry provider factory in this package defers the same type
  // behind a Lazy.
  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<MaxNativeWaterfallAnalytics> analyticsProvider;

  private final Provider<FacebookNativeAdTypeManager> facebookTypeManagerProvider;

  // Only stores the module and seven providers. No provider is called here, so constructing this
  // factory does no dependency work.
  public CommentsAdModule_ProvideNativeAdFactoryFactory(CommentsAdModule module,
      Provider<Initializer> initializerProvider,
      Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider,
      Provider<NativeAdParamsProvider> nativeAdParamsProvider,
      Provider<NativeAdMiteZaRepository> miteZaRepositoryProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<MaxNativeWaterfallAnalytics> analyticsProvider,
      Provider<FacebookNativeAdTypeManager> facebookTypeManagerProvider) {
    this.module = module;
    this.initializerProvider = initializerProvider;
    this.nativeAdManagerFactoryProvider = nativeAdManagerFactoryProvider;
    this.nativeAdParamsProvider = nativeAdParamsProvider;
    this.miteZaRepositoryProvider = miteZaRepositoryProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.analyticsProvider = analyticsProvider;
    this.facebookTypeManagerProvider = facebookTypeManagerProvider;
  }

  // Java evaluates the arguments left to right, so nativeAdParamsProvider.get() runs before
  // nativeAdSourceTypeProvider.get() and analyticsProvider.get(). An exception in an earlier
  // lookup prevents the later ones and the module call.
  @Override
  public NativeAdFactory get() {
    // The params provider, source type and analytics are resolved now. The initializer, manager
    // factory, MiteZa repository and Facebook type manager are Lazy: each is built on its first
    // get() and then cached. Their construction cost or failures therefore surface at first use.
    return provideNativeAdFactory(module, DoubleCheck.lazy(initializerProvider), DoubleCheck.lazy(nativeAdManagerFactoryProvider), nativeAdParamsProvider.get(), DoubleCheck.lazy(miteZaRepositoryProvider), nativeAdSourceTypeProvider.get(), analyticsProvider.get(), DoubleCheck.lazy(facebookTypeManagerProvider));
  }

  // Static counterpart of the constructor, with the identical parameter order.
  public static CommentsAdModule_ProvideNativeAdFactoryFactory create(CommentsAdModule module,
      Provider<Initializer> initializerProvider,
      Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider,
      Provider<NativeAdParamsProvider> nativeAdParamsProvider,
      Provider<NativeAdMiteZaRepository> miteZaRepositoryProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<MaxNativeWaterfallAnalytics> analyticsProvider,
      Provider<FacebookNativeAdTypeManager> facebookTypeManagerProvider) {
    return new CommentsAdModule_ProvideNativeAdFactoryFactory(module, initializerProvider, nativeAdManagerFactoryProvider, nativeAdParamsProvider, miteZaRepositoryProvider, nativeAdSourceTypeProvider, analyticsProvider, facebookTypeManagerProvider);
  }

  // Usable directly when the Lazy wrappers and resolved values are already in hand. It forwards
  // them unchanged, in this order, to the module.
  public static NativeAdFactory provideNativeAdFactory(CommentsAdModule module,
      Lazy<Initializer> initializer,
      Lazy<NativeAdManagerFactory> nativeAdManagerFactory, NativeAdParamsProvider nativeAdParams,
      Lazy<NativeAdMiteZaRepository> miteZaRepository, NativeAdSourceType nativeAdSourceType,
      MaxNativeWaterfallAnalytics analytics, Lazy<FacebookNativeAdTypeManager> facebookTypeManager) {
    // A null NativeAdFactory from the module fails here with NullPointerException rather than at
    // the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideNativeAdFactory(initializer, nativeAdManagerFactory, nativeAdParams, miteZaRepository, nativeAdSourceType, analytics, facebookTypeManager));
  }
}
