/*
 * Builds the gallery feed NativeAdMiteZaRepository by resolving eight inputs and passing them to
 * NewGalleryNativeAdModule.provideNativeMiteZaRepository. The component constructs the factory
 * once through create() and calls get() per request. Each get() eagerly resolves the activity,
 * waterfall delegate, renderer registry, MAX criterion, ad params, experiments helper and
 * AdsFendaRixManager. The in-house criterion is deferred behind a Lazy. The public static method
 * lets generated code call the module directly when it already holds resolved values.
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
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.ads.fendarix.AdsFendaRixManager;
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * Gallery feed NativeAdMiteZaRepository. It has no qualifier, so it is the plain repository
 * binding in this activity scope.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryNativeAdModule_ProvideNativeMiteZaRepositoryFactory implements Factory<NativeAdMiteZaRepository> {
  // Module instance that performs the construction; it is kept for the factory's lifetime and used
  // on every get().
  private final NewGalleryNativeAdModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<NativeWaterfallLoaderDelegate> nativeWaterfallLoaderDelegateProvider;

  // The registry comes from whatever provider the component supplies; the factory does not choose
  // between the registry bindings.
  private final Provider<AdRendererRegistry> adRendererRegistryProvider;

  // Stored as a Provider so get() can pass the criterion as a Lazy; it is the only input whose
  // construction waits until the module asks.
  private final Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider;

  private final Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

  private final Provider<NativeAdParamsProvider> nativeAdParamsProviderProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  // Resolved eagerly alongside the others and passed straight to the module.
  private final Provider<AdsFendaRixManager> adsFendaRixManagerProvider;

  public NewGalleryNativeAdModule_ProvideNativeMiteZaRepositoryFactory(
      NewGalleryNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> nativeWaterfallLoaderDelegateProvider,
      Provider<AdRendererRegistry> adRendererRegistryProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<NativeAdParamsProvider> nativeAdParamsProviderProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<AdsFendaRixManager> adsFendaRixManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.nativeWaterfallLoaderDelegateProvider = nativeWaterfallLoaderDelegateProvider;
    this.adRendererRegistryProvider = adRendererRegistryProvider;
    this.inHouseNativeCriterionProvider = inHouseNativeCriterionProvider;
    this.maxNativeAdsCriterionProvider = maxNativeAdsCriterionProvider;
    this.nativeAdParamsProviderProvider = nativeAdParamsProviderProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.adsFendaRixManagerProvider = adsFendaRixManagerProvider;
  }

  @Override
  public NativeAdMiteZaRepository get() {
    // Argument evaluation runs left to right, so the activity is fetched first and the
    // AdsFendaRixManager last. The in-house criterion provider is not called here:
    // DoubleCheck.lazy only wraps it, and the first Lazy.get() inside the module triggers the one
    // call. A new Lazy is made per get(), so two repositories from this factory each resolve the
    // criterion separately.
    return provideNativeMiteZaRepository(module, activityProvider.get(), nativeWaterfallLoaderDelegateProvider.get(), adRendererRegistryProvider.get(), DoubleCheck.lazy(inHouseNativeCriterionProvider), maxNativeAdsCriterionProvider.get(), nativeAdParamsProviderProvider.get(), experimentsHelperProvider.get(), adsFendaRixManagerProvider.get());
  }

  public static NewGalleryNativeAdModule_ProvideNativeMiteZaRepositoryFactory create(
      NewGalleryNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> nativeWaterfallLoaderDelegateProvider,
      Provider<AdRendererRegistry> adRendererRegistryProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<NativeAdParamsProvider> nativeAdParamsProviderProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<AdsFendaRixManager> adsFendaRixManagerProvider) {
    return new NewGalleryNativeAdModule_ProvideNativeMiteZaRepositoryFactory(module, activityProvider, nativeWaterfallLoaderDelegateProvider, adRendererRegistryProvider, inHouseNativeCriterionProvider, maxNativeAdsCriterionProvider, nativeAdParamsProviderProvider, experimentsHelperProvider, adsFendaRixManagerProvider);
  }

  // The parameter order differs from the field order only in that the criterion Lazy sits before
  // the MAX criterion. Callers must match this signature, because every non-Lazy parameter has a
  // distinct type, but the Lazy and plain values are not interchangeable.
  public static NativeAdMiteZaRepository provideNativeMiteZaRepository(
      NewGalleryNativeAdModule instance, Activity activity,
      NativeWaterfallLoaderDelegate nativeWaterfallLoaderDelegate,
      AdRendererRegistry adRendererRegistry,
      Lazy<InHouseNativeCriterion> nativeInHouseCriterion,
      MaxNativeAdsCriterion maxNativeAdsCriterion, NativeAdParamsProvider nativeAdParamsProvider,
      GarlaVelAppExperimentsHelper experimentsHelper, AdsFendaRixManager adsFendaRixManager) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so the
    // injected repository is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeMiteZaRepository(activity, nativeWaterfallLoaderDelegate, adRendererRegistry, nativeInHouseCriterion, maxNativeAdsCriterion, nativeAdParamsProvider, experimentsHelper, adsFendaRixManager));
  }
}
