/*
 * Sets the mCrashlyticsFacade field on a PerformanceAnswers that already exists. injectMembers
 * does this with the stored provider. The static injectMCrashlyticsFacade does it with a facade
 * the caller passes in, and PerformanceAnswers_Factory also calls that static method.
 */
package mobi.garlavel.analytics.answers;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PerformanceAnswers_MembersInjector implements MembersInjector<PerformanceAnswers> {

    public final Provider<CrashlyticsFacade> crashlyticsFacadeProvider;

    public PerformanceAnswers_MembersInjector(Provider<CrashlyticsFacade> crashlyticsFacadeProvider) {
        this.crashlyticsFacadeProvider = crashlyticsFacadeProvider;
    }

    public static MembersInjector<PerformanceAnswers> create(Provider<CrashlyticsFacade> crashlyticsFacadeProvider) {
        return new PerformanceAnswers_MembersInjector(crashlyticsFacadeProvider);
    }

    @Override
    public void injectMembers(PerformanceAnswers instance) {
        // The provider is resolved on every call, so injecting the same instance twice can assign
        // a different facade if the provider returns new objects.
        injectMCrashlyticsFacade(instance, crashlyticsFacadeProvider.get());
    }

    /**
     * The annotation names the fully qualified field this method writes. The direct assignment
     * below compiles only while that field is not private.
     */
    @InjectedFieldSignature("mobi.garlavel.analytics.answers.PerformanceAnswers.mCrashlyticsFacade")
    public static void injectMCrashlyticsFacade(PerformanceAnswers instance, CrashlyticsFacade mCrashlyticsFacade) {
        instance.mCrashlyticsFacade = mCrashlyticsFacade;
    }
}
