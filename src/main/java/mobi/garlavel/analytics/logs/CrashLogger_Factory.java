/*
 * Creates a new CrashLogger on every get() by resolving its LogsFacade provider and passing the
 * result to the constructor. create() and the constructor only wrap that provider.
 */
package mobi.garlavel.analytics.logs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashLogger_Factory implements Factory<CrashLogger> {
    public final Provider<LogsFacade> logsFacadeProvider;

    public CrashLogger_Factory(Provider<LogsFacade> logsFacadeProvider) {
        this.logsFacadeProvider = logsFacadeProvider;
    }

    public static CrashLogger_Factory create(Provider<LogsFacade> logsFacadeProvider) {
        return new CrashLogger_Factory(logsFacadeProvider);
    }
    /**
     * Direct construction path for callers that already hold a LogsFacade, with no provider
     * involved.
     */
    public static CrashLogger newInstance(LogsFacade logsFacade) {
        return new CrashLogger(logsFacade);
    }

    @Override
    public CrashLogger get() {
        return newInstance(logsFacadeProvider.get());
    }
}
