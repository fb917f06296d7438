/*
 * Converts a provider of WalletOnboardingCriterion into WalletNewUserOnboardingFeatureController
 * instances; the criterion is looked up lazily in get(), and each call produces a new controller
 * through newInstance.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.wallet.WalletOnboardingCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletNewUserOnboardingFeatureController_Factory implements Factory<WalletNewUserOnboardingFeatureController> {
  private final Provider<WalletOnboardingCriterion> criterionProvider;

  public WalletNewUserOnboardingFeatureController_Factory(
      Provider<WalletOnboardingCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  /**
   * Nothing is memoised, so repeated calls return distinct controllers even when criterionProvider
   * hands back the same criterion.
   */
  @Override
  public WalletNewUserOnboardingFeatureController get() {
    return newInstance(criterionProvider.get());
  }

  public static WalletNewUserOnboardingFeatureController_Factory create(
      Provider<WalletOnboardingCriterion> criterionProvider) {
    return new WalletNewUserOnboardingFeatureController_Factory(criterionProvider);
  }

  /**
   * Usable without a factory when a criterion is already available; get() delegates here.
   */
  public static WalletNewUserOnboardingFeatureController newInstance(
      WalletOnboardingCriterion criterion) {
    return new WalletNewUserOnboardingFeatureController(criterion);
  }
}
