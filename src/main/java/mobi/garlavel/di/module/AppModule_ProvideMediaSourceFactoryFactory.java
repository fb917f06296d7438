/*
 * Provides a MediaSourceFactory made by AppModule.provideMediaSourceFactory from a
 * MediaCacheManager. get() resolves the cache manager eagerly and passes it through the static
 * method, which checks the result for null.
 */
package mobi.garlavel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.gallery.items.exoplayer.MediaSourceFactory;

public final class AppModule_ProvideMediaSourceFactoryFactory implements Factory<MediaSourceFactory> {
	public final AppModule module;

	public final Provider<MediaCacheManager> mediaCacheManagerProvider;

	public AppModule_ProvideMediaSourceFactoryFactory(
			AppModule module, Provider<MediaCacheManager> mediaCacheManagerProvider) {
		this.module = module;
		this.mediaCacheManagerProvider = mediaCacheManagerProvider;
	}

	@Override
	public MediaSourceFactory get() {
		// No instance is kept here, so each call runs the module method again with a freshly
		// obtained cache manager.
		return provideMediaSourceFactory(module, mediaCacheManagerProvider.get());
	}

	public static AppModule_ProvideMediaSourceFactoryFactory create(
			AppModule module, Provider<MediaCacheManager> mediaCacheManagerProvider) {
		return new AppModule_ProvideMediaSourceFactoryFactory(module, mediaCacheManagerProvider);
	}

	public static MediaSourceFactory provideMediaSourceFactory(
			AppModule module, MediaCacheManager mediaCacheManager) {
		// A null result triggers NullPointerException with this message rather than being handed
		// to the caller.
		return Preconditions.checkNotNull(module.provideMediaSourceFactory(mediaCacheManager), "Cannot return null from a non-@Nullable @Provides method");
	}
}
