/*
 * Builds the OnboardingFeatureControllersProvider from twelve feature controllers, one per
 * provider stored at construction. Each get() resolves all twelve providers in field order and
 * passes the results positionally to newInstance, which calls the
 * OnboardingFeatureControllersProvider constructor. OnboardingController_Factory and
 * OnboardingCriterion_Factory both take the resulting object as a dependency. This factory builds
 * a new one on every get(), so any sharing between those two is decided by the providers they are
 * handed, not here.
 */
package mobi.garlavel.onboarding.main.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.main.feature.controllers.AfDataFeatureController;
import mobi.garlavel.onboarding.main.feature.controllers.AppPreferencesFeatureController;
import mobi.garlavel.onboarding.main.feature.controllers.FacebookLoginFeatureController;
import mobi.garlavel.onboarding.main.feature.controllers.GarlaVelXTransitionFeatureController;
import mobi.garlavel.onboarding.main.feature.controllers.NotificationsFrequencyFeatureController;
import mobi.garlavel.onboarding.main.feature.controllers.OldOrNewUserClassifierFeatureController;
import mobi.garlavel.onboarding.main.feature.controllers.TermsOfServiceFeatureController;
import mobi.garlavel.onboarding.main.feature.controllers.UserAgeChoice2FeatureController;
import mobi.garlavel.onboarding.main.feature.controllers.UserAgeChoiceFeatureController;
import mobi.garlavel.onboarding.main.feature.controllers.UserGenderChoiceFeatureController;
import mobi.garlavel.onboarding.main.feature.controllers.UserTypeClassificationFeatureController;
import mobi.garlavel.onboarding.main.feature.controllers.WalletNewUserOnboardingFeatureController;

