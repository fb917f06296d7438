/*
 * Builds the NativeAdsPlacer for Comment items in the comments scope, recorded with Named
 * qualifier metadata. get() resolves the experiment criterion eagerly but passes the
 * GarlaVelNativeAdsPlacer as a Lazy, and the module method combines the two. The concrete placer
 * is therefore constructed only if the module's code or its result calls get() on that Lazy.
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

import mobi.garlavel.comments.nativeads.experiment.NativeAdsInCommentsExperimentCriterion;
import mobi.garlavel.comments.nativeads.nativeplacer.GarlaVelNativeAdsPlacer;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.rest.content.Comment;

@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeAdsPlacerFactory implements Factory<NativeAdsPlacer<Comment>> {
  private final CommentsAdModule module;

  private final Provider<GarlaVelNativeAdsPlacer<Comment>> placerProvider;

  private final Provider<NativeAdsInCommentsExperimentCriterion> criterionProvider;

  public CommentsAdModule_ProvideNativeAdsPlacerFactory(CommentsAdModule module,
      Provider<GarlaVelNativeAdsPlacer<Comment>> placerProvider,
      Provider<NativeAdsInCommentsExperimentCriterion> criterionProvider) {
    this.module = module;
    this.placerProvider = placerProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public NativeAdsPlacer<Comment> get() {
    // Java evaluates these arguments left to right, but wrapping placerProvider in
    // DoubleCheck.lazy does not call it. criterionProvider.get() is therefore the only dependency
    // resolved during this call, and a fresh Lazy is made each time.
    return provideNativeAdsPlacer(module, DoubleCheck.lazy(placerProvider), criterionProvider.get());
  }

  public static CommentsAdModule_ProvideNativeAdsPlacerFactory create(CommentsAdModule module,
      Provider<GarlaVelNativeAdsPlacer<Comment>> placerProvider,
      Provider<NativeAdsInCommentsExperimentCriterion> criterionProvider) {
    return new CommentsAdModule_ProvideNativeAdsPlacerFactory(module, placerProvider, criterionProvider);
  }

  public static NativeAdsPlacer<Comment> provideNativeAdsPlacer(CommentsAdModule instance,
      Lazy<GarlaVelNativeAdsPlacer<Comment>> placer,
      NativeAdsInCommentsExperimentCriterion criterion) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdsPlacer(placer, criterion));
  }
}
