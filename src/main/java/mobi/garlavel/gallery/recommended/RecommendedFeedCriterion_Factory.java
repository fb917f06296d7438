/*
 * Supplies RecommendedFeedCriterion objects for injection, each built from the experiments helper
 * resolved at get() time.
 */
package mobi.garlavel.gallery.recommended;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendedFeedCriterion_Factory implements Factory<RecommendedFeedCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public RecommendedFeedCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public RecommendedFeedCriterion get() {
    // The helper is fetched and a new criterion is built on every call. Reuse under the Reusable
    // scope metadata is left to the component that holds this factory.
    return newInstance(experimentsHelperProvider.get());
  }

  public static RecommendedFeedCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new RecommendedFeedCriterion_Factory(experimentsHelperProvider);
  }

  // Builds a criterion straight from a helper the caller already holds, without going through any
  // provider.
  public static RecommendedFeedCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new RecommendedFeedCriterion(experimentsHelper);
  }
}
