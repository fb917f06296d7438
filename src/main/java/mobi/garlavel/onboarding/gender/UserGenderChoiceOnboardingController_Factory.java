/*
 * Builds UserGenderChoiceOnboardingController objects for Dagger from a
 * UserGenderChoiceOnboardingCriterion. create stores the Provider, and each get() call asks it for
 * a criterion and passes that to newInstance, which calls the controller constructor.
 */
package mobi.garlavel.onboarding.gender;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.onboarding.gender.criterion.UserGenderChoiceOnboardingCriterion;

public final class UserGenderChoiceOnboardingController_Factory implements Factory<UserGenderChoiceOnboardingController> {
    public final Provider<UserGenderChoiceOnboardingCriterion> criterionProvider;

    public UserGenderChoiceOnboardingController_Factory(Provider<UserGenderChoiceOnboardingCriterion> provider) {
        this.criterionProvider = provider;
    }

    @Override // javax.inject.Provider
    public UserGenderChoiceOnboardingController get() {
        // The criterion is fetched from the provider at the moment get() runs; this factory keeps
        // no instances of its own between calls.
        return newInstance(this.criterionProvider.get());
    }

    public static UserGenderChoiceOnboardingController_Factory create(Provider<UserGenderChoiceOnboardingCriterion> provider) {
        return new UserGenderChoiceOnboardingController_Factory(provider);
    }

    public static UserGenderChoiceOnboardingController newInstance(UserGenderChoiceOnboardingCriterion userGenderChoiceOnboardingCriterion) {
        return new UserGenderChoiceOnboardingController(userGenderChoiceOnboardingCriterion);
    }
}
