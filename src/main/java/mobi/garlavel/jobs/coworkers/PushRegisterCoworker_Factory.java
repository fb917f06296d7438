/*
 * Dagger factory that builds a PushRegisterCoworker from a PushRegisterWorker and a
 * PushRegisterManager, which it resolves from providers on each get(). newInstance is the direct
 * constructor path for callers that already hold both dependencies.
 */
package mobi.garlavel.jobs.coworkers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.push.register.PushRegisterManager;
import mobi.garlavel.push.register.PushRegisterWorker;

/**
 * The Singleton scope is only recorded here; get() itself still creates a new coworker per call,
 * and Dagger's component is what wraps this factory to reuse a single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushRegisterCoworker_Factory implements Factory<PushRegisterCoworker> {
    private final Provider<PushRegisterWorker> pushRegisterWorkerProvider;
    private final Provider<PushRegisterManager> pushRegisterManagerProvider;

    public PushRegisterCoworker_Factory(Provider<PushRegisterWorker> provider, Provider<PushRegisterManager> provider2) {
        this.pushRegisterWorkerProvider = provider;
        this.pushRegisterManagerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public PushRegisterCoworker get() {
        return newInstance(this.pushRegisterWorkerProvider.get(), this.pushRegisterManagerProvider.get());
    }

    public static PushRegisterCoworker_Factory create(Provider<PushRegisterWorker> provider, Provider<PushRegisterManager> provider2) {
        return new PushRegisterCoworker_Factory(provider, provider2);
    }

    public static PushRegisterCoworker newInstance(PushRegisterWorker pushRegisterWorker, PushRegisterManager pushRegisterManager) {
        return new PushRegisterCoworker(pushRegisterWorker, pushRegisterManager);
    }
}
