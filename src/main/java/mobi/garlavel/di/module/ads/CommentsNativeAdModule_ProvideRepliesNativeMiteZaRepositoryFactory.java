/*
 * Builds the replies-placement NativeAdMiteZaRepository from the same seven kinds of input as the
 * comments repository, delegating to CommentsNativeAdModule.provideRepliesNativeMiteZaRepository.
 * The component creates the factory once and calls get() per request. get() resolves the activity,
 * waterfall delegate, renderer registry, ad params, MAX config and experiments helper eagerly, and
 * it hands over the in-house comments config as a Lazy. The static provide method is public so
 * generated code can skip the factory when it already holds the values.
 */
package mobi.garlavel.di.module.ads;

import android.app.Activity;

import com.miteza.native_ad.AdRendererRegistry;
import com.miteza.native_ad.NativeAdMiteZaRepository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.brarero.engine_v3.NativeWaterfallLoaderDelegate;
import mobi.garlavel.ads.ids.NativeAdParamsProvider;
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;
import mobi.garlavel.app.inHouseNative.InHouseNativeCommentsConfig;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsNativeAdModule_ProvideRepliesNativeMiteZaRepositoryFactory implements Factory<NativeAdMiteZaRepository> {
  // Module whose replies provide method constructs the repository; it is shared by all get() calls
  // of this factory.
  private final CommentsNativeAdModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<NativeWaterfallLoaderDelegate> nativeWaterfallLoaderDelegateProvider;

  // Which AdRendererRegistry this yields is fixed by how the component wires the provider; the
  // factory uses whatever it is given.
  private final Provider<AdRendererRegistry> adRendererRegistryProvider;

  private final Provider<NativeAdParamsProvider> nativeAdParamsProviderProvider;

  // Held as a Provider so get() can defer the config behind a Lazy instead of constructing it with
  // the other inputs.
  private final Provider<InHouseNativeCommentsConfig> inHouseNativeCommentsConfigProvider;

  private final Provider<MaxInCommentsConfig> maxInCommentsConfigProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public CommentsNativeAdModule_ProvideRepliesNativeMiteZaRepositoryFactory(
      CommentsNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> nativeWaterfallLoaderDelegateProvider,
      Provider<AdRendererRegistry> adRendererRegistryProvider,
      Provider<NativeAdParamsProvider> nativeAdParamsProviderProvider,
      Provider<InHouseNativeCommentsConfig> inHouseNativeCommentsConfigProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.nativeWaterfallLoaderDelegateProvider = nativeWaterfallLoaderDelegateProvider;
    this.adRendererRegistryProvider = adRendererRegistryProvider;
    this.nativeAdParamsProviderProvider = nativeAdParamsProviderProvider;
    this.inHouseNativeCommentsConfigProvider = inHouseNativeCommentsConfigProvider;
    this.maxInCommentsConfigProvider = maxInCommentsConfigProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public NativeAdMiteZaRepository get() {
    // Arguments are evaluated left to right, so provider calls happen in the order shown, and an
    // exception from any one stops the module from running. A new DoubleCheck Lazy is created on
    // each call, so memoization of the config lasts only for the repository built by this call;
    // within it, the provider runs at most once.
    return provideRepliesNativeMiteZaRepository(module, activityProvider.get(), nativeWaterfallLoaderDelegateProvider.get(), adRendererRegistryProvider.get(), nativeAdParamsProviderProvider.get(), DoubleCheck.lazy(inHouseNativeCommentsConfigProvider), maxInCommentsConfigProvider.get(), experimentsHelperProvider.get());
  }

  public static CommentsNativeAdModule_ProvideRepliesNativeMiteZaRepositoryFactory create(
      CommentsNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> nativeWaterfallLoaderDelegateProvider,
      Provider<AdRendererRegistry> adRendererRegistryProvider,
      Provider<NativeAdParamsProvider> nativeAdParamsProviderProvider,
      Provider<InHouseNativeCommentsConfig> inHouseNativeCommentsConfigProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new CommentsNativeAdModule_ProvideRepliesNativeMiteZaRepositoryFactory(module, activityProvider, nativeWaterfallLoaderDelegateProvider, adRendererRegistryProvider, nativeAdParamsProviderProvider, inHouseNativeCommentsConfigProvider, maxInCommentsConfigProvider, experimentsHelperProvider);
  }

  public static NativeAdMiteZaRepository provideRepliesNativeMiteZaRepository(
      CommentsNativeAdModule instance, Activity activity,
      NativeWaterfallLoaderDelegate nativeWaterfallLoaderDelegate,
      AdRendererRegistry adRendererRegistry, NativeAdParamsProvider nativeAdParamsProvider,
      Lazy<InHouseNativeCommentsConfig> nativeCommentsInHouseCriterion,
      MaxInCommentsConfig maxCommentsNativeCriterion, GarlaVelAppExperimentsHelper experimentsHelper) {
    // A null result from the module triggers a NullPointerException from checkNotNullFromProvides
    // instead of propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesNativeMiteZaRepository(activity, nativeWaterfallLoaderDelegate, adRendererRegistry, nativeAdParamsProvider, nativeCommentsInHouseCriterion, maxCommentsNativeCriterion, experimentsHelper));
  }
}
