/*
 * Delivers the NativeAdsPlacer for GalleryAdapterItem through
 * NewGalleryAdModule.provideNativeAdsPlacer, with the GalleryAdapterItem type argument kept on
 * both the returned placer and the Lazy placer. get() gathers the arguments from four providers,
 * and the static method makes the module call and checks the result for null. No result is kept,
 * so each get() asks the module again.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.GarlaVelNativeAdsPlacer;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

/**
 * Factory for the gallery placer of GalleryAdapterItem. The experiments helper and both criteria
 * are passed in resolved. The concrete placer stays behind Lazy, so GarlaVelNativeAdsPlacer is built
 * only if the module calls get() on it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryAdModule_ProvideNativeAdsPlacerFactory implements Factory<NativeAdsPlacer<GalleryAdapterItem>> {
  private final NewGalleryAdModule module;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<MaxNativeAdsCriterion> maxCriterionProvider;

  private final Provider<InHouseNativeCriterion> inHouseCriterionProvider;

  /**
   * This provider is never called directly. It is used only through the Lazy created in get().
   */
  private final Provider<GarlaVelNativeAdsPlacer<GalleryAdapterItem>> placerProvider;

  public NewGalleryAdModule_ProvideNativeAdsPlacerFactory(NewGalleryAdModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxNativeAdsCriterion> maxCriterionProvider,
      Provider<InHouseNativeCriterion> inHouseCriterionProvider,
      Provider<GarlaVelNativeAdsPlacer<GalleryAdapterItem>> placerProvider) {
    this.module = module;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.maxCriterionProvider = maxCriterionProvider;
    this.inHouseCriterionProvider = inHouseCriterionProvider;
    this.placerProvider = placerProvider;
  }

  @Override
  public NativeAdsPlacer<GalleryAdapterItem> get() {
    // Java evaluates the arguments left to right, so the experiments helper, the max criterion and
    // the in-house criterion are resolved in that order. If one of them throws, the module is
    // never called. The Lazy is new on each call, so a placer built for one result is not shared
    // with the next.
    return provideNativeAdsPlacer(module, experimentsHelperProvider.get(), maxCriterionProvider.get(), inHouseCriterionProvider.get(), DoubleCheck.lazy(placerProvider));
  }

  public static NewGalleryAdModule_ProvideNativeAdsPlacerFactory create(NewGalleryAdModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxNativeAdsCriterion> maxCriterionProvider,
      Provider<InHouseNativeCriterion> inHouseCriterionProvider,
      Provider<GarlaVelNativeAdsPlacer<GalleryAdapterItem>> placerProvider) {
    return new NewGalleryAdModule_ProvideNativeAdsPlacerFactory(module, experimentsHelperProvider, maxCriterionProvider, inHouseCriterionProvider, placerProvider);
  }

  /**
   * Public and static, so it can be called without a factory instance. The caller then supplies
   * its own Lazy.
   */
  public static NativeAdsPlacer<GalleryAdapterItem> provideNativeAdsPlacer(
      NewGalleryAdModule instance, GarlaVelAppExperimentsHelper experimentsHelper,
      MaxNativeAdsCriterion maxCriterion, InHouseNativeCriterion inHouseCriterion,
      Lazy<GarlaVelNativeAdsPlacer<GalleryAdapterItem>> placer) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdsPlacer(experimentsHelper, maxCriterion, inHouseCriterion, placer));
  }
}
