/*
 * Supplies a NativeAdProvider by calling GalleryModule.provideNativeAdProvider, which takes no
 * dependencies. A null return is rejected with a NullPointerException by checkNotNullFromProvides.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.NativeAdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GalleryModule_ProvideNativeAdProviderFactory implements Factory<NativeAdProvider> {
	private final GalleryModule module;

	public GalleryModule_ProvideNativeAdProviderFactory(GalleryModule module) {
		this.module = module;
	}

	@Override
	public NativeAdProvider get() {
		// The factory keeps no cached result, so every get() reaches the module again.
		return provideNativeAdProvider(module);
	}

	public static GalleryModule_ProvideNativeAdProviderFactory create(GalleryModule module) {
		return new GalleryModule_ProvideNativeAdProviderFactory(module);
	}

	public static NativeAdProvider provideNativeAdProvider(GalleryModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideNativeAdProvider());
	}
}
