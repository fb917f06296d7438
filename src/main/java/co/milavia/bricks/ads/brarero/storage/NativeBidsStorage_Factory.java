package co.milavia.bricks.ads.brarero.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for NativeBidsStorage. Each get() takes a fresh comparator from the provider and builds
 * a new storage, with no caching here.
 */
public final class NativeBidsStorage_Factory implements Factory<NativeBidsStorage> {
    public final Provider<BidsComparator> comparatorProvider;

    public NativeBidsStorage_Factory(Provider<BidsComparator> comparatorProvider) {
        this.comparatorProvider = comparatorProvider;
    }

    @Override
    public NativeBidsStorage get() {

        return newInstance(comparatorProvider.get());
    }

    public static NativeBidsStorage_Factory create(Provider<BidsComparator> comparatorProvider) {
        return new NativeBidsStorage_Factory(comparatorProvider);
    }

    /**
     * Builds the storage straight from a given comparator, without going through the provider.
     */
    public static NativeBidsStorage newInstance(BidsComparator bidsComparator) {
        return new NativeBidsStorage(bidsComparator);
    }
}
