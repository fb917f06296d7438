/*
 * Yields UserAgeChoice2FeatureController objects from a provider of UserAgeChoice2Criterion; get()
 * fetches the criterion and forwards it to newInstance, so construction happens in one place for
 * both the provider path and direct calls.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.ageV2.UserAgeChoice2Criterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgeChoice2FeatureController_Factory implements Factory<UserAgeChoice2FeatureController> {
  private final Provider<UserAgeChoice2Criterion> criterionProvider;

  public UserAgeChoice2FeatureController_Factory(
      Provider<UserAgeChoice2Criterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public UserAgeChoice2FeatureController get() {
    // No caching: two calls give two controllers, each built from its own criterionProvider.get()
    // result.
    return newInstance(criterionProvider.get());
  }

  /**
   * Only stores the provider; no lookup happens yet.
   */
  public static UserAgeChoice2FeatureController_Factory create(
      Provider<UserAgeChoice2Criterion> criterionProvider) {
    return new UserAgeChoice2FeatureController_Factory(criterionProvider);
  }

  public static UserAgeChoice2FeatureController newInstance(UserAgeChoice2Criterion criterion) {
    return new UserAgeChoice2FeatureController(criterion);
  }
}
