/*
 * Supplies the AdsReplacer binding through NewGalleryAdModule.provideNativeAdsReplacer. It passes
 * the module a resolved experiments helper, a resolved HorizontalFeedCriterion and a Lazy
 * HorizontalFeedAdsReplacer. Because the replacer stays behind the Lazy, HorizontalFeedAdsReplacer
 * is built only if the module calls get() on it. The module's result, which must not be null,
 * becomes the binding's value, and no instance is kept between calls.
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

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.AdsReplacer;
import mobi.garlavel.comments.nativeads.nativeplacer.HorizontalFeedAdsReplacer;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryAdModule_ProvideNativeAdsReplacerFactory implements Factory<AdsReplacer> {
  private final NewGalleryAdModule module;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<HorizontalFeedCriterion> criterionProvider;

  /**
   * This provider is used only through the DoubleCheck.lazy wrapper made in get(), never by
   * calling it directly.
   */
  private final Provider<HorizontalFeedAdsReplacer> replacerProvider;

  public NewGalleryAdModule_ProvideNativeAdsReplacerFactory(NewGalleryAdModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<HorizontalFeedCriterion> criterionProvider,
      Provider<HorizontalFeedAdsReplacer> replacerProvider) {
    this.module = module;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.criterionProvider = criterionProvider;
    this.replacerProvider = replacerProvider;
  }

  @Override
  public AdsReplacer get() {
    // The helper is resolved before the criterion because arguments are evaluated left to right.
    // Each call gets a new Lazy, so a replacer built once is not reused across get() calls.
    return provideNativeAdsReplacer(module, experimentsHelperProvider.get(), criterionProvider.get(), DoubleCheck.lazy(replacerProvider));
  }

  public static NewGalleryAdModule_ProvideNativeAdsReplacerFactory create(
      NewGalleryAdModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<HorizontalFeedCriterion> criterionProvider,
      Provider<HorizontalFeedAdsReplacer> replacerProvider) {
    return new NewGalleryAdModule_ProvideNativeAdsReplacerFactory(module, experimentsHelperProvider, criterionProvider, replacerProvider);
  }

  public static AdsReplacer provideNativeAdsReplacer(NewGalleryAdModule instance,
      GarlaVelAppExperimentsHelper experimentsHelper, HorizontalFeedCriterion criterion,
      Lazy<HorizontalFeedAdsReplacer> replacer) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdsReplacer(experimentsHelper, criterion, replacer));
  }
}
