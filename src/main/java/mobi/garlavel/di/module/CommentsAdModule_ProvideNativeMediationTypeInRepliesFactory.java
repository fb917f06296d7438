/*
 * Provides a second NativeMediationType, @Named for replies, built by the module's
 * provideNativeMediationTypeInReplies from the same criterion type that the unqualified comments
 * binding uses. Each get() obtains a criterion and delegates to the static provide method, which
 * throws on a null result.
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
 * CommentsScope metadata means the component caches one value per scope instance rather than
 * calling get() for every injection.
 */
@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeMediationTypeInRepliesFactory implements Factory<NativeMediationType> {
  private final CommentsAdModule module;

  private final Provider<NativeAdsInCommentsExperimentCriterion> criterionProvider;

  public CommentsAdModule_ProvideNativeMediationTypeInRepliesFactory(CommentsAdModule module,
      Provider<NativeAdsInCommentsExperimentCriterion> criterionProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public NativeMediationType get() {
    return provideNativeMediationTypeInReplies(module, criterionProvider.get());
  }

  public static CommentsAdModule_ProvideNativeMediationTypeInRepliesFactory create(CommentsAdModule module,
      Provider<NativeAdsInCommentsExperimentCriterion> criterionProvider) {
    return new CommentsAdModule_ProvideNativeMediationTypeInRepliesFactory(module, criterionProvider);
  }

  public static NativeMediationType provideNativeMediationTypeInReplies(CommentsAdModule module,
      NativeAdsInCommentsExperimentCriterion criterion) {
    return Preconditions.checkNotNullFromProvides(module.provideNativeMediationTypeInReplies(criterion));
  }
}
