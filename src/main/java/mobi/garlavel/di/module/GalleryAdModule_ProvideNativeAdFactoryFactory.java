/*
 * Supplies a NativeAdFactory by calling GalleryAdModule.provideNativeAdFactory with eight inputs:
 * an Initializer, a NativeAdManagerFactory, a NativeAdParamsProvider, a NativeRendererRegister, a
 * DebugMopubManager, a TestModeMopubManager, a NativeAdMoPubRepository and a NativeAdSourceType.
 * Seven of them are resolved at once on every get(). The repository alone is wrapped in a Lazy, so
 * it is built only when first asked for. The module's result is checked for null before it is
 * returned.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.native_ad.NativeAdManagerFactory;
import co.milavia.bricks.rx.Initializer;

import com.mopub.nativeads.NativeAdMoPubRepository;
import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.NativeAdFactory;
import mobi.garlavel.ads.NativeRendererRegister;
import mobi.garlavel.ads.ids.NativeAdParamsProvider;
import mobi.garlavel.debugpanel.ads.DebugMopubManager;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryAdModule_ProvideNativeAdFactoryFactory implements Factory<NativeAdFactory> {
  private final GalleryAdModule module;

  private final Provider<Initializer> initializerProvider;

  private final Provider<NativeAdManagerFactory> managerFactoryProvider;

  private final Provider<NativeAdParamsProvider> paramsProvider;

  private final Provider<NativeRendererRegister> rendererRegisterProvider;

  private final Provider<DebugMopubManager> debugManagerProvider;

  private final Provider<TestModeMopubManager> testModeManagerProvider;

  // The one input never called here; it is wrapped in a Lazy so the repository is not built while
  // the ad factory is.
  private final Provider<NativeAdMoPubRepository> repositoryProvider;

  private final Provider<NativeAdSourceType> sourceTypeProvider;

  // Stores all eight providers without calling any; the parameter order must match create and the
  // static provide method, as get() passes them on by position.
  public GalleryAdModule_ProvideNativeAdFactoryFactory(GalleryAdModule module,
      Provider<Initializer> initializerProvider,
      Provider<NativeAdManagerFactory> managerFactoryProvider,
      Provider<NativeAdParamsProvider> paramsProvider,
      Provider<NativeRendererRegister> rendererRegisterProvider,
      Provider<DebugMopubManager> debugManagerProvider,
      Provider<TestModeMopubManager> testModeManagerProvider,
      Provider<NativeAdMoPubRepository> repositoryProvider,
      Provider<NativeAdSourceType> sourceTypeProvider) {
    this.module = module;
    this.initializerProvider = initializerProvider;
    this.managerFactoryProvider = managerFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.rendererRegisterProvider = rendererRegisterProvider;
    this.debugManagerProvider = debugManagerProvider;
    this.testModeManagerProvider = testModeManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.sourceTypeProvider = sourceTypeProvider;
  }

  @Override
  public NativeAdFactory get() {
    // Resolution order is left to right: initializer, manager factory, params, renderer register,
    // debug manager, test-mode manager, then source type, with the repository only wrapped between
    // the last two. A new Lazy is made per call, so two Lazy.get() calls on one handle reach
    // repositoryProvider once.
    return provideNativeAdFactory(module, initializerProvider.get(), managerFactoryProvider.get(), paramsProvider.get(), rendererRegisterProvider.get(), debugManagerProvider.get(), testModeManagerProvider.get(), DoubleCheck.lazy(repositoryProvider), sourceTypeProvider.get());
  }

  public static GalleryAdModule_ProvideNativeAdFactoryFactory create(GalleryAdModule module,
      Provider<Initializer> initializerProvider,
      Provider<NativeAdManagerFactory> managerFactoryProvider,
      Provider<NativeAdParamsProvider> paramsProvider,
      Provider<NativeRendererRegister> rendererRegisterProvider,
      Provider<DebugMopubManager> debugManagerProvider,
      Provider<TestModeMopubManager> testModeManagerProvider,
      Provider<NativeAdMoPubRepository> repositoryProvider,
      Provider<NativeAdSourceType> sourceTypeProvider) {
    // Delegates to the constructor with the arguments in the same order; no provider is resolved
    // here.
    return new GalleryAdModule_ProvideNativeAdFactoryFactory(module, initializerProvider, managerFactoryProvider, paramsProvider, rendererRegisterProvider, debugManagerProvider, testModeManagerProvider, repositoryProvider, sourceTypeProvider);
  }

  public static NativeAdFactory provideNativeAdFactory(GalleryAdModule instance,
      Initializer initializer, NativeAdManagerFactory managerFactory,
      NativeAdParamsProvider paramsProvider, NativeRendererRegister rendererRegister,
      DebugMopubManager debugMopubManager, TestModeMopubManager testModeMopubManager,
      Lazy<NativeAdMoPubRepository> lazyNativeAdMoPubRepository, NativeAdSourceType nativeSourceType) {
    // All eight values go to the module unchanged, and the repository keeps its Lazy form, so the
    // module decides when it is first built. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdFactory(initializer, managerFactory, paramsProvider, rendererRegister, debugMopubManager, testModeMopubManager, lazyNativeAdMoPubRepository, nativeSourceType));
  }
}
