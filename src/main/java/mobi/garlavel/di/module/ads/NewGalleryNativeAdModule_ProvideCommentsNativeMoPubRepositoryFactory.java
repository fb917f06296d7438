/*
 * Dagger factory for the NativeAdMoPubRepository bound by NewGalleryNativeAdModule through its
 * provideCommentsNativeMoPubRepository method. It keeps one provider for each of five
 * dependencies: the Activity, a TestModeMopubManager, a NativeAdKeywordsLoaderWrapper, an
 * AdRendererRegistry and a NativeAdParamsProvider. On each get() it resolves all five and passes
 * them, with the module, to the static provide method, which delegates to the module instance. No
 * value is kept between calls.
 */
package mobi.garlavel.di.module.ads;

import android.app.Activity;

import com.mopub.nativeads.AdRendererRegistry;
import com.mopub.nativeads.NativeAdMoPubRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.brarero.engine_v3.NativeAdKeywordsLoaderWrapper;
import mobi.garlavel.ads.ids.NativeAdParamsProvider;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;

@DaggerGenerated
public final class NewGalleryNativeAdModule_ProvideCommentsNativeMoPubRepositoryFactory implements Factory<NativeAdMoPubRepository> {
  private final NewGalleryNativeAdModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<TestModeMopubManager> testModeManagerProvider;

  private final Provider<NativeAdKeywordsLoaderWrapper> keywordsLoaderProvider;

  private final Provider<AdRendererRegistry> registryProvider;

  private final Provider<NativeAdParamsProvider> paramsProvider;

  public NewGalleryNativeAdModule_ProvideCommentsNativeMoPubRepositoryFactory(
      NewGalleryNativeAdModule module, Provider<Activity> activityProvider,
      Provider<TestModeMopubManager> testModeManagerProvider,
      Provider<NativeAdKeywordsLoaderWrapper> keywordsLoaderProvider,
      Provider<AdRendererRegistry> registryProvider,
      Provider<NativeAdParamsProvider> paramsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.testModeManagerProvider = testModeManagerProvider;
    this.keywordsLoaderProvider = keywordsLoaderProvider;
    this.registryProvider = registryProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public NativeAdMoPubRepository get() {
    // The providers are resolved in argument order before the module is called. A scoped provider
    // hands back its shared instance, while an unscoped one builds a new dependency for each
    // repository.
    return provideCommentsNativeMoPubRepository(module, activityProvider.get(), testModeManagerProvider.get(), keywordsLoaderProvider.get(), registryProvider.get(), paramsProvider.get());
  }

  public static NewGalleryNativeAdModule_ProvideCommentsNativeMoPubRepositoryFactory create(
      NewGalleryNativeAdModule module, Provider<Activity> activityProvider,
      Provider<TestModeMopubManager> testModeManagerProvider,
      Provider<NativeAdKeywordsLoaderWrapper> keywordsLoaderProvider,
      Provider<AdRendererRegistry> registryProvider,
      Provider<NativeAdParamsProvider> paramsProvider) {
    // The factory only stores the providers, so nothing is resolved or built until get() runs.
    return new NewGalleryNativeAdModule_ProvideCommentsNativeMoPubRepositoryFactory(module, activityProvider, testModeManagerProvider, keywordsLoaderProvider, registryProvider, paramsProvider);
  }

  public static NativeAdMoPubRepository provideCommentsNativeMoPubRepository(
      NewGalleryNativeAdModule instance, Activity activity, TestModeMopubManager testModeManager,
      NativeAdKeywordsLoaderWrapper keywordsLoader, AdRendererRegistry registry,
      NativeAdParamsProvider paramsProvider) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsNativeMoPubRepository(activity, testModeManager, keywordsLoader, registry, paramsProvider));
  }
}
