/*
 * Builds OnboardingScreensDisableCriterion objects for Dagger from an ABExperimentsHelper and an
 * OnboardingCleaningCriterion. Each get() call resolves both providers and passes the results to
 * newInstance, which calls the constructor.
 */
package mobi.garlavel.onboarding.disable;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.onboarding.cleaning.OnboardingCleaningCriterion;

public final class OnboardingScreensDisableCriterion_Factory implements Factory<OnboardingScreensDisableCriterion> {
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;
    public final Provider<OnboardingCleaningCriterion> onboardingCleaningCriterionProvider;

    /**
     * Order is helper first and cleaning criterion second, the same order create, newInstance and
     * the constructor use.
     */
    public OnboardingScreensDisableCriterion_Factory(Provider<ABExperimentsHelper> provider, Provider<OnboardingCleaningCriterion> provider2) {
        this.abExperimentsHelperProvider = provider;
        this.onboardingCleaningCriterionProvider = provider2;
    }

    @Override // javax.inject.Provider
    public OnboardingScreensDisableCriterion get() {
        // Both providers are resolved on every call, helper before cleaning criterion, so a
        // provider that builds new objects yields fresh ones for each criterion made here.
        return newInstance(this.abExperimentsHelperProvider.get(), this.onboardingCleaningCriterionProvider.get());
    }

    public static OnboardingScreensDisableCriterion_Factory create(Provider<ABExperimentsHelper> provider, Provider<OnboardingCleaningCriterion> provider2) {
        return new OnboardingScreensDisableCriterion_Factory(provider, provider2);
    }

    public static OnboardingScreensDisableCriterion newInstance(ABExperimentsHelper aBExperimentsHelper, OnboardingCleaningCriterion onboardingCleaningCriterion) {
        return new OnboardingScreensDisableCriterion(aBExperimentsHelper, onboardingCleaningCriterion);
    }
}
