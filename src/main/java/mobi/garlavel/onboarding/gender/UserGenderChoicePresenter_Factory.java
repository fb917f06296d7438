/*
 * Builds UserGenderChoicePresenter objects for Dagger from four dependencies: an
 * InnerEventsTracker, a UserDataRepository, an OnboardingScreenInteractor and Prefs. create stores
 * one Provider per dependency, and each get() call resolves all four and passes them to
 * newInstance, which calls the presenter constructor.
 */
package mobi.garlavel.onboarding.gender;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.dialog.user.data.UserDataRepository;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractor;

public final class UserGenderChoicePresenter_Factory implements Factory<UserGenderChoicePresenter> {
    public final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    public final Provider<OnboardingScreenInteractor> onboardingScreenInteractorProvider;
    public final Provider<Prefs> prefsProvider;
    public final Provider<UserDataRepository> userDataRepositoryProvider;

    /**
     * The four arguments run tracker, repository, interactor, Prefs; that order, not the
     * alphabetical field order above, must match create, newInstance and the constructor.
     */
    public UserGenderChoicePresenter_Factory(Provider<InnerEventsTracker> provider, Provider<UserDataRepository> provider2, Provider<OnboardingScreenInteractor> provider3, Provider<Prefs> provider4) {
        this.innerEventsTrackerProvider = provider;
        this.userDataRepositoryProvider = provider2;
        this.onboardingScreenInteractorProvider = provider3;
        this.prefsProvider = provider4;
    }

    @Override // javax.inject.Provider
    public UserGenderChoicePresenter get() {
        // All four providers are queried on every call, in argument order, so each presenter gets
        // whatever its providers hand out at that moment.
        return newInstance(this.innerEventsTrackerProvider.get(), this.userDataRepositoryProvider.get(), this.onboardingScreenInteractorProvider.get(), this.prefsProvider.get());
    }

    public static UserGenderChoicePresenter_Factory create(Provider<InnerEventsTracker> provider, Provider<UserDataRepository> provider2, Provider<OnboardingScreenInteractor> provider3, Provider<Prefs> provider4) {
        return new UserGenderChoicePresenter_Factory(provider, provider2, provider3, provider4);
    }

    public static UserGenderChoicePresenter newInstance(InnerEventsTracker innerEventsTracker, UserDataRepository userDataRepository, OnboardingScreenInteractor onboardingScreenInteractor, Prefs prefs) {
        return new UserGenderChoicePresenter(innerEventsTracker, userDataRepository, onboardingScreenInteractor, prefs);
    }
}
