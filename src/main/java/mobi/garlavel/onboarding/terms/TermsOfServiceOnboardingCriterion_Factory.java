/*
 * Builds TermsOfServiceOnboardingCriterion objects from three Providers: app preferences, the
 * experiments helper and a StoreSafeModeCriterion taken from the gender onboarding package. get()
 * pulls one value from each in that order and passes them to newInstance, which calls the
 * criterion constructor. Nothing is cached here, so each get() yields a new criterion.
 */
package mobi.garlavel.onboarding.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsOfServiceOnboardingCriterion_Factory implements Factory<TermsOfServiceOnboardingCriterion> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * The criterion depends on another criterion; if that Provider throws, get() fails before any
   * TermsOfServiceOnboardingCriterion is built.
   */
  private final Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider;

  public TermsOfServiceOnboardingCriterion_Factory(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    this.prefsProvider = prefsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.storeSafeModeCriterionProvider = storeSafeModeCriterionProvider;
  }

  @Override
  public TermsOfServiceOnboardingCriterion get() {
    return newInstance(prefsProvider.get(), experimentsHelperProvider.get(), storeSafeModeCriterionProvider.get());
  }

  public static TermsOfServiceOnboardingCriterion_Factory create(
      Provider<Prefs> prefsProvider, Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    return new TermsOfServiceOnboardingCriterion_Factory(prefsProvider, experimentsHelperProvider, storeSafeModeCriterionProvider);
  }

  /**
   * Lets callers that already hold the three values build a criterion without Providers; the
   * argument order follows the constructor.
   */
  public static TermsOfServiceOnboardingCriterion newInstance(Prefs prefs,
      GarlaVelAppExperimentsHelper experimentsHelper,
      StoreSafeModeCriterion storeSafeModeCriterion) {
    return new TermsOfServiceOnboardingCriterion(prefs, experimentsHelper, storeSafeModeCriterion);
  }
}
