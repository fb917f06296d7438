/*
 * Dagger factory that builds a CheckNativeCrashesCoworker from a CrashInfoCollector and an
 * AppCrashedEventsProcessor. create() wraps the two providers in a factory. get() then resolves
 * both providers and passes the values to newInstance, which calls the coworker's constructor.
 * Because ScopeMetadata names no scope, the factory itself caches nothing.
 */
package mobi.garlavel.jobs.coworkers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.crash.CrashInfoCollector;
import mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckNativeCrashesCoworker_Factory implements Factory<CheckNativeCrashesCoworker> {
    private final Provider<CrashInfoCollector> crashInfoCollectorProvider;
    private final Provider<AppCrashedEventsProcessor> appCrashedEventsProcessorProvider;

    public CheckNativeCrashesCoworker_Factory(Provider<CrashInfoCollector> provider, Provider<AppCrashedEventsProcessor> provider2) {
        this.crashInfoCollectorProvider = provider;
        this.appCrashedEventsProcessorProvider = provider2;
    }

    @Override // javax.inject.Provider
    public CheckNativeCrashesCoworker get() {
        // Both providers are queried again on every call, in constructor order, so each get()
        // returns a new coworker built from whatever the providers hand out at that moment.
        return newInstance(this.crashInfoCollectorProvider.get(), this.appCrashedEventsProcessorProvider.get());
    }

    public static CheckNativeCrashesCoworker_Factory create(Provider<CrashInfoCollector> provider, Provider<AppCrashedEventsProcessor> provider2) {
        return new CheckNativeCrashesCoworker_Factory(provider, provider2);
    }

    public static CheckNativeCrashesCoworker newInstance(CrashInfoCollector crashInfoCollector, AppCrashedEventsProcessor appCrashedEventsProcessor) {
        return new CheckNativeCrashesCoworker(crashInfoCollector, appCrashedEventsProcessor);
    }
}
