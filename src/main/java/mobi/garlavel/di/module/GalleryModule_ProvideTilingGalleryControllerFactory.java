/*
 * Supplies a TilingGalleryController by calling GalleryModule.provideTilingGalleryController with
 * a TilingManager and with both a FakeTilingGalleryController and a RealTilingGalleryController as
 * Lazy. On each get() the TilingManager is resolved immediately and passed as a value. Both
 * controller providers are wrapped in DoubleCheck lazies, so only a variant whose Lazy gets a
 * get() call is constructed. The static provideTilingGalleryController makes the module call and
 * throws NullPointerException on a null result.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.controllers.poster.tiling.FakeTilingGalleryController;
import mobi.garlavel.gallery.items.controllers.poster.tiling.RealTilingGalleryController;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingManager;

@DaggerGenerated
public final class GalleryModule_ProvideTilingGalleryControllerFactory implements Factory<TilingGalleryController> {
	private final GalleryModule module;

	/**
	 * Resolved eagerly on every get(), unlike the two controller providers below.
	 */
	private final Provider<TilingManager> tilingManagerProvider;

	private final Provider<FakeTilingGalleryController> fakeTilingGalleryControllerProvider;

	private final Provider<RealTilingGalleryController> realTilingGalleryControllerProvider;

	public GalleryModule_ProvideTilingGalleryControllerFactory(GalleryModule module,
			Provider<TilingManager> tilingManagerProvider,
			Provider<FakeTilingGalleryController> fakeTilingGalleryControllerProvider,
			Provider<RealTilingGalleryController> realTilingGalleryControllerProvider) {
		this.module = module;
		this.tilingManagerProvider = tilingManagerProvider;
		this.fakeTilingGalleryControllerProvider = fakeTilingGalleryControllerProvider;
		this.realTilingGalleryControllerProvider = realTilingGalleryControllerProvider;
	}

	@Override
	public TilingGalleryController get() {
		// The order is manager, fake lazy, real lazy, as in the module signature. Each call builds
		// new Lazy wrappers, so a controller created through one get() is not reused by the next
		// unless its Provider is itself scoped.
		return provideTilingGalleryController(module, tilingManagerProvider.get(), DoubleCheck.lazy(fakeTilingGalleryControllerProvider), DoubleCheck.lazy(realTilingGalleryControllerProvider));
	}

	public static GalleryModule_ProvideTilingGalleryControllerFactory create(GalleryModule module,
			Provider<TilingManager> tilingManagerProvider,
			Provider<FakeTilingGalleryController> fakeTilingGalleryControllerProvider,
			Provider<RealTilingGalleryController> realTilingGalleryControllerProvider) {
		return new GalleryModule_ProvideTilingGalleryControllerFactory(module, tilingManagerProvider, fakeTilingGalleryControllerProvider, realTilingGalleryControllerProvider);
	}

	/**
	 * Runs the module call for callers that already hold a TilingManager and both Lazy
	 * controllers.
	 */
	public static TilingGalleryController provideTilingGalleryController(GalleryModule instance,
			TilingManager tilingManager,
			Lazy<FakeTilingGalleryController> fakeTilingGalleryControllerLazy,
			Lazy<RealTilingGalleryController> realTilingGalleryControllerLazy) {
		return Preconditions.checkNotNullFromProvides(instance.provideTilingGalleryController(tilingManager, fakeTilingGalleryControllerLazy, realTilingGalleryControllerLazy));
	}
}
