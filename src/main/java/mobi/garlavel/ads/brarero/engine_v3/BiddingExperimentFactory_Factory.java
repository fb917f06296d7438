/*
 * Dagger factory that builds a BiddingExperimentFactory from an experiments manager and a region
 * manager. It resolves both providers on each get() and passes them to newInstance.
 */
package mobi.garlavel.ads.brarero.engine_v3;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsManager;
import mobi.garlavel.international.manager.RegionManager;

public final class BiddingExperimentFactory_Factory implements Factory<BiddingExperimentFactory> {
    public final Provider<ABExperimentsManager> experimentsManagerProvider;

    public final Provider<RegionManager> regionManagerProvider;

    public BiddingExperimentFactory_Factory(Provider<ABExperimentsManager> experimentsManagerProvider, Provider<RegionManager> regionManagerProvider) {
        this.experimentsManagerProvider = experimentsManagerProvider;
        this.regionManagerProvider = regionManagerProvider;
    }

    @Override
    public BiddingExperimentFactory get() {
        // The experiments manager is resolved before the region manager; each call returns a new
        // BiddingExperimentFactory.
        return newInstance(experimentsManagerProvider.get(), regionManagerProvider.get());
    }

    /**
     * Creates a new factory around the two providers without resolving them.
     */
    public static BiddingExperimentFactory_Factory create(Provider<ABExperimentsManager> experimentsManagerProvider, Provider<RegionManager> regionManagerProvider) {
        return new BiddingExperimentFactory_Factory(experimentsManagerProvider, regionManagerProvider);
    }

    /**
     * Builds the object directly from resolved dependencies, skipping the providers.
     */
    public static BiddingExperimentFactory newInstance(ABExperimentsManager experimentsManager, RegionManager regionManager) {
        return new BiddingExperimentFactory(experimentsManager, regionManager);
    }
}
