/*
 * Builds the comments-placement NativeAdMiteZaRepository by resolving seven inputs and passing
 * them to CommentsNativeAdModule.provideCommentsNativeMiteZaRepository. The component makes one
 * factory through create() or the constructor, then calls get() each time the binding is
 * requested. The public static provide method lets generated component code call the module
 * directly with values it has already resolved. Six inputs are obtained eagerly on every get(),
 * while the in-house comments config arrives as a Lazy, so it is built only if the module asks for
 * it.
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
public final class CommentsNativeAdModule_ProvideCommentsNativeMiteZaRepositoryFactory implements Factory<NativeAdMiteZaRepository> {
  // Module instance that does the real construction; it is held for the factory's lifetime and
  // reused by every get().
  private final CommentsNativeAdModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<NativeWaterfallLoaderDelegate> nativeWaterfallLoaderDelegateProvider;

  private final Provider<AdRendererRegistry> adRendererRegistryProvider;

  private final Provider<NativeAdParamsProvider> nativeAdParamsProviderProvider;

  // Kept as a Provider instead of a resolved value so get() can wrap it in a Lazy rather than
  // building the config up front.
  private final Provider<InHouseNativeCommentsConfig> inHouseNativeCommentsConfigProvider;

  private final Provider<MaxInCommentsConfig> maxInCommentsConfigProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public CommentsNativeAdModule_ProvideCommentsNativeMiteZaRepositoryFactory(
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
    // Java evaluates arguments left to right, so the activity is fetched first and the experiments
    // helper last. If any provider throws, the module is never invoked. DoubleCheck.lazy makes a
    // fresh Lazy on each get(), so separate repositories never share one memoized config, although
    // each Lazy resolves its provider at most once.
    return provideCommentsNativeMiteZaRepository(module, activityProvider.get(), nativeWaterfallLoaderDelegateProvider.get(), adRendererRegistryProvider.get(), nativeAdParamsProviderProvider.get(), DoubleCheck.lazy(inHouseNativeCommentsConfigProvider), maxInCommentsConfigProvider.get(), experimentsHelperProvider.get());
  }

  public static CommentsNativeAdModule_ProvideCommentsNativeMiteZaRepositoryFactory create(
      CommentsNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> nativeWaterfallLoaderDelegateProvider,
      Provider<AdRendererRegistry> adRendererRegistryProvider,
      Provider<NativeAdParamsProvider> nativeAdParamsProviderProvider,
      Provider<InHouseNativeCommentsConfig> inHouseNativeCommentsConfigProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new CommentsNativeAdModule_ProvideCommentsNativeMiteZaRepositoryFactory(module, activityProvider, nativeWaterfallLoaderDelegateProvider, adRendererRegistryProvider, nativeAdParamsProviderProvider, inHouseNativeCommentsConfigProvider, maxInCommentsConfigProvider, experimentsHelperProvider);
  }

  public static NativeAdMiteZaRepository provideCommentsNativeMiteZaRepository(
      CommentsNativeAdModule instance, Activity activity,
      NativeWaterfallLoaderDelegate nativeWaterfallLoaderDelegate,
      AdRendererRegistry adRendererRegistry, NativeAdParamsProvider nativeAdParamsProvider,
      Lazy<InHouseNativeCommentsConfig> nativeCommentsInHouseCriterion,
      MaxInCommentsConfig maxCommentsNativeCriterion, GarlaVelAppExperimentsHelper experimentsHelper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point, rather than letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsNativeMiteZaRepository(activity, nativeWaterfallLoaderDelegate, adRendererRegistry, nativeAdParamsProvider, nativeCommentsInHouseCriterion, maxCommentsNativeCriterion, experimentsHelper));
  }
}
