/*
 * Builds ABExperimentsTracker instances for Dagger from three providers: an InnerAnalytic, an
 * ABExperimentsManager and an UnknownABExperimentsManager. Each get() resolves them in that order
 * and passes them to newInstance, which constructs a new tracker. The factory adds no caching of
 * its own.
 */
package mobi.garlavel.app.ab;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager;

public final class ABExperimentsTracker_Factory implements Factory<ABExperimentsTracker> {
    /**
     * The provider fields are private, so the constructor or create() is the only way to supply
     * them.
     */
    private final Provider<InnerAnalytic> innerAnalyticProvider;
    private final Provider<ABExperimentsManager> managerProvider;
    private final Provider<UnknownABExperimentsManager> unknownABExperimentsManagerProvider;

    public ABExperimentsTracker_Factory(Provider<InnerAnalytic> innerAnalyticProvider, Provider<ABExperimentsManager> managerProvider, Provider<UnknownABExperimentsManager> unknownABExperimentsManagerProvider) {
        this.innerAnalyticProvider = innerAnalyticProvider;
        this.managerProvider = managerProvider;
        this.unknownABExperimentsManagerProvider = unknownABExperimentsManagerProvider;
    }

    public static ABExperimentsTracker_Factory create(Provider<InnerAnalytic> innerAnalyticProvider, Provider<ABExperimentsManager> managerProvider, Provider<UnknownABExperimentsManager> unknownABExperimentsManagerProvider) {
        return new ABExperimentsTracker_Factory(innerAnalyticProvider, managerProvider, unknownABExperimentsManagerProvider);
    }

    /**
     * Lets code that holds resolved dependencies build a tracker directly. The arguments are
     * passed on in the tracker constructor's order with no checks.
     */
    public static ABExperimentsTracker newInstance(InnerAnalytic innerAnalytic, ABExperimentsManager manager, UnknownABExperimentsManager unknownABExperimentsManager) {
        return new ABExperimentsTracker(innerAnalytic, manager, unknownABExperimentsManager);
    }

    @Override
    public ABExperimentsTracker get() {
        // If any provider throws, the exception propagates and no tracker is built. Later
        // providers are not resolved after a failure because resolution follows field order.
        return newInstance(innerAnalyticProvider.get(), managerProvider.get(), unknownABExperimentsManagerProvider.get());
    }
}
