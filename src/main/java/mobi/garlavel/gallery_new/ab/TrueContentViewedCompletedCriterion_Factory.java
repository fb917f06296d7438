/*
 * Supplies TrueContentViewedCompletedCriterion objects for dependency injection: get() fetches the
 * experiments helper from its provider and constructs the criterion through newInstance.
 */
package mobi.garlavel.gallery_new.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class TrueContentViewedCompletedCriterion_Factory implements Factory<TrueContentViewedCompletedCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public TrueContentViewedCompletedCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public TrueContentViewedCompletedCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static TrueContentViewedCompletedCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new TrueContentViewedCompletedCriterion_Factory(experimentsHelperProvider);
  }

  /**
   * Lets callers that already hold the helper build a criterion without a Provider.
   */
  public static TrueContentViewedCompletedCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new TrueContentViewedCompletedCriterion(experimentsHelper);
  }
}
