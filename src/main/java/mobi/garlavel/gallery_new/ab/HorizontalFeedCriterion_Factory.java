/*
 * Supplies HorizontalFeedCriterion objects for dependency injection: get() asks the stored
 * provider for a VerticalFeedCriterion and passes it to the constructor through newInstance.
 */
package mobi.garlavel.gallery_new.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HorizontalFeedCriterion_Factory implements Factory<HorizontalFeedCriterion> {
  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  public HorizontalFeedCriterion_Factory(
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public HorizontalFeedCriterion get() {
    return newInstance(verticalFeedCriterionProvider.get());
  }

  public static HorizontalFeedCriterion_Factory create(
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new HorizontalFeedCriterion_Factory(verticalFeedCriterionProvider);
  }

  /**
   * Static route that skips the provider, for callers that already hold a VerticalFeedCriterion.
   */
  public static HorizontalFeedCriterion newInstance(VerticalFeedCriterion verticalFeedCriterion) {
    return new HorizontalFeedCriterion(verticalFeedCriterion);
  }
}
