/*
 * Builds NativeBidsStorage objects for Dagger. Each get() call pulls a comparator and a validator
 * from the two providers and hands them to newInstance, which calls the constructor. create() only
 * wraps the providers, and nothing is resolved until get() runs. Whether two storages share a
 * comparator or validator therefore depends on how those providers are scoped.
 */
package co.milavia.bricks.ads.brarero.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeBidsStorage_Factory implements Factory<NativeBidsStorage> {
    public final Provider<BidsComparator> comparatorProvider;

    public final Provider<BidValidator> validatorProvider;

    public NativeBidsStorage_Factory(Provider<BidsComparator> comparatorProvider,
            Provider<BidValidator> validatorProvider) {
        this.comparatorProvider = comparatorProvider;
        this.validatorProvider = validatorProvider;
    }

    @Override
    public NativeBidsStorage get() {

        return newInstance(comparatorProvider.get(), validatorProvider.get());
    }

    public static NativeBidsStorage_Factory create(Provider<BidsComparator> comparatorProvider,
            Provider<BidValidator> validatorProvider) {
        return new NativeBidsStorage_Factory(comparatorProvider, validatorProvider);
    }

    public static NativeBidsStorage newInstance(BidsComparator bidsComparator, BidValidator validator) {
        return new NativeBidsStorage(bidsComparator, validator);
    }
}
