/*
 * Provides CountAdsBannerChecker objects for Dagger. It resolves the LogsFacade provider on each
 * get() and passes the result to the constructor. The factory itself caches nothing and returns a
 * new checker on every call.
 */
package mobi.garlavel.main.ad;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsFacade;

public final class CountAdsBannerChecker_Factory implements Factory<CountAdsBannerChecker> {
    public final Provider<LogsFacade> logsFacadeProvider;

    public CountAdsBannerChecker_Factory(Provider<LogsFacade> logsFacadeProvider) {
        this.logsFacadeProvider = logsFacadeProvider;
    }

    @Override
    public CountAdsBannerChecker get() {
        // The LogsFacade is fetched at call time, not when the factory is constructed.
        return newInstance(logsFacadeProvider.get());
    }

    public static CountAdsBannerChecker_Factory create(Provider<LogsFacade> logsFacadeProvider) {
        return new CountAdsBannerChecker_Factory(logsFacadeProvider);
    }

    public static CountAdsBannerChecker newInstance(LogsFacade logsFacade) {
        // Lets a caller that already holds a LogsFacade build a checker without a provider.
        return new CountAdsBannerChecker(logsFacade);
    }
}
