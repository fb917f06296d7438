/*
 * Builds UserGenderChoiceOnboardingCriterion objects for Dagger from Prefs, an ABExperimentsHelper
 * and an OnboardingCleaningCriterion. create stores the three Providers, get() resolves them in
 * one call to newInstance, and newInstance passes them straight to the criterion's constructor.
 */
package mobi.garlavel.onboarding.gender;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.onboarding.cleaning.OnboardingCleaningCriterion;

public final class UserGenderChoiceOnboardingCriterion_Factory implements Factory<UserGenderChoiceOnboardingCriterion> {
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;
    public final Provider<OnboardingCleaningCriterion> onboardingCleaningCriterionProvider;
    public final Provider<Prefs> prefsProvider;

    /**
     * Positional order is Prefs, helper, cleaning criterion; create, newInstance and the
     * constructor all use it, while the fields above are sorted by name.
     */
    public UserGenderChoiceOnboardingCriterion_Factory(Provider<Prefs> provider, Provider<ABExperimentsHelper> provider2, Provider<OnboardingCleaningCriterion> provider3) {
        this.prefsProvider = provider;
        this.abExperimentsHelperProvider = provider2;
        this.onboardingCleaningCriterionProvider = provider3;
    }

    @Override // javax.inject.Provider
    public UserGenderChoiceOnboardingCriterion get() {
        // The providers are resolved left to right, Prefs first, because Java evaluates method
        // arguments in that order.
        return newInstance(this.prefsProvider.get(), this.abExperimentsHelperProvider.get(), this.onboardingCleaningCriterionProvider.get());
    }

    public static UserGenderChoiceOnboardingCriterion_Factory create(Provider<Prefs> provider, Provider<ABExperimentsHelper> provider2, Provider<OnboardingCleaningCriterion> provider3) {
        return new UserGenderChoiceOnboardingCriterion_Factory(provider, provider2, provider3);
    }

    public static UserGenderChoiceOnboardingCriterion newInstance(Prefs prefs, ABExperimentsHelper aBExperimentsHelper, OnboardingCleaningCriterion onboardingCleaningCriterion) {
        return new UserGenderChoiceOnboardingCriterion(prefs, aBExperimentsHelper, onboardingCleaningCriterion);
    }
}