/**
 * The empty scope metadata records no scope for this binding, unlike
 * OnboardingScreenInteractions_Factory, which names ActivityScope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingFeatureControllersProvider_Factory implements Factory<OnboardingFeatureControllersProvider> {
  /**
   * One provider field per controller follows. Their order matches the parameter order of the
   * constructor, create and newInstance, and the argument order in get(); keeping these identical
   * is what keeps the positional calls aligned.
   */
  private final Provider<TermsOfServiceFeatureController> termsOfServiceFeatureControllerProvider;

  private final Provider<GarlaVelXTransitionFeatureController> garlaVelXTransitionFeatureControllerProvider;

  private final Provider<FacebookLoginFeatureController> facebookLoginFeatureControllerProvider;

  private final Provider<OldOrNewUserClassifierFeatureController> oldOrNewUserClassifierFeatureControllerProvider;

  /**
   * The notifications-frequency controller is supplied here separately from
   * NotificationsFrequencyFeatureLauncher, which OnboardingController_Factory takes on its own.
   */
  private final Provider<NotificationsFrequencyFeatureController> notificationsFrequencyFeatureControllerProvider;

  private final Provider<UserGenderChoiceFeatureController> userGenderChoiceFeatureControllerProvider;

  private final Provider<UserAgeChoiceFeatureController> userAgeChoiceFeatureControllerProvider;

  /**
   * A separate provider from UserAgeChoiceFeatureController. Both are resolved and passed on every
   * get(), so neither takes the place of the other in this class.
   */
  private final Provider<UserAgeChoice2FeatureController> userAgeChoice2FeatureControllerProvider;

  private final Provider<AppPreferencesFeatureController> appPreferencesFeatureControllerProvider;

  private final Provider<AfDataFeatureController> afDataFeatureControllerProvider;

  private final Provider<UserTypeClassificationFeatureController> userTypeClassificationFeatureControllerProvider;

  /**
   * Last of the twelve; any new controller has to be added to the fields, the constructor, create,
   * newInstance and the argument list in get(), all at the same position.
   */
  private final Provider<WalletNewUserOnboardingFeatureController> walletNewUserOnboardingFeatureControllerProvider;

  /**
   * Stores the twelve providers without calling any of them, so building the factory creates no
   * controller.
   */
  public OnboardingFeatureControllersProvider_Factory(
      Provider<TermsOfServiceFeatureController> termsOfServiceFeatureControllerProvider,
      Provider<GarlaVelXTransitionFeatureController> garlaVelXTransitionFeatureControllerProvider,
      Provider<FacebookLoginFeatureController> facebookLoginFeatureControllerProvider,
      Provider<OldOrNewUserClassifierFeatureController> oldOrNewUserClassifierFeatureControllerProvider,
      Provider<NotificationsFrequencyFeatureController> notificationsFrequencyFeatureControllerProvider,
      Provider<UserGenderChoiceFeatureController> userGenderChoiceFeatureControllerProvider,
      Provider<UserAgeChoiceFeatureController> userAgeChoiceFeatureControllerProvider,
      Provider<UserAgeChoice2FeatureController> userAgeChoice2FeatureControllerProvider,
      Provider<AppPreferencesFeatureController> appPreferencesFeatureControllerProvider,
      Provider<AfDataFeatureController> afDataFeatureControllerProvider,
      Provider<UserTypeClassificationFeatureController> userTypeClassificationFeatureControllerProvider,
      Provider<WalletNewUserOnboardingFeatureController> walletNewUserOnboardingFeatureControllerProvider) {
    this.termsOfServiceFeatureControllerProvider = termsOfServiceFeatureControllerProvider;
    this.garlaVelXTransitionFeatureControllerProvider = garlaVelXTransitionFeatureControllerProvider;
    this.facebookLoginFeatureControllerProvider = facebookLoginFeatureControllerProvider;
    this.oldOrNewUserClassifierFeatureControllerProvider = oldOrNewUserClassifierFeatureControllerProvider;
    this.notificationsFrequencyFeatureControllerProvider = notificationsFrequencyFeatureControllerProvider;
    this.userGenderChoiceFeatureControllerProvider = userGenderChoiceFeatureControllerProvider;
    this.userAgeChoiceFeatureControllerProvider = userAgeChoiceFeatureControllerProvider;
    this.userAgeChoice2FeatureControllerProvider = userAgeChoice2FeatureControllerProvider;
    this.appPreferencesFeatureControllerProvider = appPreferencesFeatureControllerProvider;
    this.afDataFeatureControllerProvider = afDataFeatureControllerProvider;
    this.userTypeClassificationFeatureControllerProvider = userTypeClassificationFeatureControllerProvider;
    this.walletNewUserOnboardingFeatureControllerProvider = walletNewUserOnboardingFeatureControllerProvider;
  }

  /**
   * Every call resolves all twelve providers, and each provider's get() may itself construct a new
   * controller. Calls run left to right, so an exception from one provider leaves this method
   * before later providers are asked, and nothing is built. For example, if the fifth provider
   * (notifications frequency) throws, the first four have already been resolved and the remaining
   * seven never are.
   */
  @Override
  public OnboardingFeatureControllersProvider get() {
    return newInstance(termsOfServiceFeatureControllerProvider.get(), garlaVelXTransitionFeatureControllerProvider.get(), facebookLoginFeatureControllerProvider.get(), oldOrNewUserClassifierFeatureControllerProvider.get(), notificationsFrequencyFeatureControllerProvider.get(), userGenderChoiceFeatureControllerProvider.get(), userAgeChoiceFeatureControllerProvider.get(), userAgeChoice2FeatureControllerProvider.get(), appPreferencesFeatureControllerProvider.get(), afDataFeatureControllerProvider.get(), userTypeClassificationFeatureControllerProvider.get(), walletNewUserOnboardingFeatureControllerProvider.get());
  }

  /**
   * Static counterpart to the constructor with the identical parameter order; each call returns a
   * distinct factory holding the same providers.
   */
  public static OnboardingFeatureControllersProvider_Factory create(
      Provider<TermsOfServiceFeatureController> termsOfServiceFeatureControllerProvider,
      Provider<GarlaVelXTransitionFeatureController> garlaVelXTransitionFeatureControllerProvider,
      Provider<FacebookLoginFeatureController> facebookLoginFeatureControllerProvider,
      Provider<OldOrNewUserClassifierFeatureController> oldOrNewUserClassifierFeatureControllerProvider,
      Provider<NotificationsFrequencyFeatureController> notificationsFrequencyFeatureControllerProvider,
      Provider<UserGenderChoiceFeatureController> userGenderChoiceFeatureControllerProvider,
      Provider<UserAgeChoiceFeatureController> userAgeChoiceFeatureControllerProvider,
      Provider<UserAgeChoice2FeatureController> userAgeChoice2FeatureControllerProvider,
      Provider<AppPreferencesFeatureController> appPreferencesFeatureControllerProvider,
      Provider<AfDataFeatureController> afDataFeatureControllerProvider,
      Provider<UserTypeClassificationFeatureController> userTypeClassificationFeatureControllerProvider,
      Provider<WalletNewUserOnboardingFeatureController> walletNewUserOnboardingFeatureControllerProvider) {
    return new OnboardingFeatureControllersProvider_Factory(termsOfServiceFeatureControllerProvider, garlaVelXTransitionFeatureControllerProvider, facebookLoginFeatureControllerProvider, oldOrNewUserClassifierFeatureControllerProvider, notificationsFrequencyFeatureControllerProvider, userGenderChoiceFeatureControllerProvider, userAgeChoiceFeatureControllerProvider, userAgeChoice2FeatureControllerProvider, appPreferencesFeatureControllerProvider, afDataFeatureControllerProvider, userTypeClassificationFeatureControllerProvider, walletNewUserOnboardingFeatureControllerProvider);
  }

  /**
   * Can be called directly with controllers that are already built, skipping the providers
   * entirely. Arguments are forwarded positionally, so this order must match the
   * OnboardingFeatureControllersProvider constructor parameter by parameter.
   */
  public static OnboardingFeatureControllersProvider newInstance(
      TermsOfServiceFeatureController termsOfServiceFeatureController,
      GarlaVelXTransitionFeatureController garlaVelXTransitionFeatureController,
      FacebookLoginFeatureController facebookLoginFeatureController,
      OldOrNewUserClassifierFeatureController oldOrNewUserClassifierFeatureController,
      NotificationsFrequencyFeatureController notificationsFrequencyFeatureController,
      UserGenderChoiceFeatureController userGenderChoiceFeatureController,
      UserAgeChoiceFeatureController userAgeChoiceFeatureController,
      UserAgeChoice2FeatureController userAgeChoice2FeatureController,
      AppPreferencesFeatureController appPreferencesFeatureController,
      AfDataFeatureController afDataFeatureController,
      UserTypeClassificationFeatureController userTypeClassificationFeatureController,
      WalletNewUserOnboardingFeatureController walletNewUserOnboardingFeatureController) {
    // Constructs a new instance on each call; nothing is cached or reused between calls.
    return new OnboardingFeatureControllersProvider(termsOfServiceFeatureController, garlaVelXTransitionFeatureController, facebookLoginFeatureController, oldOrNewUserClassifierFeatureController, notificationsFrequencyFeatureController, userGenderChoiceFeatureController, userAgeChoiceFeatureController, userAgeChoice2FeatureController, appPreferencesFeatureController, afDataFeatureController, userTypeClassificationFeatureController, walletNewUserOnboardingFeatureController);
  }
}
