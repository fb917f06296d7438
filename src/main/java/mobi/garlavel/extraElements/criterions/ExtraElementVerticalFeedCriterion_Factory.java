/*
 * Produces ExtraElementVerticalFeedCriterion from a single GarlaVelAppExperimentsHelper provider.
 * The Singleton ScopeMetadata tells the component to keep one criterion, but get() itself creates
 * a new one each time it is called, so caching depends on the component that wraps this factory.
 */
package mobi.garlavel.extraElements.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExtraElementVerticalFeedCriterion_Factory implements Factory<ExtraElementVerticalFeedCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider;

  public ExtraElementVerticalFeedCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider) {
    this.garlaVelAppExperimentsHelperProvider = garlaVelAppExperimentsHelperProvider;
  }

  @Override
  public ExtraElementVerticalFeedCriterion get() {
    // The helper is resolved here and passed as an instance, so the criterion holds that object
    // rather than a provider it could query again.
    return newInstance(garlaVelAppExperimentsHelperProvider.get());
  }

  public static ExtraElementVerticalFeedCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider) {
    return new ExtraElementVerticalFeedCriterion_Factory(garlaVelAppExperimentsHelperProvider);
  }

  public static ExtraElementVerticalFeedCriterion newInstance(
      GarlaVelAppExperimentsHelper garlaVelAppExperimentsHelper) {
    return new ExtraElementVerticalFeedCriterion(garlaVelAppExperimentsHelper);
  }
}
