package app.feeds.di;

import evlarel.data.EvlaRelDao;
import channel.feed2.EvlaRelRepository;

import mobi.garlavel.evlarel.data.EvlaRelApi;

import dagger.internal.Preconditions;

/**
 * Factory for creating instances of {@link channel.feed2.EvlaRelRepository}.
 */
public final class EvlaRelProviderFactory {
	/**
	 * Used by provider id 2 in EvlaRelComponentImpl. The DAO passed in comes from provider id
	 * 3.
	 */
	public static EvlaRelRepository createEvlaRel(EvlaRelApi evlaRelApi,
			EvlaRelDao evlaRelDao) {
		return Preconditions.checkNotNullFromProvides(EvlaRelModule.Companion.provideEvlaRelRepository(evlaRelApi, evlaRelDao));
	}
}
