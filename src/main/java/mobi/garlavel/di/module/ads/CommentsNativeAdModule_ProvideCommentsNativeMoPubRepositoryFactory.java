/*
 * Dagger factory for the NativeAdMoPubRepository bound by CommentsNativeAdModule. It keeps one
 * provider for each of five dependencies: the Activity, a TestModeMopubManager, a
 * NativeAdKeywordsLoaderWrapper, an AdRendererRegistry and a NativeAdParamsProvider. On each get()
 * it resolves all five and passes them, with the module, to the static provide method, which
 * delegates to the module instance. No value is kept between calls.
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
public final class CommentsNativeAdModule_ProvideCommentsNativeMoPubRepositoryFactory implements Factory<NativeAdMoPubRepository> {
  private final CommentsNativeAdModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<TestModeMopubManager> testModeManagerProvider;

  private final Provider<NativeAdKeywordsLoaderWrapper> keywordsLoaderProvider;

  private final Provider<AdRendererRegistry> registryProvider;

  private final Provider<NativeAdParamsProvider> paramsProvider;

  public CommentsNativeAdModule_ProvideCommentsNativeMoPubRepositoryFactory(
      CommentsNativeAdModule module, Provider<Activity> activityProvider,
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
    // All five providers are resolved in argument order before the module is called. A scoped
    // provider returns its shared instance, while an unscoped one builds a fresh dependency for
    // each repository.
    return provideCommentsNativeMoPubRepository(module, activityProvider.get(), testModeManagerProvider.get(), keywordsLoaderProvider.get(), registryProvider.get(), paramsProvider.get());
  }

  public static CommentsNativeAdModule_ProvideCommentsNativeMoPubRepositoryFactory create(
      CommentsNativeAdModule module, Provider<Activity> activityProvider,
      Provider<TestModeMopubManager> testModeManagerProvider,
      Provider<NativeAdKeywordsLoaderWrapper> keywordsLoaderProvider,
      Provider<AdRendererRegistry> registryProvider,
      Provider<NativeAdParamsProvider> paramsProvider) {
    // The factory only stores the providers and resolves none of them, so no dependency is built
    // until get() is called.
    return new CommentsNativeAdModule_ProvideCommentsNativeMoPubRepositoryFactory(module, activityProvider, testModeManagerProvider, keywordsLoaderProvider, registryProvider, paramsProvider);
  }

  public static NativeAdMoPubRepository provideCommentsNativeMoPubRepository(
      CommentsNativeAdModule instance, Activity activity, TestModeMopubManager testModeManager,
      NativeAdKeywordsLoaderWrapper keywordsLoader, AdRendererRegistry registry,
      NativeAdParamsProvider paramsProvider) {
    // A null return from the module method is rejected here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsNativeMoPubRepository(activity, testModeManager, keywordsLoader, registry, paramsProvider));
  }
}
