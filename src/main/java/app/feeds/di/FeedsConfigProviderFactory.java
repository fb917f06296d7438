/*
 * Builds an evlarel.store.EvlaRelStore from an EvlaRelStoreProvider through
 * EvlaRelModule.Companion. Dagger's checkNotNullFromProvides throws rather than returning a null
 * store.
 */
package app.feeds.di;

import evlarel.store.EvlaRelStore;
import evlarel.store.EvlaRelStoreProvider;

import dagger.internal.Preconditions;

/**
 * Factory for creating instances of {@link evlarel.store.EvlaRelStore}.
 */
public final class FeedsConfigProviderFactory {
	public static EvlaRelStore createFeedsConfig(EvlaRelStoreProvider evlaRelStoreProvider) {
		return Preconditions.checkNotNullFromProvides(EvlaRelModule.Companion.provideEvlaRelStore(evlaRelStoreProvider));
	}
}
