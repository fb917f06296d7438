/*
 * Builds OnboardingCleaningCriterion objects for Dagger around an ABExperimentsHelper. create
 * keeps the Provider, and each get() call asks it for a helper before passing it to newInstance,
 * which runs the constructor; the factory caches no result.
 */
package mobi.garlavel.onboarding.cleaning;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

public final class OnboardingCleaningCriterion_Factory implements Factory<OnboardingCleaningCriterion> {
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;

    public OnboardingCleaningCriterion_Factory(Provider<ABExperimentsHelper> provider) {
        this.abExperimentsHelperProvider = provider;
    }

    @Override // javax.inject.Provider
    public OnboardingCleaningCriterion get() {
        return newInstance(this.abExperimentsHelperProvider.get());
    }

    public static OnboardingCleaningCriterion_Factory create(Provider<ABExperimentsHelper> provider) {
        return new OnboardingCleaningCriterion_Factory(provider);
    }

    /**
     * Can also be called without Dagger, to build the criterion by hand with a given helper.
     */
    public static OnboardingCleaningCriterion newInstance(ABExperimentsHelper aBExperimentsHelper) {
        return new OnboardingCleaningCriterion(aBExperimentsHelper);
    }
}
