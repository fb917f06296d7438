/*
 * Builds PerformanceAnswers in two steps: a no-argument constructor, then field injection of its
 * CrashlyticsFacade through PerformanceAnswers_MembersInjector.
 */
package mobi.garlavel.analytics.answers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceAnswers_Factory implements Factory<PerformanceAnswers> {

    public final Provider<CrashlyticsFacade> crashlyticsFacadeProvider;

    public PerformanceAnswers_Factory(Provider<CrashlyticsFacade> crashlyticsFacadeProvider) {
        this.crashlyticsFacadeProvider = crashlyticsFacadeProvider;
    }

    public static PerformanceAnswers_Factory create(Provider<CrashlyticsFacade> crashlyticsFacadeProvider) {
        return new PerformanceAnswers_Factory(crashlyticsFacadeProvider);
    }

    /**
     * The returned instance does not yet have mCrashlyticsFacade set, so callers that bypass get()
     * must inject it themselves.
     */
    public static PerformanceAnswers newInstance() {
        return new PerformanceAnswers();
    }

    @Override
    public PerformanceAnswers get() {
        PerformanceAnswers instance = newInstance();
        // Injection runs before the instance is returned, so code using get() never sees an object
        // without its facade.
        PerformanceAnswers_MembersInjector.injectMCrashlyticsFacade(instance, crashlyticsFacadeProvider.get());
        return instance;
    }
}
