/*
 * Supplies OnboardingScreenInteractor objects for Dagger with no dependencies; one shared factory
 * instance serves every create() call, while get() and newInstance build a new interactor each
 * time.
 */
package mobi.garlavel.onboarding.main;

import dagger.internal.Factory;

public final class OnboardingScreenInteractor_Factory implements Factory<OnboardingScreenInteractor> {

    /**
     * The JVM initializes this holder once, on first use, so the single factory is created lazily
     * and only once.
     */
    public static final class OnboardingScreenInteractorInstanceHolder {
        public static final OnboardingScreenInteractor_Factory instance = new OnboardingScreenInteractor_Factory();

        public static OnboardingScreenInteractor_Factory getInstance() {
            return instance;
        }
    }

    @Override // javax.inject.Provider
    public OnboardingScreenInteractor get() {
        return newInstance();
    }

    public static OnboardingScreenInteractor_Factory create() {
        return OnboardingScreenInteractorInstanceHolder.getInstance();
    }

    public static OnboardingScreenInteractor newInstance() {
        return new OnboardingScreenInteractor();
    }
}
