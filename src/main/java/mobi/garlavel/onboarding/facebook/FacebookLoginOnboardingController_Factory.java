/*
 * Creates a FacebookLoginOnboardingController from a FacebookLoginCriterion obtained through a
 * provider. The static create method wraps a provider in this factory. get() then resolves the
 * criterion and passes it to newInstance, which calls the controller's constructor, giving a new
 * controller each time.
 */
package mobi.garlavel.onboarding.facebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.auth.facebook.FacebookLoginCriterion;

@DaggerGenerated
public final class FacebookLoginOnboardingController_Factory implements Factory<FacebookLoginOnboardingController> {
  private final Provider<FacebookLoginCriterion> criterionProvider;

  public FacebookLoginOnboardingController_Factory(
      Provider<FacebookLoginCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public FacebookLoginOnboardingController get() {
    return newInstance(criterionProvider.get());
  }

  public static FacebookLoginOnboardingController_Factory create(
      Provider<FacebookLoginCriterion> criterionProvider) {
    return new FacebookLoginOnboardingController_Factory(criterionProvider);
  }

  public static FacebookLoginOnboardingController newInstance(
      FacebookLoginCriterion criterion) {
    return new FacebookLoginOnboardingController(criterion);
  }
}
