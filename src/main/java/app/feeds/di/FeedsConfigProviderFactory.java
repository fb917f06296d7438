package app.feeds.di;

import evlarel.store.EvlaRelStore;
import evlarel.store.EvlaRelStoreProvider;

import zy.c_2;
import zy.e_2;

/**
 * Factory for creating instances of {@link evlarel.store.EvlaRelStore}.
 */
public final class FeedsConfigProviderFactory implements c_2<EvlaRelStore> {
	/**
	 * Used by provider id 1, with a store provider built from the repository of provider id 2.
	 */
	public static EvlaRelStore createFeedsConfig(EvlaRelStoreProvider evlaRelStoreProvider) {
		return e_2.d(EvlaRelModule.Companion.provideEvlaRelStore(evlaRelStoreProvider));
	}
}
