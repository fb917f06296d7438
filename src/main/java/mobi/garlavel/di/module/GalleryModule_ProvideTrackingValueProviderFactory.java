/*
 * Supplies a TrackingValueProvider by resolving a GalleryTrackingValueProvider and passing it to
 * GalleryModule.provideTrackingValueProvider. The module's return, guarded by a null check, is
 * what consumers of TrackingValueProvider receive.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryTrackingValueProvider;
import mobi.garlavel.gallery.TrackingValueProvider;

@DaggerGenerated
public final class GalleryModule_ProvideTrackingValueProviderFactory implements Factory<TrackingValueProvider> {
	private final GalleryModule module;

	/**
	 * This field is a Provider of GalleryTrackingValueProvider; get() calls it once per provision.
	 */
	private final Provider<GalleryTrackingValueProvider> galleryTrackingValueProvider;

	public GalleryModule_ProvideTrackingValueProviderFactory(GalleryModule module,
			Provider<GalleryTrackingValueProvider> galleryTrackingValueProvider) {
		this.module = module;
		this.galleryTrackingValueProvider = galleryTrackingValueProvider;
	}

	@Override
	public TrackingValueProvider get() {
		return provideTrackingValueProvider(module, galleryTrackingValueProvider.get());
	}

	public static GalleryModule_ProvideTrackingValueProviderFactory create(GalleryModule module,
			Provider<GalleryTrackingValueProvider> galleryTrackingValueProvider) {
		return new GalleryModule_ProvideTrackingValueProviderFactory(module, galleryTrackingValueProvider);
	}

	public static TrackingValueProvider provideTrackingValueProvider(GalleryModule instance,
			GalleryTrackingValueProvider galleryTrackingValueProvider) {
		// checkNotNullFromProvides throws NullPointerException when the module returns null, so
		// this method never returns null.
		return Preconditions.checkNotNullFromProvides(instance.provideTrackingValueProvider(galleryTrackingValueProvider));
	}
}
