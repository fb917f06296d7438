/*
 * Provides the comments NativeMediationType by passing a NativeAdsInCommentsExperimentCriterion to
 * the module's provideNativeMediationType. Each get() resolves the criterion again and then
 * delegates to the static provide method, which refuses a null result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.nativeads.NativeMediationType;
import mobi.garlavel.comments.nativeads.experiment.NativeAdsInCommentsExperimentCriterion;

/**
 * CommentsScope metadata tells the component to hold one NativeMediationType per scope instance,
 * because this factory itself caches nothing and recomputes on each get().
 */
@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeMediationTypeFactory implements Factory<NativeMediationType> {
  private final CommentsAdModule module;

  private final Provider<NativeAdsInCommentsExperimentCriterion> criterionProvider;

  public CommentsAdModule_ProvideNativeMediationTypeFactory(CommentsAdModule module,
      Provider<NativeAdsInCommentsExperimentCriterion> criterionProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public NativeMediationType get() {
    return provideNativeMediationType(module, criterionProvider.get());
  }

  public static CommentsAdModule_ProvideNativeMediationTypeFactory create(CommentsAdModule module,
      Provider<NativeAdsInCommentsExperimentCriterion> criterionProvider) {
    return new CommentsAdModule_ProvideNativeMediationTypeFactory(module, criterionProvider);
  }

  public static NativeMediationType provideNativeMediationType(CommentsAdModule module,
      NativeAdsInCommentsExperimentCriterion criterion) {
    // Fails with NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideNativeMediationType(criterion));
  }
}
