/*
 * Builds SmileButtonBinder from an Android Context, a SmileResourcesProvider and four criterion
 * objects: counting dislikes, show smiles by default, anonymous smiles and recommended feed. The
 * six Providers are stored once and all resolved on each get(). The result goes through
 * newInstance to the constructor. The binding is tagged with GalleryScope, but this factory keeps
 * no instance, so repeated get() calls produce distinct binders.
 */
package mobi.garlavel.gallery_new.bottom.binders;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.AnonSmilesCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.gallery_new.criterions.CountingDislikesCriterion;
import mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion;

/**
 * The GalleryScope name is recorded here for the graph. No caching follows from it within this
 * class.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmileButtonBinder_Factory implements Factory<SmileButtonBinder> {
  // Context is held as a Provider and fetched only inside get(), so the binder receives whichever
  // Context is bound at the moment it is built, not at factory creation.
  private final Provider<Context> contextProvider;

  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  private final Provider<CountingDislikesCriterion> countingDislikesCriterionProvider;

  private final Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider;

  private final Provider<AnonSmilesCriterion> anonSmilesCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  // Stores the providers without calling them, so criterion objects are not created until the
  // first get().
  public SmileButtonBinder_Factory(Provider<Context> contextProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<CountingDislikesCriterion> countingDislikesCriterionProvider,
      Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider,
      Provider<AnonSmilesCriterion> anonSmilesCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider) {
    this.contextProvider = contextProvider;
    this.smileResourcesProvider = smileResourcesProvider;
    this.countingDislikesCriterionProvider = countingDislikesCriterionProvider;
    this.showSmilesByDefaultCriterionProvider = showSmilesByDefaultCriterionProvider;
    this.anonSmilesCriterionProvider = anonSmilesCriterionProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
  }

  @Override
  public SmileButtonBinder get() {
    // Resolves Context first and the recommended-feed criterion last. If any provider throws, the
    // providers after it are not asked and no binder is built.
    return newInstance(contextProvider.get(), smileResourcesProvider.get(), countingDislikesCriterionProvider.get(), showSmilesByDefaultCriterionProvider.get(), anonSmilesCriterionProvider.get(), recommendedFeedCriterionProvider.get());
  }

  public static SmileButtonBinder_Factory create(Provider<Context> contextProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<CountingDislikesCriterion> countingDislikesCriterionProvider,
      Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider,
      Provider<AnonSmilesCriterion> anonSmilesCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider) {
    return new SmileButtonBinder_Factory(contextProvider, smileResourcesProvider, countingDislikesCriterionProvider, showSmilesByDefaultCriterionProvider, anonSmilesCriterionProvider, recommendedFeedCriterionProvider);
  }

  // Direct construction path for callers that already hold the six dependencies. The arguments are
  // forwarded by position with no checks.
  public static SmileButtonBinder newInstance(Context context,
      SmileResourcesProvider smileResourcesProvider,
      CountingDislikesCriterion countingDislikesCriterion,
      ShowSmilesByDefaultCriterion showSmilesByDefaultCriterion,
      AnonSmilesCriterion anonSmilesCriterion,
      RecommendedFeedCriterion recommendedFeedCriterion) {
    return new SmileButtonBinder(context, smileResourcesProvider, countingDislikesCriterion, showSmilesByDefaultCriterion, anonSmilesCriterion, recommendedFeedCriterion);
  }
}
