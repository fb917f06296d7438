/*
 * Supplies PaginationSettings by passing a VerticalFeedCriterion to
 * NewGalleryModule.provideFeedThresholdProvider and null-checking the result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.pagination.PaginationSettings;

/**
 * GalleryScope is metadata only. This class caches nothing, so each get() resolves the criterion
 * and calls the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryModule_ProvideFeedThresholdProviderFactory implements Factory<PaginationSettings> {
  private final NewGalleryModule module;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  public NewGalleryModule_ProvideFeedThresholdProviderFactory(NewGalleryModule module,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.module = module;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public PaginationSettings get() {
    // The criterion provider is consulted on every get(); if it throws, the module is never
    // reached.
    return provideFeedThresholdProvider(module, verticalFeedCriterionProvider.get());
  }

  public static NewGalleryModule_ProvideFeedThresholdProviderFactory create(
      NewGalleryModule module, Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new NewGalleryModule_ProvideFeedThresholdProviderFactory(module, verticalFeedCriterionProvider);
  }

  /**
   * Static path for callers that already hold a VerticalFeedCriterion; a null module result raises
   * NullPointerException.
   */
  public static PaginationSettings provideFeedThresholdProvider(NewGalleryModule instance,
      VerticalFeedCriterion verticalFeedCriterion) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedThresholdProvider(verticalFeedCriterion));
  }
}
