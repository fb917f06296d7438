/*
 * Supplies OneTapOnboardingController objects for Dagger with no dependencies; create() returns
 * one shared factory from the holder class, and each get() builds a fresh controller through
 * newInstance.
 */
package mobi.garlavel.onboarding.onetap;

import dagger.internal.Factory;

public final class OneTapOnboardingController_Factory implements Factory<OneTapOnboardingController> {

    public static final class OneTapOnboardingControllerInstanceHolder {
        public static final OneTapOnboardingController_Factory instance = new OneTapOnboardingController_Factory();

        public static OneTapOnboardingController_Factory getInstance() {
            return instance;
        }
    }

    @Override // javax.inject.Provider
    public OneTapOnboardingController get() {
        return newInstance();
    }

    /**
     * Returns the same factory on every call, since the factory has no state that could differ
     * between callers.
     */
    public static OneTapOnboardingController_Factory create() {
        return OneTapOnboardingControllerInstanceHolder.getInstance();
    }

    public static OneTapOnboardingController newInstance() {
        return new OneTapOnboardingController();
    }
}
