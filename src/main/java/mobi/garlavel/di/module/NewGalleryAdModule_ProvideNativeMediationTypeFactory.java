/*
 * Produces the gallery-scoped NativeMediationType by resolving a MaxNativeAdsCriterion and letting
 * NewGalleryAdModule.provideNativeMediationType pick the type from it. The pick is made again on
 * every get(), because this class keeps no result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.comments.nativeads.NativeMediationType;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryAdModule_ProvideNativeMediationTypeFactory implements Factory<NativeMediationType> {
  private final NewGalleryAdModule module;

  private final Provider<MaxNativeAdsCriterion> criterionProvider;

  public NewGalleryAdModule_ProvideNativeMediationTypeFactory(NewGalleryAdModule module,
      Provider<MaxNativeAdsCriterion> criterionProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public NativeMediationType get() {
    // The criterion provider is called and the module re-evaluates it on each call, so two
    // requests can yield different mediation types if the criterion's answer changes between them.
    return provideNativeMediationType(module, criterionProvider.get());
  }

  public static NewGalleryAdModule_ProvideNativeMediationTypeFactory create(NewGalleryAdModule module,
      Provider<MaxNativeAdsCriterion> criterionProvider) {
    return new NewGalleryAdModule_ProvideNativeMediationTypeFactory(module, criterionProvider);
  }

  public static NativeMediationType provideNativeMediationType(NewGalleryAdModule instance,
      MaxNativeAdsCriterion criterion) {
    // A null mediation type from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeMediationType(criterion));
  }
}
