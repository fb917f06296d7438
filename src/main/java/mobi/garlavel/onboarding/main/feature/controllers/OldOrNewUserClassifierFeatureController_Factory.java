/*
 * Creates OldOrNewUserClassifierFeatureController instances lazily: the factory stores a provider
 * of OldOrNewUserClassifierCriterion, resolves it inside get(), and passes the result to
 * newInstance, which calls the controller's constructor.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.classifier.OldOrNewUserClassifierCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldOrNewUserClassifierFeatureController_Factory implements Factory<OldOrNewUserClassifierFeatureController> {
  private final Provider<OldOrNewUserClassifierCriterion> criterionProvider;

  public OldOrNewUserClassifierFeatureController_Factory(
      Provider<OldOrNewUserClassifierCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public OldOrNewUserClassifierFeatureController get() {
    // Each call builds a separate controller; whether they share one criterion depends on what
    // criterionProvider returns, not on this factory.
    return newInstance(criterionProvider.get());
  }

  /**
   * Equivalent to the public constructor; it only stores the provider.
   */
  public static OldOrNewUserClassifierFeatureController_Factory create(
      Provider<OldOrNewUserClassifierCriterion> criterionProvider) {
    return new OldOrNewUserClassifierFeatureController_Factory(criterionProvider);
  }

  public static OldOrNewUserClassifierFeatureController newInstance(
      OldOrNewUserClassifierCriterion criterion) {
    return new OldOrNewUserClassifierFeatureController(criterion);
  }
}
