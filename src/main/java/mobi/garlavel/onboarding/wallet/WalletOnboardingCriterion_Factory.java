/*
 * Builds WalletOnboardingCriterion objects from a Prefs, a StoreCriterion and a
 * GarlaVelAppExperimentsHelper supplied through providers. get() resolves the three dependencies
 * in that order each time and passes them to newInstance, which calls the criterion constructor,
 * so every get() returns a new criterion. The factory keeps no state beyond the providers, and
 * create only wraps them without resolving anything.
 */
package mobi.garlavel.onboarding.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.store.StoreCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletOnboardingCriterion_Factory implements Factory<WalletOnboardingCriterion> {
  private final Provider<Prefs> prefsProvider;

  /**
   * Supplies a StoreCriterion, which the wallet criterion receives as one of its constructor
   * arguments.
   */
  private final Provider<StoreCriterion> criterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public WalletOnboardingCriterion_Factory(
      Provider<Prefs> prefsProvider,
      Provider<StoreCriterion> criterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.criterionProvider = criterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public WalletOnboardingCriterion get() {
    return newInstance(prefsProvider.get(), criterionProvider.get(), experimentsHelperProvider.get());
  }

  public static WalletOnboardingCriterion_Factory create(
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<StoreCriterion> criterionProvider,
      javax.inject.Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new WalletOnboardingCriterion_Factory(prefsProvider, criterionProvider, experimentsHelperProvider);
  }

  public static WalletOnboardingCriterion newInstance(Prefs prefs, StoreCriterion criterion,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // The parameter order (prefs, criterion, experiments helper) must match the
    // WalletOnboardingCriterion constructor, and get() follows the same order.
    return new WalletOnboardingCriterion(prefs, criterion, experimentsHelper);
  }
}
