/*
 * Turns a Provider of FacebookLoginCriterion into FacebookLoginFeatureController instances,
 * fetching the criterion from the provider on every get() and building a new controller around it
 * via newInstance.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.facebook.FacebookLoginCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacebookLoginFeatureController_Factory implements Factory<FacebookLoginFeatureController> {
  private final Provider<FacebookLoginCriterion> criterionProvider;

  public FacebookLoginFeatureController_Factory(
      Provider<FacebookLoginCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public FacebookLoginFeatureController get() {
    return newInstance(criterionProvider.get());
  }

  public static FacebookLoginFeatureController_Factory create(
      Provider<FacebookLoginCriterion> criterionProvider) {
    return new FacebookLoginFeatureController_Factory(criterionProvider);
  }

  /**
   * Bypasses the provider entirely, so callers that already hold a criterion can build a
   * controller without a factory; get() routes through here too.
   */
  public static FacebookLoginFeatureController newInstance(FacebookLoginCriterion criterion) {
    return new FacebookLoginFeatureController(criterion);
  }
}
