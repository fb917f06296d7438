/*
 * Dagger factory for NativeAdFactory, which has nine dependencies. These cover the initializer,
 * the native ad manager factory, ad params, the test-mode and debug MoPub managers, the
 * positioning, the renderer register, the MoPub repository and the source type. get() resolves
 * eight of them at once. The repository provider is wrapped in a memoizing Lazy instead, so the
 * repository is created only when NativeAdFactory first asks for it. Each get() builds a new
 * NativeAdFactory, and this factory keeps no instance.
 */
package mobi.garlavel.ads;

import co.milavia.bricks.ads.native_ad.NativeAdManagerFactory;
import co.milavia.bricks.rx.Initializer;

import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.NativeAdMoPubRepository;
import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.ids.NativeAdParamsProvider;
import mobi.garlavel.debugpanel.ads.DebugMopubManager;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NativeAdFactory_Factory implements Factory<NativeAdFactory> {
  private final Provider<Initializer> initializerProvider;

  private final Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider;

  private final Provider<NativeAdParamsProvider> paramsProvider;

  private final Provider<TestModeMopubManager> testModeMopubManagerProvider;

  // Provider of the nested MoPubPositioning type; it is resolved like the other eager
  // dependencies.
  private final Provider<MoPubNativeAdPositioning.MoPubPositioning> positioningProvider;

  private final Provider<DebugMopubManager> debugMopubManagerProvider;

  private final Provider<NativeRendererRegister> rendererRegisterProvider;

  // The only dependency that is handed on unresolved, wrapped as a Lazy in get().
  private final Provider<NativeAdMoPubRepository> nativeAdMoPubRepositoryProvider;

  // Source type of the native ad, resolved eagerly with the rest.
  private final Provider<NativeAdSourceType> sourceTypeProvider;

  public NativeAdFactory_Factory(Provider<Initializer> initializerProvider,
      Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider,
      Provider<NativeAdParamsProvider> paramsProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<MoPubNativeAdPositioning.MoPubPositioning> positioningProvider,
      Provider<DebugMopubManager> debugMopubManagerProvider,
      Provider<NativeRendererRegister> rendererRegisterProvider,
      Provider<NativeAdMoPubRepository> nativeAdMoPubRepositoryProvider,
      Provider<NativeAdSourceType> sourceTypeProvider) {
    this.initializerProvider = initializerProvider;
    this.nativeAdManagerFactoryProvider = nativeAdManagerFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.testModeMopubManagerProvider = testModeMopubManagerProvider;
    this.positioningProvider = positioningProvider;
    this.debugMopubManagerProvider = debugMopubManagerProvider;
    this.rendererRegisterProvider = rendererRegisterProvider;
    this.nativeAdMoPubRepositoryProvider = nativeAdMoPubRepositoryProvider;
    this.sourceTypeProvider = sourceTypeProvider;
  }

  @SuppressWarnings("KotlinInternal")
  @Override
  public NativeAdFactory get() {
    // All providers but one are resolved here, in constructor order. DoubleCheck.lazy wraps the
    // repository provider so that its first get() creates the repository and later calls reuse it.
    // Nothing in this method triggers the repository's creation. Each get() makes its own Lazy, so
    // two NativeAdFactory instances never share a cached repository through this path.
    return newInstance(initializerProvider.get(), nativeAdManagerFactoryProvider.get(), paramsProvider.get(), testModeMopubManagerProvider.get(), positioningProvider.get(), debugMopubManagerProvider.get(), rendererRegisterProvider.get(), DoubleCheck.lazy(nativeAdMoPubRepositoryProvider), sourceTypeProvider.get());
  }

  // Static counterpart of the constructor; none of the nine providers is resolved here.
  public static NativeAdFactory_Factory create(Provider<Initializer> initializerProvider,
      Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider,
      Provider<NativeAdParamsProvider> paramsProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<MoPubNativeAdPositioning.MoPubPositioning> positioningProvider,
      Provider<DebugMopubManager> debugMopubManagerProvider,
      Provider<NativeRendererRegister> rendererRegisterProvider,
      Provider<NativeAdMoPubRepository> nativeAdMoPubRepositoryProvider,
      Provider<NativeAdSourceType> sourceTypeProvider) {
    return new NativeAdFactory_Factory(initializerProvider, nativeAdManagerFactoryProvider, paramsProvider, testModeMopubManagerProvider, positioningProvider, debugMopubManagerProvider, rendererRegisterProvider, nativeAdMoPubRepositoryProvider, sourceTypeProvider);
  }

  // The repository parameter is a Lazy and not a value, so callers of this method decide when, if
  // ever, the repository is created.
  public static NativeAdFactory newInstance(Initializer initializer,
      NativeAdManagerFactory nativeAdManagerFactory, NativeAdParamsProvider paramsProvider,
      TestModeMopubManager testModeMopubManager,
      MoPubNativeAdPositioning.MoPubPositioning positioning,
      DebugMopubManager debugMopubManager, NativeRendererRegister rendererRegister,
      Lazy<NativeAdMoPubRepository> nativeAdMoPubRepositoryLazy, NativeAdSourceType sourceType) {
    return new NativeAdFactory(initializer, nativeAdManagerFactory, paramsProvider, testModeMopubManager, positioning, debugMopubManager, rendererRegister, nativeAdMoPubRepositoryLazy, sourceType);
  }
}
